/*
 * Forwards structured ink input (coordinate resolution, a guide box, guide lines, strokes and
 * characters) from Java callers to a native engine object through one interface function table.
 * Every public method takes the same path: it validates its arguments in Java and throws before
 * any native handle is read. It then reads the engine and target handles, resolves the IFACE table
 * with Library.getInterface, fills a fresh ParameterList subclass, and invokes one boolean
 * interface function chosen by an index constant, calling Library.getError with the engine handle
 * when that call reports false. The addStroke overloads first copy coordinates into an interleaved
 * Float32 buffer, so the native side reads x and y with one fixed byte stride.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IFloatStroke;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;

/**
 * Declares no instance fields: every method receives the target explicitly and derives all handles
 * from it on each call, so nothing carries over from one call to the next in this class.
 */
public final class IFloatStructuredInputInvoker extends IStructuredInputInvoker {

	// Interface members
	private static final int SET_COORDINATE_RESOLUTION = 5;
	private static final int SET_GUIDE_BOX = 6;
	private static final int SET_GUIDE_LINES_1 = 7;
	private static final int SET_GUIDE_LINES_2 = 8;
	private static final int SET_GUIDE_LINES_3 = 9;
	/**
	 * The three SET_MULTIPLE_GUIDE_LINES indexes pair with the three setMultipleGuideLines
	 * overloads in order of growing argument count, each with its own parameter holder class
	 * below.
	 */
	private static final int SET_MULTIPLE_GUIDE_LINES_1 = 10;
	private static final int SET_MULTIPLE_GUIDE_LINES_2 = 11;
	private static final int SET_MULTIPLE_GUIDE_LINES_3 = 12;
	/**
	 * ADD_STROKE serves every addStroke overload without a stroke order and ADD_STROKE_2 every
	 * overload with one; they fill AddStrokeParameters and AddStroke2Parameters respectively.
	 */
	private static final int ADD_STROKE = 13;
	private static final int ADD_STROKE_2 = 14;
	private static final int ADD_CHARACTER = 15;
	
	/**
	 * Interface identifier taken once, at class initialisation, from the VO_ENGINE_I constant;
	 * every method passes it to Library.getInterface to get the table that the index constants
	 * above refer to.
	 */
	private static final int IFACE = VO_ENGINE_I.VO_IFloatStructuredInput.getValue();

	/**
	 * Rejects NaN, infinite and non-positive resolutions before any native handle is read, so an
	 * invalid value never reaches the engine; 0.5f passes, while 0f and -1f throw
	 * IllegalArgumentException.
	 */
	public final void setCoordinateResolution(EngineObject target, float resolution) 
			throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (Float.isNaN(resolution)) {
			throw new IllegalArgumentException("invalid resolution: NaN is not allowed");
		}
		if (Float.isInfinite(resolution)) {
			throw new IllegalArgumentException("invalid resolution: infinitely large magnitude is not allowed");
		}
		if (resolution <= 0) {
			throw new IllegalArgumentException("invalid resolution: must be > 0");
		}

		// The engine handle comes from the target's owning engine, not from this class; the engine
		// handle, the target handle and the table from getInterface are all needed by the
		// invocation below.
		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		// The table is resolved for this particular object on every call rather than cached, so a
		// change of target between calls needs no extra bookkeeping here.
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetCoordinateResolutionParameters parameters = new SetCoordinateResolutionParameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.resolution.set(resolution);

