package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IIntUnstructuredInputInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

import java.util.Objects;

/**
 * {@link UnstructuredInput} with a <code>int</code>-based coordinate system. Instances of this
 * class must be created with one of the factory methods.<br>
 * 
 * @see UnstructuredInput
 * @see StructuredInput
 */
public final class IntUnstructuredInput extends UnstructuredInput implements IIntUnstructuredInput {

	/** Private invoker instance to access native methods */
	private static final IIntUnstructuredInputInvoker iIntUnstructuredInputInvoker =
		new IIntUnstructuredInputInvoker();

	/** Package-private constructor */
	IntUnstructuredInput(final Engine parentEngine, final long nativeObject) 
		throws NullPointerException, IllegalArgumentException
	{
		super(parentEngine, nativeObject);
	}

	/**
	 * Create a new instance of {@link IntUnstructuredInput} with the default settings.
	 * 
	 * @param parentEngine the parent engine.
	 * @return The newly created {@link IntUnstructuredInput}.
	 * @throws NullPointerException if the parent engine is null.
	 * @see #setCoordinateResolution(int) Resolution
	 * @see #setGuideBox(int, int, int, int) Guide box
	 * @see #setGuideLines(int) Guide lines
	 * @see #setMultipleGuideLines(int, int, int) Multiple guide lines
	 * @see #setMultipleGuideLines(int, int, int, int) Multiple slanted guide lines of equal height
	 * @see #setMultipleGuideLines(int, int, int, int, int, int) Multiple slanted guide lines of
	 *      constant slope
	 */
	public static final IntUnstructuredInput create(final Engine parentEngine)
		throws NullPointerException, IllegalStateException, LimitExceededException,
		OutOfMemoryException
	{
		// The engine is null-checked before its native reference is read, so a null parent fails
		// here with this message instead of inside the native call.
		final long nativeReference = Library.createObject(Objects.requireNonNull(parentEngine,
			"invalid parent engine: null is not allowed").getNativeReference(),
			VO_ENGINE_T.VO_LongUnstructuredInput.getValue());
		// The wrapper is built only after native creation succeeds; creation failures surface as
		// the declared exceptions.
		return new IntUnstructuredInput(parentEngine, nativeReference);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final IIntStroke stroke)
		throws IllegalStateException, NullPointerException
	{
		// Unstructured input has no index overloads; strokes can only be appended.
		iIntUnstructuredInputInvoker.addStroke(this, stroke);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int xOffset, final int xStride,
		final int[] y, final int yOffset, final int yStride, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// The offset and stride of each axis are independent. For example, interleaved x,y in one
		// array is x=arr,0,2 and y=arr,1,2.
		iIntUnstructuredInputInvoker.addStroke(this, x, xOffset, xStride,
			y, yOffset, yStride, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int xPointOffset, final int[] y,
		final int yPointOffset, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.addStroke(this, x, xPointOffset,
			y, yPointOffset, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int[] y)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.addStroke(this, x, y);
	}

	/** {@inheritDoc} */
	@Override
	public final void setCoordinateResolution(final int resolution)
		throws IllegalStateException, IllegalArgumentException
	{
		// Calls are forwarded unchanged to the shared static invoker, which validates the
		// arguments and the object state.
		iIntUnstructuredInputInvoker.setCoordinateResolution(this, resolution);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideBox(final int x, final int y, final int width, final int height)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.setGuideBox(this, x, y, width, height);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final int interline)
		throws IllegalStateException
	{
		iIntUnstructuredInputInvoker.setGuideLines(this, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final int interline, final int labelMedian)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.setGuideLines(this, interline, labelMedian);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final int interline, final int labelMedian, final int labelMin,
		final int labelMax)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.setGuideLines(this, interline, labelMedian, labelMin, labelMax);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final int firstInterline,
		final int interline)
		throws IllegalStateException, IllegalArgumentException
	{
		// guideLineCount stays an int while the line geometry uses the coordinate type.
		iIntUnstructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final int firstInterline,
		final int interline, final int slope)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, interline, slope);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final int firstInterline,
		final int firstSlope, final int firstVoid, final int interline, final int slope)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntUnstructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, firstSlope, firstVoid, interline, slope);
	}
}
