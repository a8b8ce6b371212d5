package com.zensatro.myscript.internal.engine;

import java.util.Objects;

public final class Float64 extends NativeType implements IFloat64
{
	public static final Float64[] newArray(final int length)
			throws IllegalArgumentException
		{
		// Zero or negative lengths throw before any buffer is created.
		if (length <= 0)
			{ throw new IllegalArgumentException ("invalid length: must be > 0"); }

		final Float64[]  array = new Float64[length];
		// For length 3 the shared buffer is 24 bytes, with items at offsets 0, 8 and 16.
		final BufferProvider bufferProvider = new BufferProvider (Float64.SIZE * length);
		int offset = 0;
		for (int i = 0; i < length; ++i)
			{
			final Float64  item = new Float64();
			item.setOffset(offset);
			item.setBufferProvider(bufferProvider);
			array[i] = item;
			offset += Float64.SIZE;
			}

		return array;
		}
	
	
	public static final Float64[] newArray(final double[] values)
			throws NullPointerException, IllegalArgumentException
		{
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			{ throw new IllegalArgumentException ("invalid values: empty array is not allowed"); }

		final int length = values.length;
		final Float64[] array = new Float64[length];
		final BufferProvider bufferProvider = new BufferProvider (Float64.SIZE * length);
		int offset = 0;
		for (int i = 0; i < length; ++i)
			{
			final Float64  item = new Float64();
			item.setOffset(offset);
			item.setBufferProvider(bufferProvider);
			// The value is written once offset and provider are set; a NaN or infinite entry
			// throws and the partly built array is dropped.
			item.set(values[i]);
			array[i] = item;
			offset += Float64.SIZE;
			}

		return array;
		}

	
	public static final Float64[] newArray(final double[] values, int sourceOffset, int sourceLength)
			throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException
		{
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			{ throw new IllegalArgumentException ("invalid values: empty array is not allowed"); }

		if (sourceOffset < 0)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be >= 0"); }
		if (sourceOffset >= values.length)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be < " + values.length); }
			
		if (sourceLength <= 0)
			{ throw new IllegalArgumentException ("invalid length: must be > 0"); }
		if (sourceLength > values.length)
			{ throw new IllegalArgumentException ("invalid length: out of range"); }
		
		// Each part is at most the array length, so the sum cannot overflow; 4 doubles with offset
		// 2 and length 2 give bound 4 and items at byte offsets 0 and 8, while offset 3 with
		// length 2 gives 5 and throws.
		int sourceBoundOffset = sourceOffset + sourceLength; 
		if (sourceBoundOffset > values.length)
			{ throw new IllegalArgumentException ("invalid offset / length pair: out of range"); }
			
		final Float64[] array = new Float64[sourceLength];
		final BufferProvider bufferProvider = new BufferProvider (Float64.SIZE * sourceLength);
		int destOffset = 0;
		// Destination index and byte offset start at zero, so the buffer holds only the selected
		// slice.
		int destIndex  = 0;
		for (int sourceIndex = sourceOffset; sourceIndex < sourceBoundOffset; ++sourceIndex)
			{
			final Float64  item = new Float64();
			item.setOffset(destOffset);
			item.setBufferProvider(bufferProvider);
			item.set(values[sourceIndex]);
			array[destIndex ++] = item;
			destOffset += Float64.SIZE;
			}
		
		return array;		
		}

		
	/**
	 * Each float is widened to double through set(float), so every stored value equals its float
	 * exactly.
	 */
	public static final Float64[] newArray(final float[] values)
			throws NullPointerException, IllegalArgumentException
		{
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			{ throw new IllegalArgumentException ("invalid values: empty array is not allowed"); }

		final int length = values.length;
		final Float64[] array = new Float64[length];
		final BufferProvider bufferProvider = new BufferProvider (Float64.SIZE * length);
		int offset = 0;
		for (int i = 0; i < length; ++i)
			{
			final Float64  item = new Float64();
			item.setOffset(offset);
			item.setBufferProvider(bufferProvider);
			item.set(values[i]);
			array[i] = item;
			offset += Float64.SIZE;
			}
		
		return array;
		}

	
	public static final Float64[] newArray(final float[] values, int sourceOffset, int sourceLength)
			throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException
		{
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			{ throw new IllegalArgumentException ("invalid values: empty array is not allowed"); }

		if (sourceOffset < 0)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be >= 0"); }
		if (sourceOffset >= values.length)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be < " + values.length); }
			
		if (sourceLength <= 0)
			{ throw new IllegalArgumentException ("invalid length: must be > 0"); }
		if (sourceLength > values.length)
			{ throw new IllegalArgumentException ("invalid length: out of range"); }
		
		int sourceBoundOffset = sourceOffset + sourceLength; 
		if (sourceBoundOffset > values.length)
			{ throw new IllegalArgumentException ("invalid offset / length pair: out of range"); }
			
		// Items are laid out from byte offset 0, not from sourceOffset, so the buffer is sized for
		// the slice alone.
		final Float64[] array = new Float64[sourceLength];
		final BufferProvider bufferProvider = new BufferProvider (Float64.SIZE * sourceLength);
		int destOffset = 0;
		int destIndex  = 0;
		for (int sourceIndex = sourceOffset; sourceIndex < sourceBoundOffset; ++sourceIndex)
			{
			final Float64  item = new Float64();
			item.setOffset(destOffset);
			item.setBufferProvider(bufferProvider);
			item.set(values[sourceIndex]);
			array[destIndex ++] = item;
			destOffset += Float64.SIZE;
			}
		
		return array;		
		}

		
	public static double[] toDoubleArray(final Float64[] float64Array)
			throws NullPointerException
		{
		Objects.requireNonNull(float64Array, "invalid array: null is not allowed");
		final double[] doubleArray = new double[float64Array.length];
		for (int i = 0; i < float64Array.length; ++i)
			{ doubleArray[i] = float64Array[i].get(); }
		return doubleArray;
		} 

	
	public static double[] toDoubleArray(final Float64[] float64Array, int sourceOffset, int sourceLength)
			throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException
		{
		Objects.requireNonNull(float64Array, "invalid array: null is not allowed");
			
		if (sourceOffset < 0)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be >= 0"); }
		if (sourceOffset >= float64Array.length)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be < " + float64Array.length); }

		// A zero length passes and returns an empty array, yet sourceOffset must index an existing
		// element, so an empty input always throws IndexOutOfBoundsException.
		if (sourceLength < 0)
			{ throw new IllegalArgumentException ("invalid length: must be >= 0"); }
		if (sourceLength > float64Array.length)
			{ throw new IllegalArgumentException ("invalid length: out of range"); }
		
		// Both operands are bounded by the array length, so this sum cannot overflow; 4 items with
		// offset 1 and length 3 give bound 4 and copy items 1 to 3.
		final int sourceBoundOffset = sourceOffset + sourceLength; 
		if (sourceBoundOffset > float64Array.length)
			{ throw new IllegalArgumentException ("invalid offset / length pair: out of range"); }
		
		final double[] doubleArray = new double[sourceLength];
		int destIndex = 0;
		for (int sourceIndex = sourceOffset; sourceIndex < sourceBoundOffset; ++sourceIndex, ++destIndex)
			{ doubleArray[destIndex] = float64Array[sourceIndex].get(); }
		return doubleArray;
		} 


