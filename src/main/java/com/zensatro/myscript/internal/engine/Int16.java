/*
 * Holds a signed 16-bit value at a byte offset inside a buffer supplied by a BufferProvider, so
 * that many instances can share one contiguous block. The newArray factories allocate one
 * BufferProvider with 2 bytes per element, place instance i at byte 2*i, and can copy initial
 * values from byte or short arrays. The toIntArray, toLongArray and toShortArray helpers read
 * instances back into plain Java arrays. All reads and writes use getShort/putShort at the
 * instance's offset, and the int and long setters reject values outside the short range.
 */
package com.zensatro.myscript.internal.engine;

import java.util.Objects;

public final class Int16 extends NativeType implements IInt16 {
	/**
	 * Creates length instances over one shared buffer of 2*length bytes and writes no value;
	 * length 3 gives a 6-byte buffer with instances at offsets 0, 2 and 4. A length of 0 or less
	 * throws IllegalArgumentException.
	 */
	public static final Int16[] newArray(final int length) throws IllegalArgumentException {
		if (length <= 0)
			throw new IllegalArgumentException("invalid length: must be > 0");

		final Int16[] instanceArray = new Int16[length];
		final BufferProvider bufferProvider = new BufferProvider(length * 2);

		int offset = 0;
		// offset advances by the 2-byte element size together with i, which keeps element i at
		// byte 2*i.
		for (int i = 0; i < length; ++i, offset += 2) {
			final Int16 instance = new Int16();
			instance.setOffset(offset);
			instance.setBufferProvider(bufferProvider);

			instanceArray[i] = instance;
		}

		return instanceArray;
	}

	/**
	 * Each byte is widened to a short with its sign kept, so byte -1 is stored as short -1, not
	 * 255.
	 */
	public static final Int16[] newArray(final byte[] values) throws NullPointerException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			throw new IllegalArgumentException("invalid values: empty array is not allowed");

		final int length = values.length;
		final Int16[] instanceArray = new Int16[length];
		final BufferProvider bufferProvider = new BufferProvider(length * 2);

		int offset = 0;
		for (int i = 0; i < length; ++i, offset += 2) {
			final Int16 instance = new Int16();
			instance.setOffset(offset);
			instance.setBufferProvider(bufferProvider);
			instance.set(values[i]);

			instanceArray[i] = instance;
		}

