package com.zensatro.myscript.internal.engine;

import java.util.Objects;

public final class UInt32 extends NativeType implements IUInt32
{
  /**
   * Constructs a <code>UInt32</code> instance;
   */
  public UInt32()
  {
    // Each element occupies 4 bytes in its buffer.
    super(4);
  }

  /**
   * Creates a new arrays of <code>UInt32</code>.
   * 
   * @param length The requested length for this array; must be > 0
   * @return A new array object of <code>UInt32</code> initialized with <code>length</code> elements.
   * @throws IllegalArgumentException if <code>length</code> is zero, or negative valued.
   */
  public static final UInt32[] newArray(final int length) throws IllegalArgumentException
  {
    if (length <= 0)
      throw new IllegalArgumentException("invalid length: must be > 0");
    final UInt32[] array = new UInt32[length];
    // All elements share one buffer of length * 4 bytes; element i lives at byte offset 4 * i. A
    // very large length makes length * 4 overflow int.
    final BufferProvider bufferProvider = new NativeType.BufferProvider(length * 4);
    for (int i = 0, offset = 0; i < length; i++, offset += 4)
    {
      final UInt32 element = new UInt32();
      element.setOffset(offset);
      element.setBufferProvider(bufferProvider);
      array[i] = element;
    }
    return array;
  }

  /**
   * Converts an array of type <code>UInt32</code> to an array of type <code>long</code>.
   * 
   * @param array The array to convert.
   * @return An array of <code>long</code> initialized with the values of <code>array</code>.
   * @throws NullPointerException if <code>array</code> is <code>null</code>.
   */
  public static long[] toLongArray(final UInt32[] array) throws NullPointerException
  {
    Objects.requireNonNull(array, "invalid array: null is not allowed");
    final long[] longValues = new long[array.length];
    for (int i = 0; i < array.length; i++)
      longValues[i] = array[i].get();
    return longValues;
  }

  /**
   * Converts an array of type <code>UInt32</code> to an array of type <code>long</code>.
   * 
   * @param array The array to convert.
   * @param offset The index of the first item to process
   * @param length The total count of items to process
   * @return An array of <code>long</code> initialized with the values of <code>array</code>.
   * @throws NullPointerException if <code>array</code> is <code>null</code>.
   * @throws IndexOutOfBoundsException if <code>offset</code> is < 0, >= <code>array.length</code>
   * @throws IllegalArgumentException if <code>length</code> is < 0, > <code>array.length</code> or <code>offset + length</code>
   *           is > <code>array.length</code>
   */
  public static long[] toLongArray(final UInt32[] array, final int offset, final int length) throws NullPointerException,
      IndexOutOfBoundsException, IllegalArgumentException
  {
    Objects.requireNonNull(array, "invalid array: null is not allowed");
    if (offset < 0)
      throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
    if (offset >= array.length)
      throw new IndexOutOfBoundsException("invalid offset: must be < " + array.length);
    if (length < 0)
      throw new IllegalArgumentException("invalid length: must be >= 0");
    if (length > array.length)
      throw new IllegalArgumentException("invalid length: out of range");
    final int l_end_ = offset + length;
    if (l_end_ > array.length)
      throw new IllegalArgumentException("invalid offset / length pair: out of range");
    final long[] longValues = new long[length];
    for (int k = 0, j = offset; j < l_end_; j++, k++)
      longValues[k] = array[j].get();
    return longValues;
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt32#get()
   */
  @Override
  public final long get()
  {
    // The long mask yields 0 ... 4294967295; stored bits of -1 read back as 4294967295.
    return getByteBuffer().getInt(getOffset()) & 0xffffffffL;
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt32#set(int)
   */
  @Override
  public final void set(final int value) throws IllegalStateException
  {
    // Any int is accepted; negative values are read back by get() as value + 2^32.
    getByteBuffer().putInt(getOffset(), value);
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt32#set(short)
   */
  @Override
  public final void set(final short value) throws IllegalStateException
  {
    // The short is zero-extended, so short -1 is stored as 65535.
    getByteBuffer().putInt(getOffset(), (0xffff) & value);
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt32#set(byte)
   */
  @Override
  public final void set(final byte value) throws IllegalStateException
  {
    getByteBuffer().putInt(getOffset(), (0xff) & (int) value);
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt32#set(long)
   */
  @Override
  public final void set(final long value) throws IllegalArgumentException
  {
    // Accepts Integer.MIN_VALUE ... 4294967295; values above Integer.MAX_VALUE are kept by their
    // low 32 bits, and negatives read back as value + 2^32.
    if ((value < Integer.MIN_VALUE) || (value > 0xffffffffL))
      throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + 0 + " ... " + (0xffffffffL)
          + " range");
    getByteBuffer().putInt(getOffset(), (int) value);
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public final String toString()
  {
    return String.valueOf(get());
  }
}
