package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IShortUnstructuredInputInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

import java.util.Objects;

/**
 * Specialized {@link UnstructuredInput} with a <code>short</code>-based coordinate system.
 * Instances of this class must be created with one of the factory methods.<br>
 * 
 * @see UnstructuredInput
 * @see StructuredInput
 */
public final class ShortUnstructuredInput extends UnstructuredInput
	implements IShortUnstructuredInput
{
	/** Private invoker instance to access native methods */
	private static final IShortUnstructuredInputInvoker iShortUnstructuredInputInvoker =
		new IShortUnstructuredInputInvoker();

	/** Package-private constructor */
	ShortUnstructuredInput(final Engine parentEngine, final long nativeObject) 
		throws NullPointerException, IllegalArgumentException
	{
		super(parentEngine, nativeObject);
	}

	/**
	 * Create a new instance of {@link ShortUnstructuredInput} with the default settings.
	 * 
	 * @param parentEngine the parent engine.
	 * @return The newly created {@link ShortUnstructuredInput}.
	 * @throws NullPointerException if the parent engine is null.
	 * @see #setCoordinateResolution(short) Resolution
	 * @see #setGuideBox(short, short, short, short) Guide box
	 * @see #setGuideLines(short) Guide lines
	 * @see #setMultipleGuideLines(int, short, short) Multiple guide lines
	 * @see #setMultipleGuideLines(int, short, short, short) Multiple slanted guide lines of equal
	 *      height
	 * @see #setMultipleGuideLines(int, short, short, short, short, short) Multiple slanted guide
	 *      lines of constant slope
	 */
	public static final ShortUnstructuredInput create(final Engine parentEngine)
		throws NullPointerException, IllegalStateException, LimitExceededException,
		OutOfMemoryException
	{
		// The engine is null-checked before its native reference is read, so a null parent fails
		// here with this message instead of inside the native call.
		final long nativeReference = Library.createObject(Objects.requireNonNull(parentEngine,
			"invalid parent engine: null is not allowed").getNativeReference(),
			VO_ENGINE_T.VO_ShortUnstructuredInput.getValue());
		// The wrapper is built only after native creation succeeds; creation failures surface as
		// the declared exceptions.
		return new ShortUnstructuredInput(parentEngine, nativeReference);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final IShortStroke stroke)
		throws IllegalStateException, NullPointerException
	{
		// Unstructured input has no index or pointOffset overloads; strokes can only be appended.
		iShortUnstructuredInputInvoker.addStroke(this, stroke);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final int xOffset, final int xStride,
		final short[] y, final int yOffset, final int yStride, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Only the coordinate arrays are short; offsets, strides and counts stay int.
		iShortUnstructuredInputInvoker.addStroke(this, x, xOffset, xStride,
			y, yOffset, yStride, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final int xPointOffset, final short[] y,
		final int yPointOffset, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iShortUnstructuredInputInvoker.addStroke(this, x, xPointOffset,
			y, yPointOffset, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final short[] y)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		iShortUnstructuredInputInvoker.addStroke(this, x, y);
	}

	/** {@inheritDoc} */
	@Override
	public final void setCoordinateResolution(final short resolution)
		throws IllegalStateException, IllegalArgumentException
	{
		// Values are forwarded unchanged to the shared static invoker, which checks ranges and
		// object state.
		iShortUnstructuredInputInvoker.setCoordinateResolution(this, resolution);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideBox(final short x, final short y, final short width,
		final short height)
		throws IllegalStateException, IllegalArgumentException
	{
		// The guide box is limited to the short range, so x plus width must still be meaningful
		// within -32768..32767.
		iShortUnstructuredInputInvoker.setGuideBox(this, x, y, width, height);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final short interline)
		throws IllegalStateException
	{
		iShortUnstructuredInputInvoker.setGuideLines(this, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final short interline, final short labelMedian)
		throws IllegalStateException, IllegalArgumentException
	{
		iShortUnstructuredInputInvoker.setGuideLines(this, interline, labelMedian);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final short interline, final short labelMedian,
		final short labelMin, final short labelMax)
		throws IllegalStateException, IllegalArgumentException
	{
		iShortUnstructuredInputInvoker.setGuideLines(this, interline, labelMedian, labelMin,
			labelMax);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final short firstInterline,
		final short interline)
		throws IllegalStateException, IllegalArgumentException
	{
		// guideLineCount stays an int while the line geometry uses the short coordinate type.
		iShortUnstructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final short firstInterline,
		final short interline, final short slope)
		throws IllegalStateException, IllegalArgumentException
	{
		iShortUnstructuredInputInvoker.setMultipleGuideLines(this, guideLineCount, firstInterline,
			interline, slope);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final short firstInterline,
		final short firstSlope, final short firstVoid, final short interline, final short slope)
		throws IllegalStateException, IllegalArgumentException
	{
		iShortUnstructuredInputInvoker.setMultipleGuideLines(this, guideLineCount, firstInterline,
			firstSlope, firstVoid, interline, slope);
	}
}