		// The native function answers with a boolean; on false the engine handle is passed to
		// Library.getError, and nothing else in this method reacts to the failure.
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_COORDINATE_RESOLUTION, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * x and y may be any finite value, including zero or negative, while width and height must be
	 * finite and strictly positive; for example (-10, 0, 200, 50) is accepted and (0, 0, 200, 0)
	 * fails on height.
	 */
	public final void setGuideBox(EngineObject target, float x, float y, float width, float height) 
			throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		// Checks run in argument order and the first failure throws, so with several bad values
		// the message names the earliest one: a NaN x together with a zero width reports x.
		if (Float.isNaN(x)) {
			throw new IllegalArgumentException("invalid x: NaN is not allowed");
		}
		if (Float.isInfinite(x)) {
			throw new IllegalArgumentException("invalid x: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(y)) {
			throw new IllegalArgumentException("invalid y: NaN is not allowed");
		}
		if (Float.isInfinite(y)) {
			throw new IllegalArgumentException("invalid y: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(width)) {
			throw new IllegalArgumentException("invalid width: NaN is not allowed");
		}
		if (Float.isInfinite(width)) {
			throw new IllegalArgumentException("invalid width: infinitely large magnitude is not allowed");
		}
		if (width <= 0) {
			throw new IllegalArgumentException("invalid width: must be > 0");
		}
		if (Float.isNaN(height)) {
			throw new IllegalArgumentException("invalid height: NaN is not allowed");
		}
		if (Float.isInfinite(height)) {
			throw new IllegalArgumentException("invalid height: infinitely large magnitude is not allowed");
		}
		if (height <= 0) {
			throw new IllegalArgumentException("invalid height: must be > 0");
		}

		// Native handles are read only after every check above has passed, so a rejected call
		// leaves the engine untouched.
		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetGuideBoxParameters parameters = new SetGuideBoxParameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(x);
		parameters.y.set(y);
		parameters.width.set(width);
		parameters.height.set(height);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_GUIDE_BOX, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Only the baseline is sent. It may be any finite value, including zero or negative, and this
	 * overload selects SET_GUIDE_LINES_1.
	 */
	public final void setGuideLines(EngineObject target, float baseline) 
			throws NullPointerException, IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (Float.isNaN(baseline)) {
			throw new IllegalArgumentException("invalid baseline: NaN is not allowed");
		}
		if (Float.isInfinite(baseline)) {
			throw new IllegalArgumentException("invalid baseline: infinitely large magnitude is not allowed");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetGuideLines1Parameters parameters = new SetGuideLines1Parameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.baseline.set(baseline);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_GUIDE_LINES_1, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Adds the distance toMidline, which must be finite and strictly positive; baseline keeps the
	 * finite-only rule of the single-argument form, and the call goes out through
	 * SET_GUIDE_LINES_2.
	 */
	public final void setGuideLines(EngineObject target, float baseline, float toMidline) 
			throws NullPointerException, IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (Float.isNaN(baseline)) {
			throw new IllegalArgumentException("invalid baseline: NaN is not allowed");
		}
		if (Float.isInfinite(baseline)) {
			throw new IllegalArgumentException("invalid baseline: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
		}
		if (Float.isInfinite(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
		}
		if (toMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetGuideLines2Parameters parameters = new SetGuideLines2Parameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.baseline.set(baseline);
		parameters.toMidline.set(toMidline);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_GUIDE_LINES_2, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Four-value form: every distance is finite and positive, and toAscender must exceed
	 * toMidline. toMidline 20 with toAscender 20 throws while 21 passes; toDescender is only
	 * required to be positive and is not compared with the others.
	 */
	public final void setGuideLines(EngineObject target, float baseline, float toMidline, float toAscender,
			float toDescender) 
					throws NullPointerException, IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (Float.isNaN(baseline)) {
			throw new IllegalArgumentException("invalid baseline: NaN is not allowed");
		}
		if (Float.isInfinite(baseline)) {
			throw new IllegalArgumentException("invalid baseline: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
		}
		if (Float.isInfinite(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
		}
		if (toMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}
		if (Float.isNaN(toAscender)) {
			throw new IllegalArgumentException("invalid toAscender: NaN is not allowed");
		}
		if (Float.isInfinite(toAscender)) {
			throw new IllegalArgumentException("invalid toAscender: infinitely large magnitude is not allowed");
		}
		if (toAscender <= 0) {
			throw new IllegalArgumentException("invalid toAscender: must be > 0");
		}
		// This check comes after toAscender's own positivity test, so a non-positive toAscender is
		// reported as "must be > 0" rather than as an ordering error.
		if (toAscender <= toMidline) {
			throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
		}
		if (Float.isNaN(toDescender)) {
			throw new IllegalArgumentException("invalid toDescender: NaN is not allowed");
		}
		if (Float.isInfinite(toDescender)) {
			throw new IllegalArgumentException("invalid toDescender: infinitely large magnitude is not allowed");
		}
		if (toDescender <= 0) {
			throw new IllegalArgumentException("invalid toDescender: must be > 0");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetGuideLines3Parameters parameters = new SetGuideLines3Parameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.baseline.set(baseline);
		parameters.toMidline.set(toMidline);
		parameters.toAscender.set(toAscender);
		parameters.toDescender.set(toDescender);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_GUIDE_LINES_3, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Rules for the two-value multi-line form: count must be at least 2, firstBaseline any finite
	 * value, and gap finite and strictly positive; count 3, firstBaseline 100 and gap 50 pass
	 * every check.
	 */
	public final void setMultipleGuideLines(EngineObject target, int count, float firstBaseline, float gap) 
			throws IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		// Both 0 and 1 are rejected here, so the smallest accepted count is 2.
		if (count <= 1) {
			throw new IllegalArgumentException("invalid count: must be > 1");
		}
		if (Float.isNaN(firstBaseline)) {
			throw new IllegalArgumentException("invalid firstBaseline: NaN is not allowed");
		}
		if (Float.isInfinite(firstBaseline)) {
			throw new IllegalArgumentException("invalid firstBaseline: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(gap)) {
			throw new IllegalArgumentException("invalid gap: NaN is not allowed");
		}
		if (Float.isInfinite(gap)) {
			throw new IllegalArgumentException("invalid gap: infinitely large magnitude is not allowed");
		}
		if (gap <= 0) {
			throw new IllegalArgumentException("invalid gap: must be > 0");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetMultipleGuideLines1Parameters parameters = new SetMultipleGuideLines1Parameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		// count is stored into a UInt32 field; the count > 1 check above means the int value
		// handed over is always positive.
		parameters.count.set(count);
		parameters.firstBaseline.set(firstBaseline);
		parameters.gap.set(gap);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_MULTIPLE_GUIDE_LINES_1, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * On top of the two-value rules, toMidline must be positive and strictly below gap: with gap
	 * 50, toMidline 49.9 passes and 50 throws.
	 */
	public final void setMultipleGuideLines(EngineObject target, int count, float firstBaseline, float gap,
			float toMidline) 
					throws NullPointerException, IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (count <= 1) {
			throw new IllegalArgumentException("invalid count: must be > 1");
		}
		if (Float.isNaN(firstBaseline)) {
			throw new IllegalArgumentException("invalid firstBaseline: NaN is not allowed");
		}
		if (Float.isInfinite(firstBaseline)) {
			throw new IllegalArgumentException("invalid firstBaseline: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(gap)) {
			throw new IllegalArgumentException("invalid gap: NaN is not allowed");
		}
		if (Float.isInfinite(gap)) {
			throw new IllegalArgumentException("invalid gap: infinitely large magnitude is not allowed");
		}
		if (gap <= 0) {
			throw new IllegalArgumentException("invalid gap: must be > 0");
		}
		if (Float.isNaN(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
		}
		if (Float.isInfinite(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
		}
		if (toMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}
		// gap has already been checked as finite and positive, so this comparison is between two
		// valid positive values.
		if (toMidline >= gap) {
			throw new IllegalArgumentException("invalid toMidline: must be < gap");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetMultipleGuideLines2Parameters parameters = new SetMultipleGuideLines2Parameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.count.set(count);
		parameters.firstBaseline.set(firstBaseline);
		parameters.gap.set(gap);
		parameters.toMidline.set(toMidline);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_MULTIPLE_GUIDE_LINES_2, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Full chain of constraints: count > 1, 0 < toMidline < gap, toAscender > toMidline,
	 * toDescender > 0, and toDescender < gap - toAscender, each tested in that order.
	 */
	public final void setMultipleGuideLines(EngineObject target, int count, float firstBaseline, float gap,
			float toMidline, float toAscender, float toDescender) 
					throws NullPointerException, IllegalStateException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (count <= 1) {
			throw new IllegalArgumentException("invalid count: must be > 1");
		}
		if (Float.isNaN(firstBaseline)) {
			throw new IllegalArgumentException("invalid firstBaseline: NaN is not allowed");
		}
		if (Float.isInfinite(firstBaseline)) {
			throw new IllegalArgumentException("invalid firstBaseline: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(gap)) {
			throw new IllegalArgumentException("invalid gap: NaN is not allowed");
		}
		if (Float.isInfinite(gap)) {
			throw new IllegalArgumentException("invalid gap: infinitely large magnitude is not allowed");
		}
		if (gap <= 0) {
			throw new IllegalArgumentException("invalid gap: must be > 0");
		}
		if (Float.isNaN(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
		}
		if (Float.isInfinite(toMidline)) {
			throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
		}
		if (toMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}
		if (toMidline >= gap) {
			throw new IllegalArgumentException("invalid toMidline: must be < gap");
		}
		if (Float.isNaN(toAscender)) {
			throw new IllegalArgumentException("invalid toAscender: NaN is not allowed");
		}
		if (Float.isInfinite(toAscender)) {
			throw new IllegalArgumentException("invalid toAscender: infinitely large magnitude is not allowed");
		}
		if (toAscender <= 0) {
			throw new IllegalArgumentException("invalid toAscender: must be > 0");
		}
		if (toAscender <= toMidline) {
			throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
		}
		if (Float.isNaN(toDescender)) {
			throw new IllegalArgumentException("invalid toDescender: NaN is not allowed");
		}
		if (Float.isInfinite(toDescender)) {
			throw new IllegalArgumentException("invalid toDescender: infinitely large magnitude is not allowed");
		}
		if (toDescender <= 0) {
			throw new IllegalArgumentException("invalid toDescender: must be > 0");
		}
		// Worked example: gap 100 and toAscender 60 leave 40, so toDescender 39 passes while 40 or
		// more throws. The subtraction is done in float, so the bound is compared after float
		// rounding.
		if (toDescender >= (gap - toAscender)) {
			throw new IllegalArgumentException(
					"invalid gap/toAscender/toDescender combination: gap - toAscender must be > toDescender");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final SetMultipleGuideLines3Parameters parameters = new SetMultipleGuideLines3Parameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.count.set(count);
		parameters.firstBaseline.set(firstBaseline);
		parameters.gap.set(gap);
		parameters.toMidline.set(toMidline);
		parameters.toAscender.set(toAscender);
		parameters.toDescender.set(toDescender);

		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, SET_MULTIPLE_GUIDE_LINES_3, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Reads points through IFloatStroke.getPointCount, getX and getY in index order and copies
	 * them into a native buffer. This overload passes no stroke order and goes out through
	 * ADD_STROKE.
	 */
	public void addStroke(EngineObject target, IFloatStroke stroke) 
			throws IllegalStateException, InvalidOperationException, NullPointerException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		// Both null checks come before the native handles are read, matching the validate-first
		// order of every other method.
		if (stroke == null) {
			throw new NullPointerException("invalid stroke: null is not allowed");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStrokeParameters parameters = new AddStrokeParameters();
		// The point count is read once; the stroke must answer getX and getY for every index below
		// it while the copy loop runs.
		final int count = stroke.getPointCount();
		// The buffer has two cells per point, filled as x0, y0, x1, y1 and so on; for 3 points
		// that is 6 Float32 cells, with x values at even indexes and y values at odd ones.
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			points[i++].set(stroke.getX(index));
			points[i++].set(stroke.getY(index));
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		// x refers to the first x cell and y to the first y cell, one Float32 later. Both strides
		// are 8 bytes, the size of one interleaved x/y pair of 32-bit floats, so the native side
		// steps from x0 to x1 and from y0 to y1.
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		// pointCount is the number of points, which is half the number of buffer cells.
		parameters.pointCount.set(count);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Same copy as the stroke-only form, plus a strokeOrder carried in an extra Int32 field and
	 * sent through ADD_STROKE_2.
	 */
	public final void addStroke(EngineObject target, IFloatStroke stroke, int strokeOrder) 
			throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (stroke == null) {
			throw new NullPointerException("invalid stroke: null is not allowed");
		}
		// Zero is accepted here; only negative orders throw.
		if (strokeOrder < 0) {
			throw new IllegalArgumentException("invalid stroke order: must be positive");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStroke2Parameters parameters = new AddStroke2Parameters();
		final int count = stroke.getPointCount();
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			points[i++].set(stroke.getX(index));
			points[i++].set(stroke.getY(index));
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		parameters.strokeOrder.set(strokeOrder);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE_2, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Reads count points from two arrays with independent start offsets and strides: point k uses
	 * xs[xOffset + k*xStride] and ys[yOffset + k*yStride]. The checks keep the first and last
	 * index of each walk inside its array, and because the strides are at least 1, every index
	 * between them is inside too.
	 */
	public final void addStroke(EngineObject target, float[] xs, int xOffset, int xStride, float[] ys, int yOffset,
			int yStride, int count) 
					throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		// The arrays are null-checked before any length or offset test, so the later checks can
		// read xs.length and ys.length directly.
		if (xs == null) {
			throw new NullPointerException("invalid x coordinate array: null is not allowed");
		}
		if (ys == null) {
			throw new NullPointerException("invalid y coordinate array: null is not allowed");
		}
		// count must be at least 1, so the last-index checks below always work with a valid count
		// - 1.
		if (count <= 0) {
			throw new IllegalArgumentException("invalid count: must be >= 0");
		}
		// These length tests only catch an array shorter than count outright; the combined offset
		// and stride checks further down settle whether every index is actually in range.
		if (xs.length < count) {
			throw new IllegalArgumentException("invalid x: not enough elements");
		}
		if (ys.length < count) {
			throw new IllegalArgumentException("invalid y: not enough elements");
		}
		if (xOffset < 0 || xOffset >= xs.length) {
			throw new IllegalArgumentException("invalid xOffset: out of range");
		}
		if (xStride < 1) {
			throw new IllegalArgumentException("invalid xStride: out of range");
		}
		// The last index read for x is xOffset + (count - 1) * xStride; xOffset 1, xStride 3 and
		// count 4 give 10, so xs needs at least 11 elements or this throws.
		if (xOffset + ((count - 1) * xStride) >= xs.length) {
			throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
		}
		// The y walk is validated by the same three rules as x, independently, so the two arrays
		// may differ in length, offset and stride.
		if (yOffset < 0 || yOffset >= ys.length) {
			throw new IllegalArgumentException("invalid yOffset: out of range");
		}
		if (yStride < 1) {
			throw new IllegalArgumentException("invalid yStride: out of range");
		}
		if (yOffset + ((count - 1) * yStride) >= ys.length) {
			throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStrokeParameters parameters = new AddStrokeParameters();
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		// xOffset and yOffset serve as cursors and are advanced in place, so after the loop they
		// no longer hold the caller's start values; nothing reads them again.
		for (int index = 0; index < count; ++index) {
			points[i++].set(xs[xOffset]);
			points[i++].set(ys[yOffset]);
			xOffset += xStride;
			yOffset += yStride;
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		// The output buffer is interleaved exactly as in the stroke-object form, whatever the
		// input strides were, so the native byte strides stay fixed at 8.
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Performs the same strided read as the eight-argument form, followed by a non-negative
	 * strokeOrder check, and sends the result through ADD_STROKE_2.
	 */
	public final void addStroke(EngineObject target, float[] xs, int xOffset, int xStride, float[] ys, int yOffset,
			int yStride, int count, int strokeOrder) 
					throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (xs == null) {
			throw new NullPointerException("invalid x coordinate array: null is not allowed");
		}
		if (ys == null) {
			throw new NullPointerException("invalid y coordinate array: null is not allowed");
		}
		if (count <= 0) {
			throw new IllegalArgumentException("invalid count: must be >= 0");
		}
		if (xs.length < count) {
			throw new IllegalArgumentException("invalid x: not enough elements");
		}
		if (ys.length < count) {
			throw new IllegalArgumentException("invalid y: not enough elements");
		}
		if (xOffset < 0 || xOffset >= xs.length) {
			throw new IllegalArgumentException("invalid xOffset: out of range");
		}
		if (xStride < 1) {
			throw new IllegalArgumentException("invalid xStride: out of range");
		}
		if (xOffset + ((count - 1) * xStride) >= xs.length) {
			throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
		}
		if (yOffset < 0 || yOffset >= ys.length) {
			throw new IllegalArgumentException("invalid yOffset: out of range");
		}
		if (yStride < 1) {
			throw new IllegalArgumentException("invalid yStride: out of range");
		}
		if (yOffset + ((count - 1) * yStride) >= ys.length) {
			throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
		}
		// strokeOrder is checked last, so a bad offset, stride or count is reported before a
		// negative order.
		if (strokeOrder < 0) {
			throw new IllegalArgumentException("invalid stroke order: must be positive");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStroke2Parameters parameters = new AddStroke2Parameters();
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			points[i++].set(xs[xOffset]);
			points[i++].set(ys[yOffset]);
			xOffset += xStride;
			yOffset += yStride;
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		parameters.strokeOrder.set(strokeOrder);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE_2, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Contiguous variant: points come from xs[xOffset .. xOffset + count - 1] and ys[yOffset ..
	 * yOffset + count - 1], the same as the strided form with both strides set to 1.
	 */
	public final void addStroke(EngineObject target, float[] xs, int xOffset, float[] ys, int yOffset, int count) 
			throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (xs == null) {
			throw new NullPointerException("invalid x coordinate array: null is not allowed");
		}
		if (ys == null) {
			throw new NullPointerException("invalid y coordinate array: null is not allowed");
		}
		if (count <= 0) {
			throw new IllegalArgumentException("invalid count: must be >= 0");
		}
		if (xs.length < count) {
			throw new IllegalArgumentException("invalid x: not enough elements");
		}
		if (ys.length < count) {
			throw new IllegalArgumentException("invalid y: not enough elements");
		}
		// Each start offset must point at an existing element before the window end is tested
		// below.
		if (xOffset < 0 || xOffset >= xs.length) {
			throw new IllegalArgumentException("invalid xOffset: out of range");
		}
		if (yOffset < 0 || yOffset >= ys.length) {
			throw new IllegalArgumentException("invalid yOffset: out of range");
		}
		// Both windows must end within their arrays: xOffset 2 and count 3 need xs.length of at
		// least 5, reading indexes 2, 3 and 4.
		if (xOffset + count > xs.length || yOffset + count > ys.length) {
			throw new IllegalArgumentException("invalid count: out of range");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStrokeParameters parameters = new AddStrokeParameters();
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			// Offsets are added to the loop index rather than advanced, so xOffset and yOffset
			// keep the caller's values throughout.
			points[i++].set(xs[index + xOffset]);
			points[i++].set(ys[index + yOffset]);
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Contiguous read with an extra strokeOrder, which is validated after every range check and
	 * passed in AddStroke2Parameters.
	 */
	public final void addStroke(EngineObject target, float[] xs, int xOffset, float[] ys, int yOffset, int count,
			int strokeOrder) 
					throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (xs == null) {
			throw new NullPointerException("invalid x coordinate array: null is not allowed");
		}
		if (ys == null) {
			throw new NullPointerException("invalid y coordinate array: null is not allowed");
		}
		if (count <= 0) {
			throw new IllegalArgumentException("invalid count: must be >= 0");
		}
		if (xs.length < count) {
			throw new IllegalArgumentException("invalid x: not enough elements");
		}
		if (ys.length < count) {
			throw new IllegalArgumentException("invalid y: not enough elements");
		}
		if (xOffset < 0 || xOffset >= xs.length) {
			throw new IllegalArgumentException("invalid xOffset: out of range");
		}
		if (yOffset < 0 || yOffset >= ys.length) {
			throw new IllegalArgumentException("invalid yOffset: out of range");
		}
		if (xOffset + count > xs.length || yOffset + count > ys.length) {
			throw new IllegalArgumentException("invalid count: out of range");
		}
		if (strokeOrder < 0) {
			throw new IllegalArgumentException("invalid stroke order: must be positive");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStroke2Parameters parameters = new AddStroke2Parameters();
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			points[i++].set(xs[index + xOffset]);
			points[i++].set(ys[index + yOffset]);
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		parameters.strokeOrder.set(strokeOrder);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE_2, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Takes every element of both arrays as one point each, so the arrays must be equally long,
	 * and the point count is simply xs.length.
	 */
	public final void addStroke(EngineObject target, float[] xs, float[] ys) 
			throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (xs == null) {
			throw new NullPointerException("invalid x coordinate array: null is not allowed");
		}
		if (ys == null) {
			throw new NullPointerException("invalid y coordinate array: null is not allowed");
		}
		if (xs.length != ys.length) {
			throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStrokeParameters parameters = new AddStrokeParameters();
		// The equal-length check above guarantees that ys has the same length, so indexing ys with
		// the same loop index stays in range.
		final int count = xs.length;
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			points[i++].set(xs[index]);
			points[i++].set(ys[index]);
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Whole-array form with a stroke order: the same equal-length rule, a non-negative
	 * strokeOrder, and the ADD_STROKE_2 index.
	 */
	public final void addStroke(EngineObject target, float[] xs, float[] ys, int strokeOrder) 
			throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (xs == null) {
			throw new NullPointerException("invalid x coordinate array: null is not allowed");
		}
		if (ys == null) {
			throw new NullPointerException("invalid y coordinate array: null is not allowed");
		}
		if (xs.length != ys.length) {
			throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
		}
		// Like the other ordered overloads, this accepts zero and rejects only negative orders,
		// after the array checks.
		if (strokeOrder < 0) {
			throw new IllegalArgumentException("invalid stroke order: must be positive");
		}

		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddStroke2Parameters parameters = new AddStroke2Parameters();
		// The assert restates the length rule already enforced by the exception above and only
		// runs when assertions are enabled.
		assert xs.length == ys.length;
		final int count = xs.length;
		final Float32[] points = Float32.newArray(count * 2);
		int i = 0;
		for (int index = 0; index < count; ++index) {
			points[i++].set(xs[index]);
			points[i++].set(ys[index]);
		}
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.x.set(points[0]);
		parameters.xByteStride.set(8);
		parameters.y.set(points[1]);
		parameters.yByteStride.set(8);
		parameters.pointCount.set(count);
		parameters.strokeOrder.set(strokeOrder);
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_STROKE_2, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Places an engine-side character object in the box given by x, y, width and height. All four
	 * values must be finite; width and height must be positive unless the whole box is exactly
	 * zero, which is accepted as it stands.
	 */
	public final void addCharacter(EngineObject target, EngineObject character, float x, float y, float width, float height) 
			throws NullPointerException, InvalidObjectException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		// The character is a second EngineObject, checked for null here and handed to
		// Library.checkEngine together with the target further down.
		if (character == null) {
			throw new NullPointerException("invalid character: null is not allowed");
		}
		if (Float.isNaN(x)) {
			throw new IllegalArgumentException("invalid x: NaN is not allowed");
		}
		if (Float.isInfinite(x)) {
			throw new IllegalArgumentException("invalid x: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(y)) {
			throw new IllegalArgumentException("invalid y: NaN is not allowed");
		}
		if (Float.isInfinite(y)) {
			throw new IllegalArgumentException("invalid y: infinitely large magnitude is not allowed");
		}
		if (Float.isNaN(width)) {
			throw new IllegalArgumentException("invalid width: NaN is not allowed");
		}
		if (Float.isInfinite(width)) {
			throw new IllegalArgumentException("invalid width: infinitely large magnitude is not allowed");
		}
		// Example: (0, 0, 0, 0) skips both positivity checks, while (5, 0, 0, 0) has a non-zero
		// member and throws on width. Negative zero compares equal to 0.f, so it counts as zero.
		if ((x != 0.f || y != 0.f || width != 0.f || height != 0.f) && !(width > 0.f)) {
			throw new IllegalArgumentException("invalid width: must be > 0");
		}
		if (Float.isNaN(height)) {
			throw new IllegalArgumentException("invalid height: NaN is not allowed");
		}
		if (Float.isInfinite(height)) {
			throw new IllegalArgumentException("invalid height: infinitely large magnitude is not allowed");
		}
		// Because NaN != 0.f is true, a NaN height makes the box count as non-zero before height's
		// own checks run, so (0, 0, 0, NaN) is rejected at the width check.
		if ((x != 0.f || y != 0.f || width != 0.f || height != 0.f) && !(height > 0.f)) {
			throw new IllegalArgumentException("invalid height: must be > 0");
		}

		// Library.checkEngine receives both objects before any native reference is read; the
		// character's handle is then passed alongside the target's.
		Library.checkEngine(target, character);
		long engine = target.getEngine().getNativeReference();
		long obj = target.getNativeReference();
		long object = character.getNativeReference();
		// The function table is looked up on the target alone; the character travels only as a
		// handle inside the parameter block.
		long interfaceFunction = Library.getInterface(engine, obj, IFACE);

		final AddCharacterParameters parameters = new AddCharacterParameters();
		parameters.engine.set(engine);
		parameters.target.set(obj);
		parameters.character.set(object);
		parameters.x.set(x);
		parameters.y.set(y);
		parameters.width.set(width);
		parameters.height.set(height);
		// As everywhere else in this class, a false result from the native call leads to
		// Library.getError with the engine handle.
		if (!Library.invokeBooleanInterfaceFunction(engine, interfaceFunction, ADD_CHARACTER, parameters)) {
			Library.getError(engine);
		}
	}

	/**
	 * Holder for one SET_COORDINATE_RESOLUTION call, with the engine and target handles followed
	 * by the resolution. Each public method builds its own instance as a local, so instances are
	 * never shared between calls.
	 */
	private static final class SetCoordinateResolutionParameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Float32 resolution = new Float32();

		public SetCoordinateResolutionParameters() {}
	}

	/**
	 * Carries the validated setGuideBox values as four Float32 fields after the two handles.
	 */
	private static final class SetGuideBoxParameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Float32 x = new Float32();
		final Float32 y = new Float32();
		final Float32 width = new Float32();
		final Float32 height = new Float32();

		public SetGuideBoxParameters() {}
	}

	/**
	 * Argument block for SET_GUIDE_LINES_1: the two handles plus the baseline.
	 */
	private static final class SetGuideLines1Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Float32 baseline = new Float32();

		public SetGuideLines1Parameters() {}
	}

	/**
	 * Argument block for SET_GUIDE_LINES_2, adding toMidline after the baseline.
	 */
	private static final class SetGuideLines2Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Float32 baseline = new Float32();
		final Float32 toMidline = new Float32();

		public SetGuideLines2Parameters() {}
	}

	/**
	 * Argument block for SET_GUIDE_LINES_3, holding all four guide values in the order the setter
	 * fills them.
	 */
	private static final class SetGuideLines3Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Float32 baseline = new Float32();
		final Float32 toMidline = new Float32();
		final Float32 toAscender = new Float32();
		final Float32 toDescender = new Float32();

		public SetGuideLines3Parameters() {}
	}

	/**
	 * count travels as a UInt32 while the Java side checks it as an int above 1; firstBaseline and
	 * gap follow as Float32 values.
	 */
	private static final class SetMultipleGuideLines1Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 count = new UInt32();
		final Float32 firstBaseline = new Float32();
		final Float32 gap = new Float32();

		public SetMultipleGuideLines1Parameters() {}
	}

	/**
	 * Multi-line block with toMidline appended, used only with SET_MULTIPLE_GUIDE_LINES_2.
	 */
	private static final class SetMultipleGuideLines2Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 count = new UInt32();
		final Float32 firstBaseline = new Float32();
		final Float32 gap = new Float32();
		final Float32 toMidline = new Float32();

		public SetMultipleGuideLines2Parameters() {}
	}

	/**
	 * Largest guide block, carrying all six values of the seven-argument setMultipleGuideLines
	 * call after the handles.
	 */
	private static final class SetMultipleGuideLines3Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 count = new UInt32();
		final Float32 firstBaseline = new Float32();
		final Float32 gap = new Float32();
		final Float32 toMidline = new Float32();
		final Float32 toAscender = new Float32();
		final Float32 toDescender = new Float32();

		public SetMultipleGuideLines3Parameters() {}
	}

	/**
	 * Argument block for ADD_STROKE: x and y are Pointer fields set to cells of the interleaved
	 * Float32 buffer, the byte strides sit in OpaquePointer fields holding 8, and pointCount is
	 * the number of points.
	 */
	private static final class AddStrokeParameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Pointer x = new Pointer();
		final OpaquePointer xByteStride = new OpaquePointer();
		final Pointer y = new Pointer();
		final OpaquePointer yByteStride = new OpaquePointer();
		final UInt32 pointCount = new UInt32();

		public AddStrokeParameters() {}
	}

	/**
	 * Same fields as AddStrokeParameters plus a signed Int32 strokeOrder, used with ADD_STROKE_2.
	 */
	private static final class AddStroke2Parameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Pointer x = new Pointer();
		final OpaquePointer xByteStride = new OpaquePointer();
		final Pointer y = new Pointer();
		final OpaquePointer yByteStride = new OpaquePointer();
		final UInt32 pointCount = new UInt32();
		final Int32 strokeOrder = new Int32();

		public AddStroke2Parameters() {}
	}

	/**
	 * Argument block for ADD_CHARACTER, carrying the character's handle as a third OpaquePointer
	 * ahead of the four box values.
	 */
	private static final class AddCharacterParameters extends ParameterList {

		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final OpaquePointer character = new OpaquePointer();
		final Float32 x = new Float32();
		final Float32 y = new Float32();
		final Float32 width = new Float32();
		final Float32 height = new Float32();

		public AddCharacterParameters() {}
	}
}
