package com.zensatro.myscript.internal.engine;

import java.util.Objects;

public final class Float32 extends NativeType implements IFloat32
{
	public static final Float32[] newArray(final int length)
			throws IllegalArgumentException
		{
		// Zero or negative lengths throw before any buffer is created.
		if (length <= 0)
			{ throw new IllegalArgumentException ("invalid length: must be > 0"); }

		final Float32[] array = new Float32[length];
		// One provider of SIZE * length bytes backs every item; for length 3 that is 12 bytes,
		// with items at offsets 0, 4 and 8.
		final BufferProvider bufferProvider = new BufferProvider (Float32.SIZE * length);
		int offset = 0;
		for (int i = 0; i < length; ++i)
			{
			final Float32 item = new Float32 ();
			// Offset and provider are set before the item is read or written, since get and set
			// address the buffer through them.
			item.setOffset(offset);
			item.setBufferProvider(bufferProvider);
			array[i] = item;
			offset += Float32.SIZE;
			}

		return array;
		}
	
	
	public static final Float32[] newArray(final float[] values)
			throws NullPointerException, IllegalArgumentException
		{
		Objects.requireNonNull(values, "invalid values: null is not allowed");
		if (values.length == 0)
			{ throw new IllegalArgumentException ("invalid values: empty array is not allowed"); }

		final int length = values.length;
		final Float32[] array = new Float32[length];
		final BufferProvider bufferProvider = new BufferProvider (Float32.SIZE * length);
		int offset = 0;
		for (int i = 0; i < length; ++i)
			{
			final Float32  item = new Float32();
			item.setOffset(offset);
			item.setBufferProvider(bufferProvider);
			// The value is written only after offset and provider are in place; a NaN or infinite
			// entry throws and no array is returned.
			item.set(values[i]);
			array[i] = item;
			offset += Float32.SIZE;
			}

		return array;
		}

	
	public static final Float32[] newArray(final float[] values, int sourceOffset, int sourceLength)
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
		
		// Each part is already at most the array length, so the sum cannot overflow; for 5 values,
		// offset 1 and length 3 give bound 4 and copy values[1] to values[3] into items at byte
		// offsets 0, 4 and 8, while offset 3 with length 3 gives 6 and throws.
		int sourceBoundOffset = sourceOffset + sourceLength; 
		if (sourceBoundOffset > values.length)
			{ throw new IllegalArgumentException ("invalid offset / length pair: out of range"); }
			
		final Float32[] array = new Float32[sourceLength];
		final BufferProvider bufferProvider = new BufferProvider (Float32.SIZE * sourceLength);
		int destOffset = 0;
		// destIndex and destOffset start at zero whatever sourceOffset is, so the result and its
		// buffer hold only the slice.
		int destIndex = 0;
		for (int sourceIndex = sourceOffset; sourceIndex < sourceBoundOffset; ++sourceIndex)
			{
			final Float32  item = new Float32();
			item.setOffset(destOffset);
			item.setBufferProvider(bufferProvider);
			item.set(values[sourceIndex]);
			array[destIndex ++] = item;
			destOffset += Float32.SIZE;
			}
			 
