package com.zensatro.myscript.internal.engine;

import java.util.Objects;

/**
 * 8-bit signed integer. The value can range from -128 to 127.
 * 
 * <p>
 * To initialize an array of Int8 in the optimal way, please use the following
 * pattern.
 * 
 * <pre>
 * Int8[] buffer = Int8.newArray(10);
 * </pre>
 * 
 * The buffer is allocated in one big chunk.
 * 
 */
public final class Int8 extends NativeType implements IInt8
{
    /**
     * Invokes the base constructor with a size of 1 byte.
     */
    public Int8()
    {
        // Each Int8 occupies exactly one byte of its buffer, so a byte offset and an element index
        // are the same number.
        super(1);
    }

    /**
     * Initialize a new array of Int8 in the optimal way. The returned array is
     * allocated as one single chunk. For example:
     * 
     * <pre>
     * Int8[] buffer = Int8.newArray(10);
     * </pre>
     * 
     * @param length The length of the array. Must be greater than zero.
     * @return A new array of Int8.
     * @throws IllegalArgumentException if <code>length</code> is less or equal
     *             to zero.
     */
    public static final Int8[] newArray(int length) throws IllegalArgumentException
    {
        // Zero is rejected as well as negatives, so an array from this method always has at least
        // one element.
        if (length <= 0)
            throw new IllegalArgumentException("invalid length: must be > 0");

        final Int8[] result = new Int8[length];

        // One provider is shared by all elements. Writing through one Int8 never touches another
        // element's byte, but all of them keep the same buffer alive.
        BufferProvider bp = new BufferProvider(length * 1);

        // Because the element size is 1, offset advances in step with i. For length 3, elements
        // get offsets 0, 1 and 2.
        for (int i = 0, offset = 0; i < length; i++, offset++)
        {
            final Int8 element = new Int8();

            // The offset must be set before the buffer provider, and both must be set before any
            // get or set, since those resolve the byte through both.
            element.setOffset(offset);
            element.setBufferProvider(bp);

            result[i] = element;
        }
        return result;
    }

    /**
     * Initialize a new array of Int8 in the optimal way. The returned array is
     * allocated as one single chunk. For example:
     * 
     * <pre>
     * Int8[] buffer = Int8.newArray(new byte[10]);
     * </pre>
     * 
     * @param values An array of bytes
     * @return A new array of Int8.
     * 
     * @throws NullPointerException if the array <code>values</code> is a null
     *             reference.
     * @throws IllegalArgumentException if the length of <code>values</code> is
     *             zero.
     */
    public static final Int8[] newArray(byte[] values) throws NullPointerException, IllegalArgumentException
    {
        // Null fails here with the given message, before any length is read.
        Objects.requireNonNull(values, "invalid values: null is not allowed");

        if (values.length == 0)
            throw new IllegalArgumentException("invalid values: empty array is not allowed");

        final int length = values.length;

        final Int8[] result = new Int8[length];

        // The new buffer holds its own copy of the bytes, so later changes to values are not seen
        // by the returned elements.
        BufferProvider bp = new BufferProvider(length * 1);

        for (int i = 0, offset = 0; i < length; i++, offset++)
        {
            final Int8 element = new Int8();

            element.setOffset(offset);
            element.setBufferProvider(bp);
            // set(byte) stores the value as is, with no range check. Every byte already lies in
            // -128 ... 127.
            element.set(values[i]);

            result[i] = element;
        }
        return result;
    }

    /**
     * Initialize a new array of Int8 in the optimal way. The returned array is
     * allocated as one single chunk. For example:
     * 
     * <pre>
     * Int8[] buffer = Int8.newArray(new byte[] { 0, 1, 2, 3, 4, 5, 6 }, 2, 3);
     * </pre>
     * 
     * @param values An array of bytes
     * @param offset The offset in <code>values</code>, measured from the start
     * @param length The length to copy
     * @return A new array of Int8.
     * @throws NullPointerException if the array <code>values</code> is a null
     *             reference.
     * @throws IndexOutOfBoundsException if the <code>offset</code> is out of
     *             range.
     * @throws IllegalArgumentException if:
     *             <ul>
     *             <li>the length of <code>values</code> is zero
     *             <li>the <code>length</code> is out of range
     *             <li>the <code>length</code> and <code>offset</code> pair is
     *             out of range
     *             </ul>
     */
    public static final Int8[] newArray(byte[] values, int offset, int length) throws NullPointerException, IndexOutOfBoundsException,
            IllegalArgumentException
    {
        Objects.requireNonNull(values, "invalid values: null is not allowed");

        if (values.length == 0)
            throw new IllegalArgumentException("invalid values: empty array is not allowed");

        // Offset is checked before length, so a call where both are bad reports the offset.
        if (offset < 0)
            throw new IndexOutOfBoundsException("invalid offset: must be >= 0");

        // Offset must point at an existing element even when the slice would be short. With 7
        // values, offset 7 is rejected.
        if (offset >= values.length)
            throw new IndexOutOfBoundsException("invalid offset: must be < " + values.length);

        if (length <= 0)
            throw new IllegalArgumentException("invalid length: must be > 0");

        if (length > values.length)
            throw new IllegalArgumentException("invalid length: out of range");

        // This check alone covers the slice end. For 7 values, offset 2 and length 3 copy indices
        // 2, 3 and 4, and offset 5 with length 3 is rejected because 8 > 7.
        if (offset + length > values.length)
            throw new IllegalArgumentException("invalid offset / length pair: out of range");

        final Int8[] result = new Int8[length];

        BufferProvider bp = new BufferProvider(length * 1);

        // i walks the source from offset, while new_offset and new_index both start at 0 in the
        // new buffer. The example above gives elements holding 2, 3 and 4 at offsets 0, 1 and 2.
        for (int i = offset, new_offset = 0, new_offset_limit = length, new_index = 0; new_offset < new_offset_limit; i++, new_offset++, new_index++)
        {
            final Int8 element = new Int8();

            element.setOffset(new_offset);
            element.setBufferProvider(bp);
            element.set(values[i]);

            result[new_index] = element;
        }
        return result;
    }

