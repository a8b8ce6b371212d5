package com.zensatro.myscript.internal.engine;

/**
 * 64-bit signed integer data-type.
 *
 */
public final class Int64 extends NativeType implements IInt64
  {
  /**
   * Instance constructor.
   */
  public Int64()
    {
    // Initialize base class in 64-bit mode.
    super(8);
    }
  /**
   * Constructs a fixed-length array of {@link com.zensatro.myscript.internal.engine.Int64}
   * elements, all sharing a single buffer provider.
   *
   * @param  length     The expected array length &gt;= 1.
   * @return            A new instance.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code length} is &lt;= 0.
   */
  public static final Int64[] newArray(final int length)
    throws IllegalArgumentException
    {
    // A zero or negative length is rejected, so the buffer of length * 8 bytes always has at least
    // one slot.
    if (length <= 0)
      {
      throw (new IllegalArgumentException("invalid length: must be > 0"));
      }
    // Allocate memory for array head.
    final Int64[] array = new Int64[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    8);
    // Each element gets an 8-byte slot, so with length 3 the offsets are 0, 8 and 16 in a 24-byte
    // buffer.
    for (int index = 0, offset = 0; index < length; index++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      // All elements share one buffer provider, each keeping to its own 8-byte slot.
      element.setBufferProvider(bufferProvider);

      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int64} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code values} is of length &lt;= 0.
   */
  public static final Int64[] newArray(final byte[] values)
    throws NullPointerException,
           IllegalArgumentException
    {
    // The null check comes before the length check so null fails with NullPointerException.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }

    // Allocate memory for array and set array length.
    final Int64[] array = new Int64[values.length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(array.length *
                                                                    8);
    // Element k is placed at byte offset k * 8.
    for (int index = 0, offset = 0; index < array.length; index++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      // The provider must be attached before set writes through it.
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int64} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @param  offset     The index in parameter {@code values} of the first value element.
   *                    The value needs to be &gt;= 0 and &lt; {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *                    Array.getLength(values)}.
   * @param  length     The {@code values} sub-array length needs to be &gt;= 1 and &lt;= the
   *                    {@code values} array length. The {@code offset}:{@code length} pair needs
   *                    to be a valid sub-array pair (e.g. the end index, {@code offset + length},
   *                    needs to be &lt;= {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *                    Array.getLength(values)}). {@code values.length &lt;= 0} is not allowed.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IndexOutOfBoundsException                    Thrown whenever pa-
   *             rameter {@code offset} is &lt; 0 or is &gt;= {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *             java.lang.reflect.Array.getLength(values)}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code length} is &lt;= 0 or is &gt; {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *             java.lang.reflect.Array.getLength(values)}. Thrown whenever the {@code offset}:{@code length}
   *             pair is not a valid sub-array pair (e.g. the end index, {@code offset + length},
   *             is &gt; {@code Array.getLength(values)}).
   *             This exception is also thrown whenever parameter {@code values.length &lt;=
   *             0}.
   */
  public static final Int64[] newArray(final byte[] values,
                                       final int offset,
                                       final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // The checks run in a fixed order: null, empty, offset, length, then the end-index pair.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }
    else
    if (offset < 0)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be >= 0"));
      }
    else
    if (offset >= values.length)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be < " + values.length));
      }
    else
    if (length <= 0)
      {
      throw (new IllegalArgumentException("invalid length: must be > 0"));
      }
    else
    if (length > values.length)
      {
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // With 5 values, offset 3 and length 2 gives end 5, which is accepted; length 3 would be
    // rejected.
    if ((offset + length) > values.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate memory for array and set array length.
    final Int64[] array = new Int64[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    8);
    // Offset 1 and length 2 copies values[1..2] into slots 0..1 at bytes 0 and 8.
    for (int index = offset, i = 0, o = 0; index < (offset + length); index++, i++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(o);
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[i] = element;

      // Inc. offset.
      o += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int64} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code values} is of length &lt;= 0.
   */
  public static final Int64[] newArray(final int[] values)
    throws NullPointerException,
           IllegalArgumentException
    {
    // Every int widens to long without loss, so no range check is needed.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }

    // Allocate memory for array and set array length.
    final Int64[] array = new Int64[values.length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(array.length *
                                                                    8);
    // The byte offset goes up by 8 per element, matching the 8 given to the base class
    // constructor.
    for (int index = 0, offset = 0; index < array.length; index++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int64} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @param  offset     The index in parameter {@code values} of the first value element.
   *                    The value needs to be &gt;= 0 and &lt; {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *                    Array.getLength(values)}.
   * @param  length     The {@code values} sub-array length needs to be &gt;= 1 and &lt;= the
   *                    {@code values} array length. The {@code offset}:{@code length} pair needs
   *                    to be a valid sub-array pair (e.g. the end index, {@code offset + length},
   *                    needs to be &lt;= {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *                    Array.getLength(values)}). {@code values.length &lt;= 0} is not allowed.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IndexOutOfBoundsException                    Thrown whenever pa-
   *             rameter {@code offset} is &lt; 0 or is &gt;= {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *             java.lang.reflect.Array.getLength(values)}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code length} is &lt;= 0 or is &gt; {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *             java.lang.reflect.Array.getLength(values)}. Thrown whenever the {@code offset}:{@code length}
   *             pair is not a valid sub-array pair (e.g. the end index, {@code offset + length},
   *             is &gt; {@code Array.getLength(values)}).
   *             This exception is also thrown whenever parameter {@code values.length &lt;=
   *             0}.
   */
  public static final Int64[] newArray(final int[] values,
                                       final int offset,
                                       final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // The same argument rules apply as in the byte and short sub-array versions.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }
    else
    if (offset < 0)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be >= 0"));
      }
    else
    if (offset >= values.length)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be < " + values.length));
      }
    else
    if (length <= 0)
      {
      throw (new IllegalArgumentException("invalid length: must be > 0"));
      }
    else
    if (length > values.length)
      {
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // This bounds values[index] in the copy loop.
    if ((offset + length) > values.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate memory for array and set array length.
    final Int64[] array = new Int64[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    8);
    // The buffer is sized from length, so only the copied sub-range takes space.
    for (int index = offset, i = 0, o = 0; index < (offset + length); index++, i++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(o);
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[i] = element;

      // Inc. offset.
      o += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int64} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code values} is of length &lt;= 0.
   */
  public static final Int64[] newArray(final short[] values)
    throws NullPointerException,
           IllegalArgumentException
    {
    // Short values widen to long without loss.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }

    // Allocate memory for array and set array length.
    final Int64[] array = new Int64[values.length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(array.length *
                                                                    8);
    // Element k is placed at byte offset k * 8 within one buffer.
    for (int index = 0, offset = 0; index < array.length; index++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int64} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @param  offset     The index in parameter {@code values} of the first value element.
   *                    The value needs to be &gt;= 0 and &lt; {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *                    Array.getLength(values)}.
   * @param  length     The {@code values} sub-array length needs to be &gt;= 1 and &lt;= the
   *                    {@code values} array length. The {@code offset}:{@code length} pair needs
   *                    to be a valid sub-array pair (e.g. the end index, {@code offset + length},
   *                    needs to be &lt;= {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *                    Array.getLength(values)}). {@code values.length &lt;= 0} is not allowed.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IndexOutOfBoundsException                    Thrown whenever pa-
   *             rameter {@code offset} is &lt; 0 or is &gt;= {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *             java.lang.reflect.Array.getLength(values)}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code length} is &lt;= 0 or is &gt; {@link java.lang.reflect.Array#getLength(java.lang.Object)
   *             java.lang.reflect.Array.getLength(values)}. Thrown whenever the {@code offset}:{@code length}
   *             pair is not a valid sub-array pair (e.g. the end index, {@code offset + length},
   *             is &gt; {@code Array.getLength(values)}).
   *             This exception is also thrown whenever parameter {@code values.length &lt;=
   *             0}.
   */
  public static final Int64[] newArray(final short[] values,
                                       final int offset,
                                       final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // The checks run in the same order as the other sub-array factories.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }
    else
    if (offset < 0)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be >= 0"));
      }
    else
    if (offset >= values.length)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be < " + values.length));
      }
    else
    if (length <= 0)
      {
      throw (new IllegalArgumentException("invalid length: must be > 0"));
      }
    else
    if (length > values.length)
      {
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // The end index offset + length must not be more than values.length.
    if ((offset + length) > values.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate memory for array and set array length.
    final Int64[] array = new Int64[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    8);
    // Source indices start at offset, while target slots and byte offsets start at zero.
    for (int index = offset, i = 0, o = 0; index < (offset + length); index++, i++)
      {
      // Allocate new element.
      final Int64 element = new Int64();

      // Initialize offset and buffer provider.
      element.setOffset(o);
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[i] = element;

      // Inc. offset.
      o += 8;
      };

    // Done.
    return (array);
    }
  /**
   * Returns a copy of the values of {@code array}, stored into a new long array.
   *
   * @param  array      An {@link com.zensatro.myscript.internal.engine.Int64 int64} array.
   * @return            The equivalent long array.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code array} is {@code null}.
   */
  public static long[] toLongArray(final Int64[] array)
    throws NullPointerException
    {
    // An empty array gives an empty long array.
    if (array == null)
      {
      throw (new NullPointerException("invalid array: null is not allowed"));
      }

    // Allocate output array.
    final long[] longArray = new long[array.length];
    // Set values.
    for (int i = 0; i < array.length; i++)
      {
      longArray[i] = array[i].get();
      };

    // Done.
    return (longArray);
    }
  /**
   * Returns a copy of the values of the {@code offset}:{@code length} sub-array of
   * {@code array}. Pair {@code offset:length} is a valid sub-array pair (e.g. the end
   * index, {@code offset + length}, is &lt;= {@code array.length}).
   *
   * @param  array      An {@link com.zensatro.myscript.internal.engine.Int64 int64} array &gt;= 1 element(s).
   * @param  offset     The index of the first element to be copied &ge; 0 and &lt; <code>array.length</code>.
   * @param  length     The number of elements to be copied.
   * @return            The equivalent long array.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code array} is {@code null}.
   * @exception  java.lang.IndexOutOfBoundsException                    Thrown whenever pa-
   *             rameter {@code offset} is &lt; 0 or is &gt;= {@code array.length}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code length} is &lt; 0 or is &gt; {@code array.length}. Thrown whene-
   *             ver the {@code offset}:{@code length} pair is not a valid sub-array pair (e.g.
   *             the end index, {@code offset + length}, is &gt; {@code array.length}).
   */
  public static long[] toLongArray(final Int64[] array,
                                   final int offset,
                                   final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // There is no empty-array check, so an empty input fails on the offset test with
    // IndexOutOfBoundsException.
    if (array == null)
      {
      throw (new NullPointerException("invalid array: null is not allowed"));
      }
    else
    if (offset < 0)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be >= 0"));
      }
    else
    if (offset >= array.length)
      {
      throw (new IndexOutOfBoundsException("invalid offset: must be < " + array.length));
      }
    // A length of zero is allowed and gives an empty result when the offset is valid.
    if (length < 0)
      {
      throw (new IllegalArgumentException("invalid length: must be >= 0"));
      }
    else
    if (length > array.length)
      {
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // With 4 elements, offset 2 and length 3 is rejected because the end would be 5.
    if ((offset + length) > array.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate output array.
    final long[] longArray = new long[length];
    // Set values.
    for (int i = 0, index = offset; index < (offset + length); i++, index++)
      {
      // The values are read from the buffer now, so the result does not follow later writes.
      longArray[i] = array[index].get();
      };

    // Done.
    return (longArray);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt64#get}.
   */
  @Override
  public final long get()
    {
    // The value is read at this element's own offset in the shared buffer.
    return (getByteBuffer().getLong(getOffset()));
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt64#set(byte)}.
   */
  @Override
  public final void set(final byte value)
    {
    // The byte is sign-extended to the full 64 bits before it is stored.
    getByteBuffer().putLong(getOffset(), value);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt64#set(int)}.
   */
  @Override
  public final void set(final int value)
    {
    getByteBuffer().putLong(getOffset(), value);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt64#set(long)}.
   */
  @Override
  public final void set(final long value)
    {
    // Every long fits the 8-byte slot, so unlike Int32.set(long) there is no range check.
    getByteBuffer().putLong(getOffset(), value);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt64#set(short)}.
   */
  @Override
  public final void set(final short value)
    {
    // The short is sign-extended to 64 bits before it is stored.
    getByteBuffer().putLong(getOffset(), value);
    }
  /**
   * Returns a viewable string representation of {@code this} {@link com.zensatro.
   * myscript.internal.engine.Int64 Int64} instance. The string repre-
   * sentation is produced by {@code String.valueOf(this.get())}.
   *
   * @return The viewable string representation of this instance as produced by
   *    {@code String.valueOf(this.get())}.
   */
  @Override
  public final String toString()
    {
    return (String.valueOf(this.get()));
    }
  } //class Int64
