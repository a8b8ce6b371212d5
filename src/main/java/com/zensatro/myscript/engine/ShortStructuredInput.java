/*
 * Wraps a native structured-input object, tied to a parent Engine, whose coordinates, sizes and
 * guide values are Java shorts. The static create method asks the native library for the object
 * and wraps the returned handle. Every other method forwards this instance and its arguments,
 * unchanged, to one static invoker shared by all instances. No call order is enforced here, and
 * this class keeps no state beyond what the superclass holds.
 */
package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IShortStructuredInputInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

import java.util.Objects;

/**
 * Specialized {@link StructuredInput} with a <code>short</code>-based coordinate system.
 * Instances of this class must be created with one of the factory methods.<br>
 * 
 * @see StructuredInput
 */
public final class ShortStructuredInput extends StructuredInput implements IShortStructuredInput {

	/** Private invoker instance to access native methods */
	private static final IShortStructuredInputInvoker iShortStructuredInputInvoker =
		new IShortStructuredInputInvoker();

	/** Package-private constructor */
	ShortStructuredInput(final Engine parentEngine, final long nativeObject)
		throws NullPointerException, IllegalArgumentException
	{
		// Hands the engine and the native handle to the superclass; the declared
		// NullPointerException and IllegalArgumentException can only come from this call, since
		// nothing else runs in the constructor.
		super(parentEngine, nativeObject);
	}

	/**
	 * Create a new instance of {@link ShortStructuredInput} with the default settings.
	 * 
	 * @param parentEngine The {@link Engine} instance to associate with this new input instance.
	 * @return The newly created {@link ShortStructuredInput}.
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
	public static final ShortStructuredInput create(final Engine parentEngine)
		throws NullPointerException, IllegalStateException, LimitExceededException,
		OutOfMemoryException
	{
		// requireNonNull rejects a null engine with its message before any native call, so no
		// native object is made in that case; the type value passed selects the short structured
		// kind of object.
		final long nativeReference = Library.createObject(Objects.requireNonNull(parentEngine,
			"invalid parent engine: null is not allowed").getNativeReference(),
			VO_ENGINE_T.VO_ShortStructuredInput.getValue());
		// The wrapper is built only after createObject returns, so a failure there leaves no
		// half-built instance behind.
		return new ShortStructuredInput(parentEngine, nativeReference);
	}

	/** {@inheritDoc} */
	@Override
	public final void addCharacter(final InputCharacter character)
		throws NullPointerException, InvalidObjectException, IllegalStateException
	{
		// With no box given, x, y, width and height are all sent as zero; the casts turn the
		// literals into shorts, because Java does not narrow int constants in method arguments.
		iShortStructuredInputInvoker.addCharacter(this, character, (short)0, (short)0,
			(short)0, (short)0);
	}

	/** {@inheritDoc} */
	@Override
	public final void addCharacter(final InputCharacter character, final short x, final short y,
		final short width, final short height)
		throws NullPointerException, InvalidObjectException, IllegalArgumentException,
		IllegalStateException
	{
		// The four box values are forwarded in the same order they are declared, so swapping two
		// of them compiles without warning since all share one type.
		iShortStructuredInputInvoker.addCharacter(this, character, x, y, width, height);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final IShortStroke stroke)
		throws IllegalStateException, NullPointerException
	{
		// Adds the whole stroke object with no position, unlike the overload below.
		iShortStructuredInputInvoker.addStroke(this, stroke);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final IShortStroke stroke, final int index)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// The index is forwarded as given; this class does not check its range.
		iShortStructuredInputInvoker.addStroke(this, stroke, index);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final int xOffset, final int xStride,
		final short[] y, final int yOffset, final int yStride, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Offsets, strides and the point count go through as given, with no bounds check against
		// the array lengths here.
		iShortStructuredInputInvoker.addStroke(this, x, xOffset, xStride,
			y, yOffset, yStride, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final int xOffset, final int xStride,
		final short[] y, final int yOffset, final int yStride, final int pointCount,
		final int index)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Same strided form as above, with an index added as the last argument.
		iShortStructuredInputInvoker.addStroke(this, x, xOffset, xStride,
			y, yOffset, yStride, pointCount, index);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final int xPointOffset, final short[] y,
		final int yPointOffset, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Each array gets its own point offset, so x and y may start at different positions.
		iShortStructuredInputInvoker.addStroke(this, x, xPointOffset,
			y, yPointOffset, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final int xPointOffset, final short[] y,
		final int yPointOffset, final int pointCount, final int pointOffset)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// The extra pointOffset is passed after pointCount, keeping that order for the invoker.
		iShortStructuredInputInvoker.addStroke(this, x, xPointOffset,
			y, yPointOffset, pointCount, pointOffset);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final short[] y)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Only the two arrays are sent; no point count or offset is passed.
		iShortStructuredInputInvoker.addStroke(this, x, y);
	}

	/** {@inheritDoc} */
	@Override
	public final void addStroke(final short[] x, final short[] y, final int pointCount)
		throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Same as above but with an explicit pointCount forwarded.
		iShortStructuredInputInvoker.addStroke(this, x, y, pointCount);
	}

	/** {@inheritDoc} */
	@Override
	public final void setCoordinateResolution(final short resolution)
		throws IllegalStateException, IllegalArgumentException
	{
		// The resolution is a short, so callers holding int values must narrow them first.
		iShortStructuredInputInvoker.setCoordinateResolution(this, resolution);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideBox(final short x, final short y, final short width,
		final short height)
		throws IllegalStateException, IllegalArgumentException
	{
		// All four values share the short type, so their order is the only thing telling x, y,
		// width and height apart.
		iShortStructuredInputInvoker.setGuideBox(this, x, y, width, height);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final short interline)
		throws IllegalStateException
	{
		// This overload declares only IllegalStateException, unlike the guide line overloads
		// below.
		iShortStructuredInputInvoker.setGuideLines(this, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final short interline, final short labelMedian)
		throws IllegalStateException, IllegalArgumentException
	{
		// Adds a label median to the interline; both are forwarded as shorts.
		iShortStructuredInputInvoker.setGuideLines(this, interline, labelMedian);
	}

	/** {@inheritDoc} */
	@Override
	public final void setGuideLines(final short interline, final short labelMedian,
		final short labelMin,
		final short labelMax)
		throws IllegalStateException, IllegalArgumentException
	{
		// The label minimum and maximum follow the median in the argument order.
		iShortStructuredInputInvoker.setGuideLines(this, interline, labelMedian, labelMin, labelMax);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final short firstInterline,
		final short interline) throws IllegalStateException, IllegalArgumentException
	{
		// guideLineCount stays an int while the spacing values are shorts, matching the invoker
		// overload called.
		iShortStructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, interline);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final short firstInterline,
		final short interline, final short slope)
		throws IllegalStateException, IllegalArgumentException
	{
		// The slope is forwarded as a fourth argument after the two spacing values.
		iShortStructuredInputInvoker.setMultipleGuideLines(this, guideLineCount, firstInterline,
			interline, slope);
	}

	/** {@inheritDoc} */
	@Override
	public final void setMultipleGuideLines(final int guideLineCount, final short firstInterline,
		final short firstSlope, final short firstVoid, final short interline, final short slope)
		throws IllegalStateException, IllegalArgumentException
	{
		// Six values are forwarded in declared order; since five of them are shorts, mixing up two
		// of them still compiles.
		iShortStructuredInputInvoker.setMultipleGuideLines(this, guideLineCount,
			firstInterline, firstSlope, firstVoid, interline, slope);
	}
}
