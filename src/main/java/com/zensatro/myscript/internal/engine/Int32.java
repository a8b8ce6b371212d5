package com.zensatro.myscript.internal.engine;

/**
 * 32-bit signed integer data-type.
 *
 */
public final class Int32 extends NativeType implements IInt32
  {
  /**
   * Instance constructor.
   */
  public Int32()
    {
    // Initialize base class in 32-bit mode.
    super(4);
    }
  /**
   * Constructs a fixed-length array of {@link com.zensatro.myscript.internal.engine.Int32}
   * elements, all sharing a single buffer provider.
   *
   * @param  length     The expected array length &gt;= 1.
   * @return            A new instance.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever par-
   *             ameter {@code length} is &lt;= 0.
   */
  public static final Int32[] newArray(final int length)
    throws IllegalArgumentException
    {
    // Rejecting zero or negative here keeps the shared buffer at least one element long, so length
    // * 4 is never zero or negative.
    if (length <= 0)
      {
      throw (new IllegalArgumentException("invalid length: must be > 0"));
      }
    // Allocate memory for array head.
    final Int32[] array = new Int32[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    4);
    // Each element gets its own 4-byte slot, so with length 3 the offsets are 0, 4 and 8 in a
    // 12-byte buffer.
    for (int index = 0, offset = 0; index < length; index++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      // Every element holds the same buffer provider, so writing through one element changes only
      // its own 4-byte slot and never a neighbour's.
      element.setBufferProvider(bufferProvider);

      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int32} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code values} is of length &lt;= 0.
   */
  public static final Int32[] newArray(final byte[] values)
    throws NullPointerException,
           IllegalArgumentException
    {
    // The null check comes before the length check so a null array fails with NullPointerException
    // and not with a failed length read.
    if (values == null)
      {
      throw (new NullPointerException("invalid values: null is not allowed"));
      }
    else
    if (values.length == 0)
      {
      // An empty input is rejected because a zero-length buffer provider would follow from
      // array.length * 4.
      throw (new IllegalArgumentException("invalid values: empty array is not allowed"));
      }

    // Allocate memory for array and set array length.
    final Int32[] array = new Int32[values.length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(array.length *
                                                                    4);
    // The loop index and the byte offset move together, so element index k always sits at byte
    // offset k * 4.
    for (int index = 0, offset = 0; index < array.length; index++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      // The provider has to be attached before set is called, because set writes through
      // getByteBuffer at getOffset.
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int32} elements.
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
  public static final Int32[] newArray(final byte[] values,
                                       final int offset,
                                       final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // The checks run in a fixed order, so a call with several bad arguments always reports the
    // first failing rule: null, then empty, then offset, then length, then the pair.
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
      // An offset equal to values.length is rejected even though it would name an empty tail,
      // since length must be at least 1 anyway.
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
      // This check alone does not bound the end index; with 5 values, offset 3 and length 4 pass
      // here and are caught by the pair check below.
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // This is the check that keeps values[index] in range in the loop; offset 3 and length 2 on 5
    // values gives end 5, which is allowed.
    if ((offset + length) > values.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate memory for array and set array length.
    final Int32[] array = new Int32[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    4);
    // The source index starts at offset while the target index and the byte offset start at zero,
    // so offset 2 and length 3 copies values[2..4] into slots 0..2 at bytes 0, 4 and 8.
    for (int index = offset, i = 0, o = 0; index < (offset + length); index++, i++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(o);
      // The buffer is sized from length, not from values.length, so only the copied sub-range
      // takes space.
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[i] = element;

      // Inc. offset.
      o += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int32} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code values} is of length &lt;= 0.
   */
  public static final Int32[] newArray(final int[] values)
    throws NullPointerException,
           IllegalArgumentException
    {
    // Each int maps one to one onto a 4-byte slot, so no range check is needed for this overload.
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
    final Int32[] array = new Int32[values.length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(array.length *
                                                                    4);
    // Element k always ends up at byte offset k * 4 in one buffer of values.length * 4 bytes.
    for (int index = 0, offset = 0; index < array.length; index++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      // The provider is attached before set is called, because set writes through getByteBuffer.
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int32} elements.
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
  public static final Int32[] newArray(final int[] values,
                                       final int offset,
                                       final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // This overload applies the same rules, in the same order, as the byte and short sub-array
    // versions.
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
    // The end-index check is separate from the length check; length may be within values.length
    // while offset + length still runs past the end.
    if ((offset + length) > values.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate memory for array and set array length.
    final Int32[] array = new Int32[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    4);
    // The loop stops at offset + length, which the checks above keep at or below values.length.
    for (int index = offset, i = 0, o = 0; index < (offset + length); index++, i++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(o);
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[i] = element;

      // Inc. offset.
      o += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int32} elements.
   *
   * @param  values     The values to populate this object's array with &gt;= 1 element(s) array.
   * @return            A new instance.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code values} is {@code null}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code values} is of length &lt;= 0.
   */
  public static final Int32[] newArray(final short[] values)
    throws NullPointerException,
           IllegalArgumentException
    {
    // Short values widen to int without loss, so every short fits its 4-byte slot.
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
    final Int32[] array = new Int32[values.length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(array.length *
                                                                    4);
    // Byte offsets go up by 4 per element, matching the size given to the base class constructor.
    for (int index = 0, offset = 0; index < array.length; index++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(offset);
      // The shared provider must be set before the value is written.
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[index] = element;

      // Inc. offset.
      offset += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Constructs and initializes a fixed-length array of {@link
   * com.zensatro.myscript.internal.engine.Int32} elements.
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
  public static final Int32[] newArray(final short[] values,
                                       final int offset,
                                       final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // The checks mirror the other sub-array factories: null, empty, offset, length, then the pair.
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
    // With 4 values, offset 1 and length 3 gives end 4, which is accepted; offset 2 and length 3
    // gives end 5, which is rejected.
    if ((offset + length) > values.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate memory for array and set array length.
    final Int32[] array = new Int32[length];
    // Construct the internal elements.
    final NativeType.BufferProvider bufferProvider =
                                      new NativeType.BufferProvider(length *
                                                                    4);
    // Source and target indices differ by offset, while the byte offset follows the target index
    // times 4.
    for (int index = offset, i = 0, o = 0; index < (offset + length); index++, i++)
      {
      // Allocate new element.
      final Int32 element = new Int32();

      // Initialize offset and buffer provider.
      element.setOffset(o);
      // The provider is attached before the value is written through it.
      element.setBufferProvider(bufferProvider);

      // Set value.
      element.set(values[index]);
      // Append element to array.
      array[i] = element;

      // Inc. offset.
      o += 4;
      };

    // Done.
    return (array);
    }
  /**
   * Returns a copy of the values of {@code array}, stored into a new integer array.
   *
   * @param  array      An {@link com.zensatro.myscript.internal.engine.Int32 int32} array.
   * @return            The equivalent integer array.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code array} is {@code null}.
   */
  public static int[] toIntArray(final Int32[] array)
    throws NullPointerException
    {
    // An empty input array is allowed here and gives an empty int array.
    if (array == null)
      {
      throw (new NullPointerException("invalid array: null is not allowed"));
      }

    // Allocate output array.
    final int[] intArray = new int[array.length];
    // Set values.
    for (int i = 0; i < array.length; i++)
      {
      // Each value is read from the element's buffer at the time of this call, so the result is a
      // snapshot that does not follow later writes.
      intArray[i] = array[i].get();
      };

    // Done.
    return (intArray);
    }
  /**
   * Returns a copy of the values of the {@code offset}:{@code length} sub-array of
   * {@code array}. Pair {@code offset:length} is a valid sub-array pair (e.g. the end
   * index, {@code offset + length}, is &lt;= {@code array.length}).
   *
   * @param  array      An {@link com.zensatro.myscript.internal.engine.Int32 int32} array &gt;= 1 element(s).
   * @param  offset     The index of the first element to be copied &ge; 0 and &lt; <code>array.length</code>.
   * @param  length     The number of elements to be copied.
   * @return            The equivalent integer array.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code array} is {@code null}.
   * @exception  java.lang.IndexOutOfBoundsException                    Thrown whenever pa-
   *             rameter {@code offset} is &lt; 0 or is &gt;= {@code array.length}.
   * @exception  java.lang.IllegalArgumentException                     Thrown whenever pa-
   *             rameter {@code length} is &lt; 0 or is &gt; {@code array.length}. Thrown whene-
   *             ver the {@code offset}:{@code length} pair is not a valid sub-array pair (e.g.
   *             the end index, {@code offset + length}, is &gt; {@code array.length}).
   */
  public static int[] toIntArray(final Int32[] array,
                                 final int offset,
                                 final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // Unlike the factories there is no empty-array check, but any offset fails against a zero
    // length, so an empty array always ends in IndexOutOfBoundsException.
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
    // A length of zero is allowed here, unlike in newArray, and gives an empty result as long as
    // the offset is valid.
    if (length < 0)
      {
      throw (new IllegalArgumentException("invalid length: must be >= 0"));
      }
    else
    if (length > array.length)
      {
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // This bounds array[index] in the loop below; offset 2 and length 3 on 4 elements is rejected
    // because the end would be 5.
    if ((offset + length) > array.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate output array.
    final int[] intArray = new int[length];
    // Set values.
    for (int i = 0, index = offset; index < (offset + length); i++, index++)
      {
      // Each source element must be non-null, since get is called on it directly.
      intArray[i] = array[index].get();
      };

    // Done.
    return (intArray);
    }
  /**
   * Returns a copy of the values of {@code array}, stored into a new long array.
   *
   * @param  array      An {@link com.zensatro.myscript.internal.engine.Int32 int32} array.
   * @return            The equivalent long array.
   * @exception  java.lang.NullPointerException                         Thrown whenever pa-
   *             rameter {@code array} is {@code null}.
   */
  public static long[] toLongArray(final Int32[] array)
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
      // The int read from the buffer widens to long without loss, so every value keeps its sign
      // and size.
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
   * @param  array      An {@link com.zensatro.myscript.internal.engine.Int32 int32} array &gt;= 1 element(s).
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
  public static long[] toLongArray(final Int32[] array,
                                   final int offset,
                                   final int length)
    throws NullPointerException,
           IndexOutOfBoundsException,
           IllegalArgumentException
    {
    // The rules and their order match the int-returning sub-array version.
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
    if (length < 0)
      {
      throw (new IllegalArgumentException("invalid length: must be >= 0"));
      }
    else
    if (length > array.length)
      {
      throw (new IllegalArgumentException("invalid length: out of range"));
      }
    // The end index offset + length must not be more than array.length.
    if ((offset + length) > array.length)
      {
      throw (new IllegalArgumentException("invalid offset / length pair: out of range"));
      }

    // Allocate output array.
    final long[] longArray = new long[length];
    // Set values.
    for (int i = 0, index = offset; index < (offset + length); i++, index++)
      {
      // Each value widens from int to long on assignment.
      longArray[i] = array[index].get();
      };

    // Done.
    return (longArray);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt32#get}.
   */
  @Override
  public final int get()
    {
    // The value is read at this element's own offset, not at zero, so elements that share one
    // buffer do not overlap.
    return (getByteBuffer().getInt(getOffset()));
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt32#set(byte)}.
   */
  @Override
  public final void set(final byte value)
    {
    // The byte is sign-extended to int before it is stored, so -1 is stored as the full 32-bit -1.
    getByteBuffer().putInt(getOffset(), value);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt32#set(int)}.
   */
  @Override
  public final void set(final int value)
    {
    getByteBuffer().putInt(getOffset(), value);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt32#set(long)}.
   * <br><br>
   * <b><i>Note:</i></b>&nbsp;An {@code IllegalArgumentException} is thrown whenever
   * <code>value</code> does not lie in the {@code java.lang.Integer.MIN_VALUE} to
   * {@code java.lang.Integer.MAX_VALUE} range.
   */
  @Override
  public final void set(final long value)
    throws IllegalArgumentException
    {
    // Range checking.
    if ((value < Integer.MIN_VALUE) ||
        (value > Integer.MAX_VALUE))
      {
      // The range check runs before any write, so a value out of range leaves the stored value
      // unchanged.
      throw (new IllegalArgumentException("invalid value: " +
                                          value +
                                          " does not lie in the " +
                                          Integer.MIN_VALUE +
                                          " ... " +
                                          Integer.MAX_VALUE +
                                          " range"));
      }

    // Store value.
    getByteBuffer().putInt(getOffset(), (int)value);
    }
  /**
   * See {@link com.zensatro.myscript.internal.engine.IInt32#set(short)}.
   */
  @Override
  public final void set(final short value)
    {
    // The short is sign-extended to int before the 4-byte write.
    getByteBuffer().putInt(getOffset(), value);
    }
  /**
   * Returns a viewable string representation of {@code this} {@link com.zensatro.
   * myscript.internal.engine.Int32 Int32} instance. The string repre-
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
  } //class Int32