		return instanceArray;
	}

	/**
	 * Copies values[offset .. offset+length-1]. The checks reject an empty source, an offset
	 * outside the array, a non-positive length and a range running past the end. For example, with
	 * 4 values, offset 3 and length 2 fails the last check because 3+2 > 4.
	 */
	public static final Int16[] newArray(final byte[] values, final int offset, final int length) throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			throw new IllegalArgumentException("invalid values: empty array is not allowed");
		if (offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if (offset >= values.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + values.length);
		if (length <= 0)
			throw new IllegalArgumentException("invalid length: must be > 0");
		if (length > values.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if (offset + length > values.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");

		final Int16[] instanceArray = new Int16[length];
		final BufferProvider bufferProvider = new BufferProvider(length * 2);

		// byteOffset starts at 0 in the new buffer while j walks the source from offset, so the
		// buffer holds only the copied slice.
		int byteOffset = 0;
		for (int i = 0, j = offset; i < length; ++i, ++j, byteOffset += 2) {
			final Int16 instance = new Int16();
			instance.setOffset(byteOffset);
			instance.setBufferProvider(bufferProvider);
			instance.set(values[j]);

			instanceArray[i] = instance;
		}

		return instanceArray;
	}

	/**
	 * Same layout as the byte variant, but the short values are stored unchanged.
	 */
	public static final Int16[] newArray(final short[] values) throws NullPointerException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			throw new IllegalArgumentException("invalid values: empty array is not allowed");

		final int length = values.length;
		final Int16[] instanceArray = new Int16[length];
		final BufferProvider bufferProvider = new BufferProvider(length * 2);

		int offset = 0;
		for (int i = 0; i < length; ++i, offset += 2) {
			final Int16 instance = new Int16();
			instance.setOffset(offset);
			instance.setBufferProvider(bufferProvider);
			instance.set(values[i]);

			instanceArray[i] = instance;
		}

		return instanceArray;
	}

	/**
	 * Example: values {5, -3, 7} with offset 1 and length 2 give a 4-byte buffer holding -3 at
	 * byte 0 and 7 at byte 2.
	 */
	public static final Int16[] newArray(final short[] values, final int offset, final int length) throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			throw new IllegalArgumentException("invalid values: empty array is not allowed");
		if (offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if (offset >= values.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + values.length);
		if (length <= 0)
			throw new IllegalArgumentException("invalid length: must be > 0");
		if (length > values.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if (offset + length > values.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");

		final Int16[] instanceArray = new Int16[length];
		final BufferProvider bufferProvider = new BufferProvider(length * 2);

		int byteOffset = 0;
		for (int i = 0, j = offset; i < length; ++i, ++j, byteOffset += 2) {
			final Int16 instance = new Int16();
			instance.setOffset(byteOffset);
			instance.setBufferProvider(bufferProvider);
			instance.set(values[j]);

			instanceArray[i] = instance;
		}

		return instanceArray;
	}

	/**
	 * Reads each element through get(), and each short widens to an int with its sign kept. A null
	 * element throws NullPointerException when the loop reaches it.
	 */
	public static int[] toIntArray(final Int16[] values) throws NullPointerException {
		Objects.requireNonNull(values, "invalid array: null is not allowed");

		final int[] nativeValues = new int[values.length];
		for (int i = 0; i < values.length; ++i) {
			nativeValues[i] = values[i].get();
		}

		return nativeValues;
	}

	/**
	 * Unlike newArray, this accepts length 0 and then returns an empty array. The offset must
	 * still index an existing element, however, so an empty input array always throws
	 * IndexOutOfBoundsException.
	 */
	public static int[] toIntArray(final Int16[] values, final int offset, final int length) throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid array: null is not allowed");
		if (offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if (offset >= values.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + values.length);
		if (length < 0)
			throw new IllegalArgumentException("invalid length: must be >= 0");
		if (length > values.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if (offset + length > values.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");

		final int[] nativeValues = new int[length];

		// srcIndex walks the requested slice while dstIndex fills the result from 0.
		for (int srcIndex = offset, dstIndex = 0; srcIndex < offset + length; ++srcIndex, ++dstIndex) {
			nativeValues[dstIndex] = values[srcIndex].get();
		}

		return nativeValues;
	}

	/**
	 * Same as toIntArray, but each short widens to a long.
	 */
	public static long[] toLongArray(final Int16[] values) throws NullPointerException {
		Objects.requireNonNull(values, "invalid array: null is not allowed");

		final long[] nativeValues = new long[values.length];
		for (int i = 0; i < values.length; ++i) {
			nativeValues[i] = values[i].get();
		}

		return nativeValues;
	}

	/**
	 * Follows the same bounds rules as the int range variant, including acceptance of length 0.
	 */
	public static long[] toLongArray(final Int16[] values, final int offset, final int length) throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid array: null is not allowed");
		if (offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if (offset >= values.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + values.length);
		if (length < 0)
			throw new IllegalArgumentException("invalid length: must be >= 0");
		if (length > values.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if (offset + length > values.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");

		final long[] nativeValues = new long[length];

		for (int srcIndex = offset, dstIndex = 0; srcIndex < offset + length; ++srcIndex, ++dstIndex) {
			nativeValues[dstIndex] = values[srcIndex].get();
		}

		return nativeValues;
	}

	/**
	 * No conversion happens, because get() already returns a short.
	 */
	public static short[] toShortArray(final Int16[] values) throws NullPointerException {
		Objects.requireNonNull(values, "invalid array: null is not allowed");

		final short[] nativeValues = new short[values.length];
		for (int i = 0; i < values.length; ++i) {
			nativeValues[i] = values[i].get();
		}

		return nativeValues;
	}

	/**
	 * Follows the same bounds rules as the other range readers.
	 */
	public static short[] toShortArray(final Int16[] values, final int offset, final int length) throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException {
		Objects.requireNonNull(values, "invalid array: null is not allowed");
		if (offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if (offset >= values.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + values.length);
		if (length < 0)
			throw new IllegalArgumentException("invalid length: must be >= 0");
		if (length > values.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if (offset + length > values.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");

		final short[] nativeValues = new short[length];

		for (int srcIndex = offset, dstIndex = 0; srcIndex < offset + length; ++srcIndex, ++dstIndex) {
			nativeValues[dstIndex] = values[srcIndex].get();
		}

		return nativeValues;
	}

	/**
	 * The 2 matches the 2-byte stride that newArray uses between instances.
	 */
	public Int16() {
		super(2);
	}

	@Override
	public final short get() {
		// Reads two bytes at this instance's offset in the shared buffer, in whatever byte order
		// the buffer uses.
		return getByteBuffer().getShort(getOffset());
	}

	@Override
	public final void set(final byte value) {
		// Java widening sign-extends the byte to a short before it is stored.
		getByteBuffer().putShort(getOffset(), value);
	}

	@Override
	public final void set(final int value) throws IllegalArgumentException {
		// The range check must come before the cast, because (short) keeps only the low 16 bits,
		// so 40000 would silently become -25536.
		if (value < Short.MIN_VALUE || value > Short.MAX_VALUE)
			throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + Short.MIN_VALUE + " ... " + Short.MAX_VALUE + " range");

		getByteBuffer().putShort(getOffset(), (short) value);
	}

	@Override
	public final void set(final long value) throws IllegalArgumentException {
		// Applies the same check to long values; 32768, for example, is rejected instead of
		// wrapping to -32768.
		if (value < Short.MIN_VALUE || value > Short.MAX_VALUE)
			throw new IllegalArgumentException("invalid value: " + value + " does not lie in the " + Short.MIN_VALUE + " ... " + Short.MAX_VALUE + " range");

		getByteBuffer().putShort(getOffset(), (short) value);
	}

	@Override
	public final void set(final short value) {
		// Stored as is, because every short value is already in range.
		getByteBuffer().putShort(getOffset(), value);
	}

	@Override
	public final String toString() {
		// Gives the decimal value, for example "-3".
		return String.valueOf(get());
	}
}
