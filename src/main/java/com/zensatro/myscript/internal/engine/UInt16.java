package com.zensatro.myscript.internal.engine;

import java.util.Objects;

/**
 * This class simplify use of <a href="./IUInt16.html">IUInt16</a> functionality.
 */
public final class UInt16 extends NativeType implements IUInt16
{
  /**
   * Constructs a <code>UInt16</code> instance;
   */
  public UInt16()
  {
    // Each element occupies 2 bytes in its buffer.
    super(2);
  }

  /**
   * Creates a new arrays of <code>UInt16</code>.
   * 
   * @param length The requested length for this array; must be > 0
   * @return A new array object of <code>UInt16</code> initialized with <code>length</code> elements.
   * @throws IllegalArgumentException if <code>length</code> is zero, or negative valued.
   */
  public static final UInt16[] newArray(final int length) throws IllegalArgumentException
  {
    if (length <= 0)
      throw new IllegalArgumentException("invalid length: must be > 0");
    final UInt16[] array = new UInt16[length];
    // All elements share one buffer of length * 2 bytes; element i reads and writes at byte offset
    // 2 * i, so 3 elements use 6 bytes at offsets 0, 2 and 4.
    final BufferProvider bufferProvider = new NativeType.BufferProvider(length * 2);
    for (int i = 0, offset = 0; i < length; i++, offset += 2)
    {
      final UInt16 element = new UInt16();
      element.setOffset(offset);
      element.setBufferProvider(bufferProvider);
      array[i] = element;
    }
    return array;
  }

  /**
   * Converts an array of type <code>UInt16</code> to an array of type <code>int</code>.
   * 
   * @param array The array to convert.
   * @return An array of <code>int</code> initialized with the values of <code>array</code>.
   * @throws NullPointerException if <code>array</code> is <code>null</code>.
   */
  public static int[] toIntArray(final UInt16[] array) throws NullPointerException
  {
    Objects.requireNonNull(array, "invalid array: null is not allowed");
    final int[] intValues = new int[array.length];
    for (int i = 0; i < array.length; i++)
      intValues[i] = array[i].get();
    return intValues;
  }

  /**
   * Converts an array of type <code>UInt16</code> to an array of type <code>int</code>.
   * 
   * @param array The array to convert.
   * @param offset The index of the first item to process
   * @param length The total count of items to process
   * @return An array of <code>int</code> initialized with the values of <code>array</code>.
   * @throws NullPointerException if <code>array</code> is <code>null</code>.
   * @throws IndexOutOfBoundsException if <code>offset</code> is < 0, >= <code>array.length</code>
   * @throws IllegalArgumentException if <code>length</code> is < 0, > <code>array.length</code> or <code>offset + length</code>
   *           is > <code>array.length</code>
   */
  public static int[] toIntArray(final UInt16[] array, final int offset, final int length) throws NullPointerException,
      IndexOutOfBoundsException, IllegalArgumentException
  {
    Objects.requireNonNull(array, "invalid array: null is not allowed");
    if (offset < 0)
      throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
    // An empty array always fails here, even when length is 0.
    if (offset >= array.length)
      throw new IndexOutOfBoundsException("invalid offset: must be < " + array.length);
    if (length < 0)
      throw new IllegalArgumentException("invalid length: must be >= 0");
    if (length > array.length)
      throw new IllegalArgumentException("invalid length: out of range");
    // Cannot overflow in practice because both offset and length were already checked to be within
    // array.length.
    final int l_end_ = offset + length;
    if (l_end_ > array.length)
      throw new IllegalArgumentException("invalid offset / length pair: out of range");
    final int[] intValues = new int[length];
    for (int k = 0, j = offset; j < l_end_; j++, k++)
      intValues[k] = array[j].get();
    return intValues;
  }

  /**
   * Converts an array of type <code>UInt16</code> to an array of type <code>long</code>.
   * 
   * @param array The array to convert.
   * @return An array of <code>long</code> initialized with the values of <code>array</code>.
   * @throws NullPointerException if <code>array</code> is <code>null</code>.
   */
  public static long[] toLongArray(final UInt16[] array) throws NullPointerException
  {
    Objects.requireNonNull(array, "invalid array: null is not allowed");
    final long[] longValues = new long[array.length];
    for (int i = 0; i < array.length; i++)
      longValues[i] = array[i].get();
    return longValues;
  }

  /**
   * Converts an array of type <code>UInt16</code> to an array of type <code>long</code>.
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
  public static long[] toLongArray(final UInt16[] array, final int offset, final int length) throws NullPointerException,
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
   * @see com.zensatro.myscript.internal.engine.IUInt16#get()
   */
  @Override
  public final int get()
  {
    // The mask turns the signed short into 0 ... 65535; a stored -1 reads back as 65535.
    return (0xffff) & getByteBuffer().getShort(getOffset());
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt16#set(short)
   */
  @Override
  public final void set(final short value) throws IllegalStateException
  {
    getByteBuffer().putShort(getOffset(), value);
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt16#set(byte)
   */
  @Override
  public final void set(final byte value) throws IllegalStateException
  {
    // Only the low 8 bits are kept, so byte -1 is stored as 255 rather than 65535.
    getByteBuffer().putShort(getOffset(), (short) (0xff & (short) value));
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt16#set(int)
   */
  @Override
  public final void set(final int value) throws IllegalStateException
  {
    // Negative inputs down to -32768 are accepted despite the message and stored as their
    // two's-complement bits, so -1 reads back as 65535.
    if ((value < Short.MIN_VALUE) || (value > 0xffff))
      throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + 0 + " ... " + (0xffff)
          + " range");
    getByteBuffer().putShort(getOffset(), (short) value);
  }

  /*
   * (non-Javadoc)
   * @see com.zensatro.myscript.internal.engine.IUInt16#set(long)
   */
  @Override
  public final void set(final long value) throws IllegalArgumentException
  {
    // Same accepted range as the int overload: -32768 ... 65535, with negatives read back as value
    // + 65536.
    if ((value < Short.MIN_VALUE) || (value > (long) 0xffff))
      throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + 0 + " ... " + (0xffff)
          + " range");
    getByteBuffer().putShort(getOffset(), (short) value);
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