	/**
	 * Passes the 8-byte SIZE to NativeType; newArray then gives each item an offset and a shared
	 * provider.
	 */
	public Float64()
		{ super (Float64.SIZE); }


	/**
	 * Reads the 8 bytes at this item's offset as a double.
	 */
	@Override
	public final double get()
		{ return this.getByteBuffer().getDouble (this.getOffset()); }


	@Override
	public final void set(final double value)
			throws IllegalArgumentException
		{
		// Every finite double lies within plus or minus Double.MAX_VALUE, so only NaN and the
		// infinities throw, and the buffer is left unchanged.
		if (value < -Double.MAX_VALUE || value > Double.MAX_VALUE ||
			Double.isNaN (value) || Double.isInfinite (value)) 
			{ throw new IllegalArgumentException (
				"invalid value: " + value + " does not lie in the " + -Double.MAX_VALUE + " ... " + Double.MAX_VALUE + " range"); }
		this.getByteBuffer().putDouble (this.getOffset(), value);
		}

	
	@Override
	public final void set(final float value)
		throws IllegalArgumentException
		{
		// Widening is exact and a float never exceeds Double.MAX_VALUE, so only NaN and infinite
		// floats are rejected; 1.5f is stored as 1.5.
		final double doubleValue = (double) value;
		if (doubleValue < -Double.MAX_VALUE || doubleValue > Double.MAX_VALUE ||
			Float.isNaN (value) || Float.isInfinite (value)) 
			{ throw new IllegalArgumentException (
				"invalid value: " + value + " does not lie in the " + -Double.MAX_VALUE + " ... " + Double.MAX_VALUE + " range"); }
		this.getByteBuffer().putDouble (this.getOffset(), doubleValue);
		}

	/**
	 * Formats the double currently in the buffer, so the text reflects the latest set.
	 */
	@Override
	public final String toString()
		{ return String.valueOf(this.get()); }

	//
	//	Fields
	//
	
	private static final int SIZE  = 8;
}
