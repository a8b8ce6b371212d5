/*
 * Forwards handwriting input and layout hints from Java to a native engine through a per-target
 * interface. Every public method follows the same path: it checks its Java arguments, reads the
 * native engine and target references from the EngineObject, looks up the interface with IFACE,
 * fills a ParameterList subclass, and calls invokeBooleanInterfaceFunction with a function
 * selector. A false result goes to Library.getError. The stroke overloads copy coordinates into a
 * fresh interleaved Int16 buffer, whatever layout the caller used. The class keeps no state
 * between calls, so each call stands alone and needs no particular order.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IShortStroke;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.Objects;

@SuppressWarnings("javadoc")
public final class IShortUnstructuredInputInvoker extends IUnstructuredInputInvoker {
	// Constants
	private static final int SET_COORDINATE_RESOLUTION = 1;
	/**
	 * These and SET_COORDINATE_RESOLUTION are the selectors passed to
	 * invokeBooleanInterfaceFunction, numbered 1 to 9. Each selector must be sent with the
	 * parameter class that matches its function: selector 3 with SetGuideLines1Parameters,
	 * selector 9 with AddStrokeParameters, and so on.
	 */
	private static final int SET_GUIDE_BOX = 2;
	private static final int SET_GUIDE_LINES_1 = 3;
	private static final int SET_GUIDE_LINES_2 = 4;
	private static final int SET_GUIDE_LINES_3 = 5;
	private static final int SET_MULTIPLE_GUIDE_LINES_1 = 6;
	private static final int SET_MULTIPLE_GUIDE_LINES_2 = 7;
	private static final int SET_MULTIPLE_GUIDE_LINES_3 = 8;
	private static final int ADD_STROKE = 9;
	/**
	 * Interface identifier given to Library.getInterface to find the interface that the selectors
	 * above index into. It is read once, when the class loads.
	 */
	private static final int IFACE = VO_ENGINE_I.VO_IShortUnstructuredInput.getValue();

	/**
	 * Copies the stroke's points by calling getPointCount, then getX and getY once per index. This
	 * overload checks no count or length, so the stroke object alone decides how many points are
	 * read.
	 */
	public final void addStroke(EngineObject target, IShortStroke strokeToAdd) throws IllegalStateException,
			InvalidOperationException, NullPointerException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");
		Objects.requireNonNull(strokeToAdd, "invalid stroke: null is not allowed");
		// The engine handle is needed twice, to look up the interface and to fill the engine
		// parameter. The target handle is also needed twice, for the lookup and for the target
		// parameter.
		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final AddStrokeParameters parameters = new AddStrokeParameters();

		final int pointCount = strokeToAdd.getPointCount();
		// Holds two slots per point in the order x0, y0, x1, y1 and so on. For 3 points the array
		// has 6 elements: point i's x sits at 2i and its y at 2i+1.
		final Int16[] coordinates = Int16.newArray(pointCount * 2);
		int coordinatesOffset = 0;
		for (int i = 0; i < pointCount; i++) {
			coordinates[coordinatesOffset++].set(strokeToAdd.getX(i));
			coordinates[coordinatesOffset++].set(strokeToAdd.getY(i));
		}

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		// x starts at the first x and y at the first y of the same buffer. A byte stride of 4
		// spans one x and one y of 16 bits each, so the native side reads x from slots 0, 2, 4…
		// and y from slots 1, 3, 5….
		parameters.x.set(coordinates[0]);
		parameters.xByteStride.set(4);
		parameters.y.set(coordinates[1]);
		parameters.yByteStride.set(4);
		parameters.pointCount.set(pointCount);

		// The call's boolean result is the only success signal. When it is false, the engine
		// handle goes to Library.getError, and the method then ends with no value returned.
		if (!Library.invokeBooleanInterfaceFunction(eng, iface, ADD_STROKE, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Gathers pointCount points from two arrays, starting at each offset and advancing by each
	 * stride. This lets x and y live in separate arrays, or interleaved in one array passed twice
	 * with stride 2 and offsets 0 and 1. All checks run before any native handle is read, so a bad
	 * argument fails without touching the engine.
	 */
	public final void addStroke(EngineObject target, short[] xOfStrokeToAdd, int xOfStrokeToAddOffset,
			int xOfStrokeToAddStride, short[] yOfStrokeToAdd, int yOfStrokeToAddOffset, int yOfStrokeToAddStride,
			int pointCount) throws IllegalStateException, InvalidOperationException, NullPointerException,
			IllegalArgumentException {

		Objects.requireNonNull(target, "invalid target: null is not allowed");
		Objects.requireNonNull(xOfStrokeToAdd, "invalid x coordinate array: null is not allowed");
		Objects.requireNonNull(yOfStrokeToAdd, "invalid y coordinate array: null is not allowed");

		// At least one point is required; zero and negative counts are rejected.
		if (pointCount <= 0) {
			throw new IllegalArgumentException("invalid count: must be >= 0");
		}

		// This length check only covers stride 1. The offset, stride and count checks below bound
		// larger strides.
		if (xOfStrokeToAdd.length < pointCount) {
			throw new IllegalArgumentException("invalid x: not enough elements");
		}

		if (yOfStrokeToAdd.length < pointCount) {
			throw new IllegalArgumentException("invalid y: not enough elements");
		}

		if (xOfStrokeToAddOffset < 0 || xOfStrokeToAddOffset >= xOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid xOffset: out of range");
		}

		if (xOfStrokeToAddStride < 1) {
			throw new IllegalArgumentException("invalid xStride: out of range");
		}

		// The last index read is offset + (pointCount - 1) * stride, and it must be below the
		// length. For example, with length 10, offset 1 and stride 3, 4 points reach index 10 and
		// are rejected, while 3 points stop at index 7 and pass.
		if (((pointCount - 1) * xOfStrokeToAddStride) + xOfStrokeToAddOffset >= xOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
		}

		if (yOfStrokeToAddOffset < 0 || yOfStrokeToAddOffset >= yOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid yOffset: out of range");
		}

		if (yOfStrokeToAddStride < 1) {
			throw new IllegalArgumentException("invalid yStride: out of range");
		}

		// Same bound for y, checked on its own because y may use a different array, offset and
		// stride.
		if (((pointCount - 1) * yOfStrokeToAddStride) + yOfStrokeToAddOffset >= yOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final AddStrokeParameters parameters = new AddStrokeParameters();

		// Repacked into the same interleaved layout as the IShortStroke overload, so the native
		// call always sees a byte stride of 4, whatever strides the caller used.
		final Int16[] coordinates = Int16.newArray(pointCount * 2);
		int coordinatesOffset = 0;
		int xIndex = xOfStrokeToAddOffset;
		int yIndex = yOfStrokeToAddOffset;

		for (int i = 0; i < pointCount; i++) {
			coordinates[coordinatesOffset++].set(xOfStrokeToAdd[xIndex]);
			coordinates[coordinatesOffset++].set(yOfStrokeToAdd[yIndex]);
			// Strides count array elements, not bytes. A stride of 3 skips two shorts between
			// points.
			xIndex += xOfStrokeToAddStride;
			yIndex += yOfStrokeToAddStride;
		}

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.x.set(coordinates[0]);
		parameters.xByteStride.set(4);
		parameters.y.set(coordinates[1]);
		parameters.yByteStride.set(4);
		parameters.pointCount.set(pointCount);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, ADD_STROKE, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Behaves like the strided overload with both strides fixed at 1: the points are pointCount
	 * consecutive elements after each offset.
	 */
	public final void addStroke(EngineObject target, short[] xOfStrokeToAdd, int xOfStrokeToAddOffset,
			short[] yOfStrokeToAdd, int yOfStrokeToAddOffset, int pointCount) throws IllegalStateException,
			InvalidOperationException, NullPointerException, IllegalArgumentException {

		Objects.requireNonNull(target, "invalid target: null is not allowed");
		Objects.requireNonNull(xOfStrokeToAdd, "invalid x coordinate array: null is not allowed");
		Objects.requireNonNull(yOfStrokeToAdd, "invalid y coordinate array: null is not allowed");

		if (pointCount <= 0) {
			throw new IllegalArgumentException("invalid count: must be >= 0");
		}

		if (xOfStrokeToAdd.length < pointCount) {
			throw new IllegalArgumentException("invalid x: not enough elements");
		}

		if (yOfStrokeToAdd.length < pointCount) {
			throw new IllegalArgumentException("invalid y: not enough elements");
		}

		if (xOfStrokeToAddOffset < 0 || xOfStrokeToAddOffset >= xOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid xOffset: out of range");
		}

		if (yOfStrokeToAddOffset < 0 || yOfStrokeToAddOffset >= yOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid yOffset: out of range");
		}

		// Offset plus count may equal the length. With offset 2, count 3 and length 5, indices 2,
		// 3 and 4 are read and the check passes; count 4 would need index 5 and is rejected.
		if (xOfStrokeToAddOffset + pointCount > xOfStrokeToAdd.length
				|| yOfStrokeToAddOffset + pointCount > yOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid count: out of range");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final AddStrokeParameters parameters = new AddStrokeParameters();

		final Int16[] coordinates = Int16.newArray(pointCount * 2);
		int coordinatesOffset = 0;
		int xIndex = xOfStrokeToAddOffset;
		int yIndex = yOfStrokeToAddOffset;

		for (int i = 0; i < pointCount; i++) {
			// The post-increments move both source indices forward one element per point, while
			// coordinatesOffset moves two slots.
			coordinates[coordinatesOffset++].set(xOfStrokeToAdd[xIndex++]);
			coordinates[coordinatesOffset++].set(yOfStrokeToAdd[yIndex++]);
		}

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.x.set(coordinates[0]);
		parameters.xByteStride.set(4);
		parameters.y.set(coordinates[1]);
		parameters.yByteStride.set(4);
		parameters.pointCount.set(pointCount);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, ADD_STROKE, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Treats each element pair xOfStrokeToAdd[i], yOfStrokeToAdd[i] as one point, so the array
	 * length is the point count. That is why the two lengths must match.
	 */
	public final void addStroke(EngineObject target, short[] xOfStrokeToAdd, short[] yOfStrokeToAdd)
			throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {

		Objects.requireNonNull(target, "invalid target: null is not allowed");
		Objects.requireNonNull(xOfStrokeToAdd, "invalid x coordinate array: null is not allowed");
		Objects.requireNonNull(yOfStrokeToAdd, "invalid y coordinate array: null is not allowed");

		if (xOfStrokeToAdd.length != yOfStrokeToAdd.length) {
			throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final AddStrokeParameters parameters = new AddStrokeParameters();

		// Taken from the x array alone, which is valid because the check above made both lengths
		// equal.
		final int pointCount = xOfStrokeToAdd.length;
		final Int16[] coordinates = Int16.newArray(pointCount * 2);
		int coordinatesOffset = 0;
		for (int i = 0; i < pointCount; i++) {
			coordinates[coordinatesOffset++].set(xOfStrokeToAdd[i]);
			coordinates[coordinatesOffset++].set(yOfStrokeToAdd[i]);
		}

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.x.set(coordinates[0]);
		parameters.xByteStride.set(4);
		parameters.y.set(coordinates[1]);
		parameters.yByteStride.set(4);
		parameters.pointCount.set(pointCount);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, ADD_STROKE, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Rejects zero and negative resolutions before any handle is read. The value then reaches the
	 * native side under selector 1.
	 */
	public final void setCoordinateResolution(EngineObject target, int setCoordinateResolutionValue)
			throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {

		Objects.requireNonNull(target, "invalid target: null is not allowed");

		if (setCoordinateResolutionValue <= 0) {
			throw new IllegalArgumentException("invalid resolution: must be > 0");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetCoordinateResolutionParameters parameters = new SetCoordinateResolutionParameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.resolution.set(setCoordinateResolutionValue);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_COORDINATE_RESOLUTION, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Only width and height are checked and must be positive. x and y may be any value, including
	 * negative, and are passed on as given.
	 */
	public final void setGuideBox(EngineObject target, int x, int y, int w, int h) throws NullPointerException,
			IllegalStateException, InvalidOperationException, IllegalArgumentException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");

		if (w <= 0) {
			throw new IllegalArgumentException("invalid width: must be > 0");
		}

		if (h <= 0) {
			throw new IllegalArgumentException("invalid height: must be > 0");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetGuideBoxParameters parameters = new SetGuideBoxParameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.x.set(x);
		parameters.y.set(y);
		parameters.width.set(w);
		parameters.height.set(h);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_GUIDE_BOX, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * The smallest guide-line form sends only a baseline, under selector 3, and does no range
	 * check on it.
	 */
	public final void setGuideLines(EngineObject target, int setGuideLinesBaseline) throws NullPointerException,
			IllegalStateException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetGuideLines1Parameters parameters = new SetGuideLines1Parameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.baseline.set(setGuideLinesBaseline);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_GUIDE_LINES_1, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Adds a positive distance to the midline and sends it with the baseline under selector 4. The
	 * baseline itself is not checked.
	 */
	public final void setGuideLines(EngineObject target, int setGuideLinesBaseline, int setGuideLinesToMidline)
			throws NullPointerException, IllegalStateException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");

		if (setGuideLinesToMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetGuideLines2Parameters parameters = new SetGuideLines2Parameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.baseline.set(setGuideLinesBaseline);
		parameters.toMidline.set(setGuideLinesToMidline);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_GUIDE_LINES_2, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * The ascender distance must be greater than the midline distance: toMidline 10 with
	 * toAscender 10 is rejected, while 10 with 15 passes. The descender distance only has to be
	 * positive. All four values go out under selector 5.
	 */
	public final void setGuideLines(EngineObject target, int setGuideLinesBaseline, int setGuideLinesToMidline,
			int setGuideLinesToAscender, int setGuideLinesToDescender) throws NullPointerException,
			IllegalStateException, IllegalArgumentException {
		if (setGuideLinesToMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}

		if (setGuideLinesToAscender <= 0) {
			throw new IllegalArgumentException("invalid toAscender: must be > 0");
		}

		if (setGuideLinesToAscender <= setGuideLinesToMidline) {
			throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
		}

		if (setGuideLinesToDescender <= 0) {
			throw new IllegalArgumentException("invalid toDescender: must be > 0");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetGuideLines3Parameters parameters = new SetGuideLines3Parameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.baseline.set(setGuideLinesBaseline);
		parameters.toMidline.set(setGuideLinesToMidline);
		parameters.toAscender.set(setGuideLinesToAscender);
		parameters.toDescender.set(setGuideLinesToDescender);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_GUIDE_LINES_3, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Requires at least two lines and a positive gap; firstBaseline is not checked. This form uses
	 * selector 6 and the only parameter block here that stores firstBaseline and gap as Int32.
	 */
	public final void setMultipleGuideLines(EngineObject target, int lineCount, int firstBaseline,
			int guideLinesGap) throws IllegalStateException, IllegalArgumentException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");

		if (lineCount <= 1) {
			throw new IllegalArgumentException("invalid count: must be > 1");
		}

		if (guideLinesGap <= 0) {
			throw new IllegalArgumentException("invalid gap: must be > 0");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetMultipleGuideLines1Parameters parameters = new SetMultipleGuideLines1Parameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.count.set(lineCount);
		parameters.firstBaseline.set(firstBaseline);
		parameters.gap.set(guideLinesGap);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_MULTIPLE_GUIDE_LINES_1, parameters)) {
			Library.getError(eng);
		}
	}

	public final void setMultipleGuideLines(EngineObject target, int lineCount, int firstBaseline,
			int guideLinesGap, int setMultipleGuideLinesToMidline) throws NullPointerException, IllegalStateException,
			IllegalArgumentException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");

		if (lineCount <= 1) {
			throw new IllegalArgumentException("invalid count: must be > 1");
		}

		if (guideLinesGap <= 0) {
			throw new IllegalArgumentException("invalid gap: must be > 0");
		}

		if (setMultipleGuideLinesToMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}

		// The midline distance must be less than the gap: with gap 40, toMidline 39 passes and 40
		// is rejected.
		if (setMultipleGuideLinesToMidline >= guideLinesGap) {
			throw new IllegalArgumentException("invalid toMidline: must be < gap");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetMultipleGuideLines2Parameters parameters = new SetMultipleGuideLines2Parameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.count.set(lineCount);
		parameters.firstBaseline.set(firstBaseline);
		parameters.gap.set(guideLinesGap);
		parameters.toMidline.set(setMultipleGuideLinesToMidline);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_MULTIPLE_GUIDE_LINES_2, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Applies every check of the shorter overloads, plus the ascender and descender limits, before
	 * selector 8 is sent.
	 */
	public final void setMultipleGuideLines(EngineObject target, int lineCount, int firstBaseline,
			int guideLinesGap, int setMultipleGuideLinesToMidline, int setMultipleGuideLinesToAscender,
			int setMultipleGuideLinesToDescender) throws IllegalStateException, IllegalArgumentException {
		Objects.requireNonNull(target, "invalid target: null is not allowed");

		if (lineCount <= 1) {
			throw new IllegalArgumentException("invalid count: must be > 1");
		}

		if (guideLinesGap <= 0) {
			throw new IllegalArgumentException("invalid gap: must be > 0");
		}

		if (setMultipleGuideLinesToMidline <= 0) {
			throw new IllegalArgumentException("invalid toMidline: must be > 0");
		}

		if (setMultipleGuideLinesToMidline >= guideLinesGap) {
			throw new IllegalArgumentException("invalid toMidline: must be < gap");
		}

		if (setMultipleGuideLinesToAscender <= 0) {
			throw new IllegalArgumentException("invalid toAscender: must be > 0");
		}

		// Together with the previous check this sets the order 0 < toMidline < toAscender, the
		// same rule as the single-line overload.
		if (setMultipleGuideLinesToAscender <= setMultipleGuideLinesToMidline) {
			throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
		}

		if (setMultipleGuideLinesToDescender <= 0) {
			throw new IllegalArgumentException("invalid toDescender: must be > 0");
		}

		// The ascender and descender must fit inside one gap. With gap 100 and toAscender 60, 40
		// units remain, so toDescender may be at most 39; 40 is rejected.
		if (setMultipleGuideLinesToDescender >= (guideLinesGap - setMultipleGuideLinesToAscender)) {
			throw new IllegalArgumentException(
					"invalid gap/toAscender/toDescender combination: gap - toAscender must be > toDescender");
		}

		final long eng = target.getEngine().getNativeReference();
		final long nativeTarget = target.getNativeReference();
		final long iface = Library.getInterface(eng, nativeTarget, IFACE);
		final SetMultipleGuideLines3Parameters parameters = new SetMultipleGuideLines3Parameters();

		parameters.engine.set(eng);
		parameters.target.set(nativeTarget);
		parameters.count.set(lineCount);
		parameters.firstBaseline.set(firstBaseline);
		parameters.gap.set(guideLinesGap);
		parameters.toMidline.set(setMultipleGuideLinesToMidline);
		parameters.toAscender.set(setMultipleGuideLinesToAscender);
		parameters.toDescender.set(setMultipleGuideLinesToDescender);

		if (!Library.invokeBooleanInterfaceFunction(eng, iface, SET_MULTIPLE_GUIDE_LINES_3, parameters)) {
			Library.getError(eng);
		}
	}

	/**
	 * Parameter block for selector 9. x and y point into the interleaved coordinate buffer, the
	 * two stride fields, typed as OpaquePointer, carry the byte stride of 4, and pointCount is an
	 * unsigned 32-bit field.
	 */
	private static final class AddStrokeParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Pointer x = new Pointer();
		final OpaquePointer xByteStride = new OpaquePointer();
		final Pointer y = new Pointer();
		final OpaquePointer yByteStride = new OpaquePointer();
		final UInt32 pointCount = new UInt32();

		public AddStrokeParameters() {
		}
	}

	/**
	 * Parameter block for selector 8. It holds the line count as UInt32 and the five distances and
	 * baseline as Int16.
	 */
	private static final class SetMultipleGuideLines3Parameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 count = new UInt32();
		final Int16 firstBaseline = new Int16();
		final Int16 gap = new Int16();
		final Int16 toMidline = new Int16();
		final Int16 toAscender = new Int16();
		final Int16 toDescender = new Int16();

		public SetMultipleGuideLines3Parameters() {
		}
	}

	/**
	 * Parameter block for selector 7. It matches the selector 8 block without the ascender and
	 * descender fields.
	 */
	private static final class SetMultipleGuideLines2Parameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 count = new UInt32();
		final Int16 firstBaseline = new Int16();
		final Int16 gap = new Int16();
		final Int16 toMidline = new Int16();

		public SetMultipleGuideLines2Parameters() {
		}
	}

	/**
	 * Parameter block for selector 6. Unlike every other guide block here, firstBaseline and gap
	 * are Int32.
	 */
	private static final class SetMultipleGuideLines1Parameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final UInt32 count = new UInt32();
		final Int32 firstBaseline = new Int32();
		final Int32 gap = new Int32();

		public SetMultipleGuideLines1Parameters() {
		}
	}

	/**
	 * Parameter block for selector 5, with the baseline and three distances as Int16.
	 */
	private static final class SetGuideLines3Parameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Int16 baseline = new Int16();
		final Int16 toMidline = new Int16();
		final Int16 toAscender = new Int16();
		final Int16 toDescender = new Int16();

		public SetGuideLines3Parameters() {
		}
	}

	/**
	 * Parameter block for selector 4, with the baseline and midline distance as Int16.
	 */
	private static final class SetGuideLines2Parameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Int16 baseline = new Int16();
		final Int16 toMidline = new Int16();

		public SetGuideLines2Parameters() {
		}
	}

	/**
	 * Parameter block for selector 3, which carries only the baseline after the engine and target
	 * handles.
	 */
	private static final class SetGuideLines1Parameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Int16 baseline = new Int16();

		public SetGuideLines1Parameters() {
		}
	}

	/**
	 * Parameter block for selector 2. The guide box position and size are held as Int16.
	 */
	private static final class SetGuideBoxParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Int16 x = new Int16();
		final Int16 y = new Int16();
		final Int16 width = new Int16();
		final Int16 height = new Int16();

		public SetGuideBoxParameters() {
		}
	}

	/**
	 * Parameter block for selector 1. The resolution is held as Int16, although
	 * setCoordinateResolution accepts an int.
	 */
	private static final class SetCoordinateResolutionParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Int16 resolution = new Int16();

		public SetCoordinateResolutionParameters() {
		}
	}
}
