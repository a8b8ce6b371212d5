/*
 * Wraps one unsigned 8-bit value stored at an offset inside a byte buffer that NativeType
 * supplies. Reads return it as 0 ... 255, and writes are range-checked per overload. newArray lays
 * many elements over one shared BufferProvider, one byte apart. The static converters copy the
 * elements' current values into plain int, long or short arrays, either whole or as an
 * offset/length slice.
 */
package com.zensatro.myscript.internal.engine;

import java.util.Objects;

public final class UInt8 extends NativeType implements IUInt8 {
	/**
	 * Element i gets byte offset i, and all elements share one BufferProvider sized length * 1
	 * bytes, so for length 3 the offsets are 0, 1 and 2. A zero or negative length is rejected, so
	 * an empty array is never returned.
	 */
	public final static UInt8[] newArray(int length) throws IllegalArgumentException {
		if(length <= 0)
			throw new IllegalArgumentException("invalid length: must be > 0");
		
		UInt8[] array = new UInt8[length];
		// Starts at -1 because it is advanced before its first use, which gives the first element
		// offset 0.
		int byte_offset = -1;
		NativeType.BufferProvider buffer_provider = new NativeType.BufferProvider(length * 1);
		for(int i = 0; i < array.length; ++i) {
			byte_offset += 1;
			UInt8 element = new UInt8();
			element.setOffset(byte_offset);
			element.setBufferProvider(buffer_provider);
			array[i] = element;
		}
		
		return array;
	}
	
	public final static int[] toIntArray(UInt8[] array) throws NullPointerException {
		Objects.requireNonNull(array, "invalid array: null is not allowed");
		// Each entry comes from get(), so it always lies in 0 ... 255, and a null element fails
		// with NullPointerException when it is dereferenced.
		int[] data = new int[array.length];
		for(int i = 0; i < array.length; ++i)
			data[i] = array[i].get();
		return data;
	}
	
	public final static int[] toIntArray(UInt8[] array, int offset, int length)
		throws
			NullPointerException,
			IndexOutOfBoundsException,
			IllegalArgumentException
	{
		Objects.requireNonNull(array, "invalid array: null is not allowed");
		// Copies array[offset] through array[offset + length - 1]. offset must index an existing
		// element, so an empty array always fails here. For a length-4 array, offset 1 with length
		// 3 copies indices 1 to 3, while offset 2 with length 3 fails the sum check.
		if(offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if(offset >= array.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + array.length);
		if(length < 0)
			throw new IllegalArgumentException("invalid length: must be >= 0");
		if(length > array.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if((offset + length) > array.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");
		
		int[] data = new int[length];
		for(int i = 0, j = offset; j < (offset + length); ++i, ++j)
			data[i] = array[j].get();
		return data;
	}
	
	public final static long[] toLongArray(UInt8[] array) throws NullPointerException {
		Objects.requireNonNull(array, "invalid array: null is not allowed");
		long[] data = new long[array.length];
		for(int i = 0; i < array.length; ++i)
			data[i] = array[i].get();
		return data;
	}

	public final static long[] toLongArray(UInt8[] array, int offset, int length)
		throws
			NullPointerException,
			IndexOutOfBoundsException,
			IllegalArgumentException
	{
		Objects.requireNonNull(array, "invalid array: null is not allowed");
		// Same bounds rules as the int slice version; the short from get() widens to long
		// unchanged.
		if(offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if(offset >= array.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + array.length);
		if(length < 0)
			throw new IllegalArgumentException("invalid length: must be >= 0");
		if(length > array.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if((offset + length) > array.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");
		
		long[] data = new long[length];
		for(int i = 0, j = offset; j < (offset + length); ++i, ++j)
			data[i] = array[j].get();
		return data;
	}
	
	public final static short[] toShortArray(UInt8[] array) throws NullPointerException {
		Objects.requireNonNull(array, "invalid array: null is not allowed");
		// get() already returns short, so the values are stored without conversion.
		short[] data = new short[array.length];
		for(int i = 0; i < array.length; ++i)
			data[i] = array[i].get();
		return data;
	}
	
	public final static short[] toShortArray(UInt8[] array, int offset, int length)
	throws
		NullPointerException,
		IndexOutOfBoundsException,
		IllegalArgumentException
	{
		Objects.requireNonNull(array, "invalid array: null is not allowed");
		if(offset < 0)
			throw new IndexOutOfBoundsException("invalid offset: must be >= 0");
		if(offset >= array.length)
			throw new IndexOutOfBoundsException("invalid offset: must be < " + array.length);
		if(length < 0)
			throw new IllegalArgumentException("invalid length: must be >= 0");
		if(length > array.length)
			throw new IllegalArgumentException("invalid length: out of range");
		if((offset + length) > array.length)
			throw new IllegalArgumentException("invalid offset / length pair: out of range");
		
		short[] data = new short[length];
		for(int i = 0, j = offset; j < (offset + length); ++i, ++j)
			data[i] = array[j].get();
		return data;
	}
	
	public UInt8() {
		// The 1 matches the one byte per element that newArray reserves (length * 1).
		super(1);
	}
	
	public final short get() {
		// Masking with 0xFF removes sign extension, so a stored byte of -1 (0xFF) reads back as
		// 255 rather than -1.
		return (short)(getByteBuffer().get(getOffset()) & 0xFF);
	}
	
	public final void set(byte value) throws IllegalStateException {
		// Stores the raw bits with no range check, so any byte is accepted, and -128 is read back
		// as 128.
		getByteBuffer().put(getOffset(), value);
	}
	
	public final void set(int value) throws IllegalStateException {
		// Accepts -128 ... 255. The cast keeps the low eight bits, so -1 is stored as 0xFF and
		// read back as 255, while 200 reads back as 200.
		if((value < -128) || (value > 255))
			throw new IllegalArgumentException(
				"invalid value: " + value + " does not lie in the " + 0 + " ... " + 255 + " range");
		getByteBuffer().put(getOffset(), (byte)value);
	}
	
	public final void set(long value) throws IllegalArgumentException {
		// Unlike the int and short overloads, this one rejects every negative value.
		if((value < 0L) || (value > 255L))
			throw new IllegalArgumentException(
				"invalid value: " + value + " does not lie in the " + 0 + " ... " + 255 + " range");
		getByteBuffer().put(getOffset(), (byte)value);
	}
	
	public final void set(short value) throws IllegalStateException {
		// Same -128 ... 255 window and two's-complement storage as set(int).
		if((value < -128) || (value > 255))
			throw new IllegalArgumentException(
				"invalid value: " + value + " does not lie in the " + 0 + " ... " + 255 + " range");
		getByteBuffer().put(getOffset(), (byte)value);
	}
	
	public final String toString() {
		// Prints the unsigned decimal value, for example 255 for a stored 0xFF.
		return String.valueOf(get());
	}
}