    /**
     * Transfers the contents of the Int8 array <code>array</code> into the
     * returned array byte[].
     * 
     * @param array The input array of Int8.
     * @return A new array of byte
     */
    public static byte[] toByteArray(Int8[] array) throws NullPointerException
    {
        Objects.requireNonNull(array, "invalid array: null is not allowed");

        // Any null element in array throws NullPointerException when it is read, and nothing is
        // returned.
        final byte[] bytes = new byte[array.length];

        for (int i = 0; i < array.length; i++)
            bytes[i] = array[i].get();

        return bytes;
    }

    /**
     * Transfers the contents [offset, offset+length[ of the Int8 array
     * <code>array</code> into the returned array byte[].
     * 
     * @param array The input array of Int8.
     * @param offset The offset in the input array in number of elements.
     * @param length The length to transfer.
     * @return A new array of byte
     * @throws NullPointerException if input array is null
     * @throws IndexOutOfBoundsException if the offset is out of range
     * @throws IllegalArgumentException if:
     *             <ul>
     *             <li>the <code>length</code> is out of range
     *             <li>the <code>length</code> and <code>offset</code> pair is
     *             out of range
     *             </ul>
     */
    public static byte[] toByteArray(Int8[] array, int offset, int length) throws NullPointerException, IndexOutOfBoundsException,
            IllegalArgumentException
    {
        // Unlike newArray, length 0 is accepted and yields an empty array. It still needs an
        // offset below array.length, so an empty input array always throws
        // IndexOutOfBoundsException.
        Objects.requireNonNull(array, "invalid array: null is not allowed");

        if (offset < 0)
            throw new IndexOutOfBoundsException("invalid offset: must be >= 0");

        if (offset >= array.length)
            throw new IndexOutOfBoundsException("invalid offset: must be < " + array.length);

        if (length < 0)
            throw new IllegalArgumentException("invalid length: must be >= 0");

        if (length > array.length)
            throw new IllegalArgumentException("invalid length: out of range");

        // This bounds every read in the loop below. For 5 elements, offset 3 with length 2 reads
        // elements 3 and 4.
        if (offset + length > array.length)
            throw new IllegalArgumentException("invalid offset / length pair: out of range");

        final byte[] bytes = new byte[length];

        for (int new_offset = 0, new_offset_limit = length, new_index = 0; new_offset < new_offset_limit; new_offset++, new_index++)
            bytes[new_index] = array[offset + new_offset].get();

        return bytes;
    }

    /**
     * Transfers the contents of the Int8 array <code>array</code> into the
     * returned array int[].
     * 
     * @param array The input array of Int8.
     * @return A new array of int
     * @throws NullPointerException if input array is null
     */
    public static int[] toIntArray(Int8[] array) throws NullPointerException
    {
        Objects.requireNonNull(array, "invalid array: null is not allowed");

        final int[] ints = new int[array.length];

        for (int i = 0; i < array.length; i++)
            ints[i] = array[i].get();

        return ints;
    }

    /**
     * Transfers the contents [offset, offset+length[ of the Int8 array
     * <code>array</code> into the returned array int[].
     * 
     * @param array The input array of Int8.
     * @param offset The offset in the input array in number of elements.
     * @param length The length to transfer.
     * @return A new array of int
     * @throws NullPointerException if input array is null
     * @throws IndexOutOfBoundsException if the offset is out of range
     * @throws IllegalArgumentException if:
     *             <ul>
     *             <li>the <code>length</code> is out of range
     *             <li>the <code>length</code> and <code>offset</code> pair is
     *             out of range
     *             </ul>
     */
    public static int[] toIntArray(Int8[] array, int offset, int length) throws NullPointerException, IndexOutOfBoundsException,
            IllegalArgumentException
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

        if (offset + length > array.length)
            throw new IllegalArgumentException("invalid offset / length pair: out of range");

        final int[] ints = new int[length];

