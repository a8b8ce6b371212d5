package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IIntStructuredInputInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

import java.util.Objects;

/**
 * Specialized {@link StructuredInput} with a <code>int</code>-based coordinate system. Instances
 * of this class must be created with one of the factory methods.<br>
 * 
 * @see StructuredInput
 */
public final class IntStructuredInput extends StructuredInput implements IIntStructuredInput {

	/** Private invoker instance to access native methods */
	private static final IIntStructuredInputInvoker iIntStructuredInputInvoker =
		new IIntStructuredInputInvoker();

	/** Package-private constructor */
	IntStructuredInput(final Engine parentEngine, final long nativeObject)
		throws NullPointerException, IllegalArgumentException
	{
		super(parentEngine, nativeObject);
	}

	/**
	 * Create a new instance of {@link IntStructuredInput} with the default settings.
	 * 
	 * @param parentEngine The {@link Engine} instance to associate with this new input instance.
	 * @return The newly created {@link IntStructuredInput} object.
	 * @throws NullPointerException if the parent engine is null.
	 * @see #setCoordinateResolution(int) Resolution
	 * @see #setGuideBox(int, int, int, int) Guide box
	 * @see #setGuideLines(int) Guide lines
	 * @see #setMultipleGuideLines(int, int, int) Multiple guide lines
	 * @see #setMultipleGuideLines(int, int, int, int) Multiple slanted guide lines of equal height
	 * @see #setMultipleGuideLines(int, int, int, int, int, int) Multiple slanted guide lines of
	 *      constant slope
	 */
	public static final IntStructuredInput create(final Engine parentEngine)
		throws NullPointerException, IllegalStateException, LimitExceededException,
		OutOfMemoryException
	{
		// The engine is null-checked before its native reference is read, so a null parent fails
		// here with this message instead of inside the native call.
		final long nativeReference = Library.createObject(Objects.requireNonNull(parentEngine,
			"invalid parent engine: null is not allowed").getNativeReference(),
			VO_ENGINE_T.VO_LongStructuredInput.getValue());
		// The parent engine is kept by the wrapper as well as used above to create the native
		// object.
		return new IntStructuredInput(parentEngine, nativeReference);
	}

	/** {@inheritDoc} */
	@Override
	public void addCharacter(final InputCharacter character)
		throws NullPointerException, InvalidObjectException, IllegalStateException
	{
		// This overload passes an all-zero position and size, so the character is added without a
		// placement box.
		iIntStructuredInputInvoker.addCharacter(this, character, 0, 0, 0, 0);
	}

	/** {@inheritDoc} */
	@Override
	public void addCharacter(final InputCharacter character, final int x, final int y,
		final int w, final int h)
		throws NullPointerException, InvalidObjectException, IllegalArgumentException,
		IllegalStateException
	{
		// All work is delegated to one shared static invoker, which gets this instance on each
		// call and keeps no per-instance state here.
		iIntStructuredInputInvoker.addCharacter(this, character, x, y, w, h);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final IIntStroke stroke)
		throws IllegalStateException, NullPointerException
	{
		iIntStructuredInputInvoker.addStroke(this, stroke);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final IIntStroke stroke, final int index)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// The index overloads take an insertion position; the plain overloads leave placement to
		// the invoker.
		iIntStructuredInputInvoker.addStroke(this, stroke, index);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int xOffset, final int xStride,
		final int[] y, final int yOffset, final int yStride, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// The offset and stride of each axis are independent. For example, interleaved x,y in one
		// array is x=arr,0,2 and y=arr,1,2.
		iIntStructuredInputInvoker.addStroke(this, x, xOffset, xStride,
			y, yOffset, yStride, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int xOffset, final int xStride,
		final int[] y, final int yOffset, final int yStride, final int pointCount,
		final int index)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.addStroke(this, x, xOffset, xStride,
			y, yOffset, yStride, pointCount, index);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int xPointOffset, final int[] y,
		final int yPointOffset, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.addStroke(this, x, xPointOffset,
			y, yPointOffset, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int xPointOffset, final int[] y,
		final int yPointOffset, final int pointCount, final int pointOffset)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// The extra pointOffset skips that many points in both arrays before reading pointCount
		// points.
		iIntStructuredInputInvoker.addStroke(this, x, xPointOffset,
			y, yPointOffset, pointCount, pointOffset);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int[] y)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.addStroke(this, x, y);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final int[] x, final int[] y, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.addStroke(this, x, y, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void setCoordinateResolution(final int resolution)
		throws IllegalStateException, IllegalArgumentException
	{
		// Coordinates and guide values are plain int values passed unchanged; their range checks
		// happen in the invoker.
		iIntStructuredInputInvoker.setCoordinateResolution(this, resolution);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideBox(final int x, final int y, final int width, final int height)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.setGuideBox(this, x, y, width, height);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final int interline)
		throws IllegalStateException
	{
		iIntStructuredInputInvoker.setGuideLines(this, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final int interline, final int labelMedian)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.setGuideLines(this, interline, labelMedian);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final int interline, final int labelMedian, final int labelMin,
		final int labelMax)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.setGuideLines(this, interline, labelMedian, labelMin, labelMax);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final int firstInterline,
		final int interline) throws IllegalStateException, IllegalArgumentException
	{
		// guideLineCount is always an int, even when the coordinate type is narrower.
		iIntStructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final int firstInterline,
		final int interline, final int slope)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, interline, slope);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final int firstInterline,
		final int firstSlope, final int firstVoid, final int interline, final int slope)
		throws IllegalStateException, IllegalArgumentException
	{
		iIntStructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, firstSlope, firstVoid, interline, slope);
	}
}