		return array;
		}

	public static double[] toDoubleArray(final Float32[] float32Array)
			throws NullPointerException
		{
		Objects.requireNonNull(float32Array, "invalid array: null is not allowed");
		final double[] doubleArray = new double[float32Array.length];
		for (int i = 0; i < float32Array.length; ++i)
			{ doubleArray[i] = (double) float32Array[i].get(); }
		return doubleArray;
		}

	
	public static double[] toDoubleArray(final Float32[] float32Array, int sourceOffset, int sourceLength)
			throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException
		{
		Objects.requireNonNull(float32Array, "invalid array: null is not allowed");
			
		if (sourceOffset < 0)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be >= 0"); }
		if (sourceOffset >= float32Array.length)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be < " + float32Array.length); }
			
		// Unlike newArray, a zero length passes and yields an empty result, but sourceOffset must
		// still index an element, so an empty input array always throws IndexOutOfBoundsException.
		if (sourceLength < 0)
			{ throw new IllegalArgumentException ("invalid length: must be >= 0"); }
		if (sourceLength > float32Array.length)
			{ throw new IllegalArgumentException ("invalid length: out of range"); }
		
		int sourceBoundOffset = sourceOffset + sourceLength; 
		if (sourceBoundOffset > float32Array.length)
			{ throw new IllegalArgumentException ("invalid offset / length pair: out of range"); }
		
		final double[] doubleArray = new double[sourceLength];
		int  destIndex = 0;
		for (int sourceIndex = sourceOffset; sourceIndex < sourceBoundOffset; ++sourceIndex, ++destIndex)
			{ doubleArray[destIndex] = (double) float32Array[sourceIndex].get(); }
		return doubleArray;
		}


	public static float[] toFloatArray(final Float32[] float32Array)
			throws NullPointerException
		{
		Objects.requireNonNull(float32Array, "invalid array: null is not allowed");
		final float[] floatArray = new float[float32Array.length];
		for (int i = 0; i < float32Array.length; ++i)
			{ floatArray[i] = float32Array[i].get(); }
		return floatArray;
		}


	public static float[] toFloatArray(final Float32[] float32Array, int sourceOffset, int sourceLength)
			throws NullPointerException, IndexOutOfBoundsException, IllegalArgumentException
		{
		Objects.requireNonNull(float32Array, "invalid array: null is not allowed");
			
		if (sourceOffset < 0)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be >= 0"); }
		if (sourceOffset >= float32Array.length)
			{ throw new IndexOutOfBoundsException ("invalid offset: must be < " + float32Array.length); }

		if (sourceLength < 0)
			{ throw new IllegalArgumentException ("invalid length: must be >= 0"); }
		if (sourceLength > float32Array.length)
			{ throw new IllegalArgumentException ("invalid length: out of range"); }
		
		int sourceBoundOffset = sourceOffset + sourceLength; 
		if (sourceBoundOffset > float32Array.length)
			{ throw new IllegalArgumentException ("invalid offset / length pair: out of range"); }
		
		final float[] floatArray = new float[sourceLength];
		int destIndex = 0;
		for (int sourceIndex = sourceOffset; sourceIndex < sourceBoundOffset; ++sourceIndex, ++destIndex)
			{ floatArray[destIndex] = float32Array[sourceIndex].get(); }
		return floatArray;
		}


	/**
	 * Passes the 4-byte SIZE to NativeType; newArray then gives each item an offset and a shared
	 * provider.
	 */
	public Float32()
		{ super (Float32.SIZE); }


	/**
	 * Reads the 4 bytes at this item's offset as a float.
	 */
	@Override
	public final float get()
		{ return this.getByteBuffer().getFloat (this.getOffset()); }


	@Override
	public final void set(final float value)
		throws IllegalArgumentException
		{
		// Every finite float lies within plus or minus Float.MAX_VALUE, so only NaN and the
		// infinities fail here; for example, set(1f / 0f) throws and the stored value stays as it
		// was.
		if (value < -Float.MAX_VALUE || value > Float.MAX_VALUE ||
			Float.isNaN (value) || Float.isInfinite (value)) 
			{ throw new IllegalArgumentException (
				"invalid value: " + value + " does not lie in the " + -Float.MAX_VALUE + " ... " + Float.MAX_VALUE + " range"); }
        this.getByteBuffer().putFloat (this.getOffset(), value);
		}

	/**
	 * Formats the value currently in the buffer, so the text changes after each set.
	 */
	@Override
	public final String toString()
		{ return String.valueOf(this.get()); }
	
	//
	//	Fields
	//
	
	private static final int SIZE  = 4;
}