        for (int new_offset = 0, new_offset_limit = length, new_index = 0; new_offset < new_offset_limit; new_offset++, new_index++)
            ints[new_index] = array[offset + new_offset].get();

        return ints;
    }

    /**
     * Transfers the contents of the Int8 array <code>array</code> into the
     * returned array long[].
     * 
     * @param array The input array of Int8.
     * @return A new array of long
     * @throws NullPointerException if input array is null
     */
    public static long[] toLongArray(Int8[] array) throws NullPointerException
    {
        Objects.requireNonNull(array, "invalid array: null is not allowed");

        final long[] longs = new long[array.length];

        for (int i = 0; i < array.length; i++)
            longs[i] = array[i].get();

        return longs;
    }

    /**
     * Transfers the contents [offset, offset+length[ of the Int8 array
     * <code>array</code> into the returned array long[].
     * 
     * @param array The input array of Int8.
     * @param offset The offset in the input array in number of elements.
     * @param length The length to transfer.
     * @return A new array of long
     * @throws NullPointerException if input array is null
     * @throws IndexOutOfBoundsException if the offset is out of range
     * @throws IllegalArgumentException if:
     *             <ul>
     *             <li>the <code>length</code> is out of range
     *             <li>the <code>length</code> and <code>offset</code> pair is
     *             out of range
     *             </ul>
     */
    public static long[] toLongArray(Int8[] array, int offset, int length) throws NullPointerException, IndexOutOfBoundsException,
            IllegalArgumentException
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

        if (offset + length > array.length)
            throw new IllegalArgumentException("invalid offset / length pair: out of range");

        final long[] longs = new long[length];

        for (int new_offset = 0, new_offset_limit = length, new_index = 0; new_offset < new_offset_limit; new_offset++, new_index++)
            longs[new_index] = array[offset + new_offset].get();

        return longs;
    }

    /**
     * Transfers the contents of the Int8 array <code>array</code> into the
     * returned array short[].
     * 
     * @param array The input array of Int8.
     * @return A new array of short
     * @throws NullPointerException if input array is null
     */
    public static short[] toShortArray(Int8[] array) throws NullPointerException
    {
        Objects.requireNonNull(array, "invalid array: null is not allowed");

        final short[] shorts = new short[array.length];

        for (int i = 0; i < array.length; i++)
            shorts[i] = (short) array[i].get();

        return shorts;
    }

    /**
     * Transfers the contents [offset, offset+length[ of the Int8 array
     * <code>array</code> into the returned array short[].
     * 
     * @param array The input array of Int8.
     * @param offset The offset in the input array in number of elements.
     * @param length The length to transfer.
     * @return A new array of short
     * @throws NullPointerException if input array is null
     * @throws IndexOutOfBoundsException if the offset is out of range
     * @throws IllegalArgumentException if:
     *             <ul>
     *             <li>the <code>length</code> is out of range
     *             <li>the <code>length</code> and <code>offset</code> pair is
     *             out of range
     *             </ul>
     */
    public static short[] toShortArray(Int8[] array, int offset, int length) throws NullPointerException, IndexOutOfBoundsException,
            IllegalArgumentException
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

        if (offset + length > array.length)
            throw new IllegalArgumentException("invalid offset / length pair: out of range");

        final short[] shorts = new short[length];

        for (int new_offset = 0, new_offset_limit = length, new_index = 0; new_offset < new_offset_limit; new_offset++, new_index++)
            shorts[new_index] = (short) array[offset + new_offset].get();

        return shorts;
    }

    /**
     * The value is read from the shared buffer on every call, so writes made through another
     * reference to the same byte are visible here.
     */
    @Override
    public final byte get()
    {
        return getByteBuffer().get(getOffset());
    }

    @Override
    public final void set(byte value)
    {
        getByteBuffer().put(getOffset(), value);
    }

    /** @throws IllegalArgumentException */
    @Override
    public final void set(int value) throws IllegalArgumentException
    {
        // Without this check, the cast below would keep only the low 8 bits, so 200 would be
        // stored as -56.
        if (value < -128 || value > 127)
            throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + -128 + " ... " + 127 + " range");

        getByteBuffer().put(getOffset(), (byte) value);
    }

    /** @throws IllegalArgumentException */
    @Override
    public final void set(long value) throws IllegalArgumentException
    {
        // The bounds are compared as longs before the narrowing cast. A value such as 256L would
        // otherwise wrap to 0.
        if (value < -128L || value > 127L)
            throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + -128 + " ... " + 127 + " range");

        getByteBuffer().put(getOffset(), (byte) value);
    }

    /** @throws IllegalArgumentException */
    @Override
    public final void set(short value) throws IllegalArgumentException
    {
        // The cast alone would keep only the low 8 bits of the short, so out-of-range values are
        // rejected first.
        if (value < -128 || value > 127)
            throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + -128 + " ... " + 127 + " range");

        getByteBuffer().put(getOffset(), (byte) value);
    }

    /**
     * The text is the signed decimal value, such as "-5".
     */
    @Override
    public final String toString()
    {
        return String.valueOf(get());
    }
}
