/*
 * Forwards pen strokes and writing-guide settings for an engine object to a native interface,
 * checking arguments in Java before any native call. Every public method follows the same path:
 * validate arguments, read the native handles of the target and of its engine, look up the
 * interface identified by IFACE for that pair, fill a ParameterList subclass with the handles and
 * values, and invoke one numbered function of that interface. When the native function returns
 * false, Library.getError is called with the engine handle. The four addStroke overloads differ
 * only in where they read coordinates, and all of them copy the points into one interleaved Int32
 * buffer first. No state is kept between calls, so the interface lookup is repeated on every call.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IIntStroke;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.Objects;

/**
 * Holds no per-instance state: the target is passed into each method, and the only fields are
 * static function indices and the interface identifier.
 */
public final class IIntUnstructuredInputInvoker extends IUnstructuredInputInvoker
{
  /**
   * Function index handed to invokeBooleanInterfaceFunction; each constant in this group selects
   * one native function of the same interface, so each must stay paired with the parameter class
   * its method builds.
   */
  private static final int ADD_STROKE = 9;

  private static final int SET_COORDINATE_RESOLUTION = 1;

  private static final int SET_GUIDE_BOX = 2;

  /**
   * Indices 3, 4 and 5 serve the three setGuideLines overloads, which pass one, two and four
   * values after the two handles.
   */
  private static final int SET_GUIDE_LINES_1 = 3;

  private static final int SET_GUIDE_LINES_2 = 4;

  private static final int SET_GUIDE_LINES_3 = 5;

  /**
   * Indices 6, 7 and 8 serve the three setMultipleGuideLines overloads, which pass three, four and
   * six values after the two handles.
   */
  private static final int SET_MULTIPLE_GUIDE_LINES_1 = 6;

  private static final int SET_MULTIPLE_GUIDE_LINES_2 = 7;

  private static final int SET_MULTIPLE_GUIDE_LINES_3 = 8;

  /**
   * Interface identifier read once at class initialisation from the enum value and used in every
   * Library.getInterface lookup in this class.
   */
  private static final int IFACE = VO_ENGINE_I.VO_ILongUnstructuredInput.getValue();

  // CHECKSTYLE:OFF
  private static final class AddStrokeParameters extends ParameterList
  {
    /**
     * Handle of the engine, set from the engine's getNativeReference result; every parameter list
     * starts with this and the target handle.
     */
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    /**
     * x and y both point into one shared buffer, and the byte strides tell the native side how far
     * apart consecutive values of the same axis lie.
     */
    final ParameterList.Pointer x = new ParameterList.Pointer();
    final ParameterList.OpaquePointer xByteStride = new ParameterList.OpaquePointer();
    final ParameterList.Pointer y = new ParameterList.Pointer();
    final ParameterList.OpaquePointer yByteStride = new ParameterList.OpaquePointer();
    /**
     * Number of points, not of buffer entries; the buffer behind x and y holds twice this many
     * values.
     */
    final ParameterList.UInt32 pointCount = new ParameterList.UInt32();
  }

  private static final class SetCoordinateResolutionParameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    /**
     * Passed only after the calling method has rejected zero and negative values.
     */
    final ParameterList.Int32 resolution = new ParameterList.Int32();
  }

  private static final class SetGuideBoxParameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    /**
     * x and y are not range-checked by setGuideBox, so negative positions reach the native side;
     * only width and height are.
     */
    final ParameterList.Int32 x = new ParameterList.Int32();
    final ParameterList.Int32 y = new ParameterList.Int32();
    final ParameterList.Int32 width = new ParameterList.Int32();
    final ParameterList.Int32 height = new ParameterList.Int32();
  }

  private static final class SetGuideLines1Parameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    /**
     * Only value of this list; setGuideLines(target, baseline) passes it without any range check.
     */
    final ParameterList.Int32 baseline = new ParameterList.Int32();
  }

  private static final class SetGuideLines2Parameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    final ParameterList.Int32 baseline = new ParameterList.Int32();
    final ParameterList.Int32 toMidline = new ParameterList.Int32();
  }

  private static final class SetGuideLines3Parameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    final ParameterList.Int32 baseline = new ParameterList.Int32();
    final ParameterList.Int32 toMidline = new ParameterList.Int32();
    final ParameterList.Int32 toAscender = new ParameterList.Int32();
    final ParameterList.Int32 toDescender = new ParameterList.Int32();
  }

  private static final class SetMultipleGuideLines1Parameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    /**
     * Declared unsigned, but filled from an int that the calling method has already required to be
     * greater than 1, so the value is always positive.
     */
    final ParameterList.UInt32 count = new ParameterList.UInt32();
    final ParameterList.Int32 firstBaseline = new ParameterList.Int32();
    final ParameterList.Int32 gap = new ParameterList.Int32();
  }

  private static final class SetMultipleGuideLines2Parameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    final ParameterList.UInt32 count = new ParameterList.UInt32();
    final ParameterList.Int32 firstBaseline = new ParameterList.Int32();
    final ParameterList.Int32 gap = new ParameterList.Int32();
    final ParameterList.Int32 toMidline = new ParameterList.Int32();
  }

  private static final class SetMultipleGuideLines3Parameters extends ParameterList
  {
    final ParameterList.OpaquePointer engine = new ParameterList.OpaquePointer();
    final ParameterList.OpaquePointer target = new ParameterList.OpaquePointer();
    final ParameterList.UInt32 count = new ParameterList.UInt32();
    final ParameterList.Int32 firstBaseline = new ParameterList.Int32();
    final ParameterList.Int32 gap = new ParameterList.Int32();
    final ParameterList.Int32 toMidline = new ParameterList.Int32();
    final ParameterList.Int32 toAscender = new ParameterList.Int32();
    /**
     * Last of the six distances; setMultipleGuideLines requires it to be positive and smaller than
     * gap minus toAscender.
     */
    final ParameterList.Int32 toDescender = new ParameterList.Int32();
  }

  // CHECKSTYLE:ON

  public final void addStroke(final EngineObject target, final IIntStroke stroke) throws IllegalStateException,
    InvalidOperationException, NullPointerException
  {
    // Both null checks run before any native lookup, so a null argument fails without touching the
    // engine.
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(stroke, "invalid stroke: null is not allowed");

    // The engine handle comes from the target's owning engine and is used three times: for the
    // lookup, inside the parameter list, and for the invocation.
    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    // The interface is looked up again on each call rather than cached on this object.
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final AddStrokeParameters params = new AddStrokeParameters();

    // The point count is read once; the loop then asks the stroke for each point's x and y by
    // index.
    final int pointCount = stroke.getPointCount();
    // Buffer of x and y interleaved, two slots per point: points (10,20) and (30,40) become
    // [10,20,30,40].
    final Int32[] xARef = Int32.newArray(pointCount * 2);
    for (int j = 0, i = 0; i < pointCount; ++i)
    {
      xARef[j++].set(stroke.getX(i));
      xARef[j++].set(stroke.getY(i));
    }
    params.engine.set(engine);
    params.target.set(nativeTarget);
    // x starts at slot 0 and y at slot 1; a stride of 8 bytes steps over one pair of 32-bit
    // values, so x is read from slots 0, 2, 4 and y from slots 1, 3, 5.
    params.x.set(xARef[0]);
    params.xByteStride.set(8);
    params.y.set(xARef[1]);
    params.yByteStride.set(8);
    params.pointCount.set(pointCount);

    // A false return marks a failed native call; the failure is then handed to Library.getError
    // with the same engine handle.
    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, ADD_STROKE, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Reads point i from xArray[xoffset + i * xstride] and yArray[yoffset + i * ystride], so
   * coordinates can come from packed or interleaved source arrays.
   */
  public final void addStroke(final EngineObject target, final int[] xArray, int xoffset, final int xstride,
    final int[] yArray, int yoffset, final int ystride, final int pointCount) throws IllegalStateException,
    InvalidOperationException, NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(xArray, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(yArray, "invalid y coordinate array: null is not allowed");
    // Zero and negative counts are both rejected, so at least one point is always sent.
    if (pointCount <= 0)
    {
      throw new IllegalArgumentException("invalid count: must be >= 0");
    }
    // These length checks are coarse; the offset and stride checks below are the ones that bound
    // the highest index read.
    if (xArray.length < pointCount)
    {
      throw new IllegalArgumentException("invalid x: not enough elements");
    }
    if (yArray.length < pointCount)
    {
      throw new IllegalArgumentException("invalid y: not enough elements");
    }
    if (xoffset < 0 || xoffset >= xArray.length)
    {
      throw new IllegalArgumentException("invalid xOffset: out of range");
    }
    if (xstride < 1)
    {
      throw new IllegalArgumentException("invalid xStride: out of range");
    }
    // Index of the last x read must lie inside the array: with pointCount 3, xoffset 1 and xstride
    // 2 the reads are 1, 3 and 5, so xArray needs at least 6 elements.
    if (((pointCount - 1) * xstride + xoffset) >= xArray.length)
    {
      throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
    }
    if (yoffset < 0 || yoffset >= yArray.length)
    {
      throw new IllegalArgumentException("invalid yOffset: out of range");
    }
    if (ystride < 1)
    {
      throw new IllegalArgumentException("invalid yStride: out of range");
    }
    // Same bound for y: with pointCount 2, yoffset 0 and ystride 4 the reads are 0 and 4, so
    // yArray needs at least 5 elements.
    if (((pointCount - 1) * ystride + yoffset) >= yArray.length)
    {
      throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final AddStrokeParameters params = new AddStrokeParameters();

    final Int32[] xARef = Int32.newArray(pointCount * 2);
    // xoffset and yoffset are advanced in place after each point, which is why those two
    // parameters are not final.
    for (int j = 0, i = 0; i < pointCount; ++i, xoffset += xstride, yoffset += ystride)
    {
      xARef[j++].set(xArray[xoffset]);
      xARef[j++].set(yArray[yoffset]);
    }
    params.engine.set(engine);
    params.target.set(nativeTarget);
    // Packed the same way as the stroke overload, so the native side sees identical layout
    // whatever the source stride was.
    params.x.set(xARef[0]);
    params.xByteStride.set(8);
    params.y.set(xARef[1]);
    params.yByteStride.set(8);
    params.pointCount.set(pointCount);

    // Index 9 is used by all four addStroke overloads, which share AddStrokeParameters.
    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, ADD_STROKE, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Contiguous variant: reads pointCount consecutive values from each array, starting at its own
   * offset.
   */
  public final void addStroke(final EngineObject target, final int[] xArray, final int xoffset, final int[] yArray,
    final int yoffset, final int pointCount) throws IllegalStateException, InvalidOperationException,
    NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(xArray, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(yArray, "invalid y coordinate array: null is not allowed");
    if (pointCount <= 0)
    {
      throw new IllegalArgumentException("invalid count: must be >= 0");
    }
    if (xArray.length < pointCount)
    {
      throw new IllegalArgumentException("invalid x: not enough elements");
    }
    if (yArray.length < pointCount)
    {
      throw new IllegalArgumentException("invalid y: not enough elements");
    }
    // Each start offset must be a valid index before the end bound below is tested.
    if (xoffset < 0 || xoffset >= xArray.length)
    {
      throw new IllegalArgumentException("invalid xOffset: out of range");
    }
    if (yoffset < 0 || yoffset >= yArray.length)
    {
      throw new IllegalArgumentException("invalid yOffset: out of range");
    }
    // End bound for both arrays: with length 5 and xoffset 2, a count of 3 reads indices 2, 3 and
    // 4 and passes, while a count of 4 would need index 5 and is rejected.
    if (((xoffset + pointCount) > xArray.length) || ((yoffset + pointCount) > yArray.length))
    {
      throw new IllegalArgumentException("invalid count: out of range");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final AddStrokeParameters params = new AddStrokeParameters();

    final Int32[] xARef = Int32.newArray(pointCount * 2);
    for (int j = 0, i = 0; i < pointCount; ++i)
    {
      // Point i takes its x and y from the same position i past each array's offset.
      xARef[j++].set(xArray[i + xoffset]);
      xARef[j++].set(yArray[i + yoffset]);
    }
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.x.set(xARef[0]);
    params.xByteStride.set(8);
    params.y.set(xARef[1]);
    params.yByteStride.set(8);
    params.pointCount.set(pointCount);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, ADD_STROKE, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Takes every element of the two arrays, one point per index, so the shared length is the point
   * count.
   */
  public final void addStroke(final EngineObject target, final int[] xArray, final int[] yArray)
    throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(xArray, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(yArray, "invalid y coordinate array: null is not allowed");
    // Arrays of unequal length are rejected rather than cut to the shorter one.
    if (xArray.length != yArray.length)
    {
      throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final AddStrokeParameters params = new AddStrokeParameters();

    // The length of xArray equals that of yArray here, as checked above.
    final int pointCount = xArray.length;
    final Int32[] xARef = Int32.newArray(pointCount * 2);
    for (int j = 0, i = 0; i < pointCount; ++i)
    {
      xARef[j++].set(xArray[i]);
      xARef[j++].set(yArray[i]);
    }
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.x.set(xARef[0]);
    params.xByteStride.set(8);
    params.y.set(xARef[1]);
    params.yByteStride.set(8);
    params.pointCount.set(pointCount);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, ADD_STROKE, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Sends the coordinate resolution through function index 1; only its sign is checked in Java.
   */
  public final void setCoordinateResolution(final EngineObject target, final int resolution)
  throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // Zero is rejected along with negative values, so the native side always receives at least 1.
    if (resolution <= 0)
    {
      throw new IllegalArgumentException("invalid resolution: must be > 0");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetCoordinateResolutionParameters params = new SetCoordinateResolutionParameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.resolution.set(resolution);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_COORDINATE_RESOLUTION, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Sends the guide box through function index 2; the position is passed as given, the size must
   * be positive on both axes.
   */
  public final void setGuideBox(final EngineObject target, final int x, final int y,
                                final int width, final int height)
  throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // Width is checked before height, so when both are invalid the width message is the one
    // reported.
    if (width <= 0)
    {
      throw new IllegalArgumentException("invalid width: must be > 0");
    }
    if (height <= 0)
    {
      throw new IllegalArgumentException("invalid height: must be > 0");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetGuideBoxParameters params = new SetGuideBoxParameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.x.set(x);
    params.y.set(y);
    params.width.set(width);
    params.height.set(height);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_GUIDE_BOX, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Single-value form: only the target is checked, and the baseline is passed as given.
   */
  public final void setGuideLines(final EngineObject target, final int baseline)
    throws NullPointerException, IllegalStateException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetGuideLines1Parameters params = new SetGuideLines1Parameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.baseline.set(baseline);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_GUIDE_LINES_1, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Two-value form, sent through function index 4 with the baseline and the distance to the
   * midline.
   */
  public final void setGuideLines(final EngineObject target, final int baseline, final int toMidline)
    throws NullPointerException, IllegalStateException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // Only toMidline is checked; baseline may be any value.
    if (toMidline <= 0)
    {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetGuideLines2Parameters params = new SetGuideLines2Parameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.baseline.set(baseline);
    params.toMidline.set(toMidline);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_GUIDE_LINES_2, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Four-value form, sent through function index 5.
   */
  public final void setGuideLines(final EngineObject target, final int baseline, final int toMidline,
                                  final int toAscender, final int toDescender)
  throws NullPointerException, IllegalStateException, IllegalArgumentException
  {
    // Checks run in a fixed order, so the first broken rule sets the message: toMidline 10 with
    // toAscender 8 passes the first two checks and fails on toAscender <= toMidline.
    if (toMidline <= 0)
    {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    }
    if (toAscender <= 0)
    {
      throw new IllegalArgumentException("invalid toAscender: must be > 0");
    }
    if (toAscender <= toMidline)
    {
      throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
    }
    // toDescender only has to be positive; it is not compared with the midline or ascender
    // distances.
    if (toDescender <= 0)
    {
      throw new IllegalArgumentException("invalid toDescender: must be > 0");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetGuideLines3Parameters params = new SetGuideLines3Parameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.baseline.set(baseline);
    params.toMidline.set(toMidline);
    params.toAscender.set(toAscender);
    params.toDescender.set(toDescender);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_GUIDE_LINES_3, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Three-value form for repeated guide lines, sent through function index 6.
   */
  public final void setMultipleGuideLines(final EngineObject target, final int count, final int firstBaseline,
                                          final int gap)
  throws IllegalStateException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // A count of 0 or 1 is rejected, so at least two lines are always requested; firstBaseline
    // itself is not checked.
    if (count <= 1)
    {
      throw new IllegalArgumentException("invalid count: must be > 1");
    }
    // gap must be positive; the form with toMidline below also requires it to exceed that
    // distance.
    if (gap <= 0)
    {
      throw new IllegalArgumentException("invalid gap: must be > 0");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetMultipleGuideLines1Parameters params = new SetMultipleGuideLines1Parameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.count.set(count);
    params.firstBaseline.set(firstBaseline);
    params.gap.set(gap);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_MULTIPLE_GUIDE_LINES_1, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Four-value form: adds the midline distance, sent through function index 7.
   */
  public final void setMultipleGuideLines(final EngineObject target, final int count, final int firstBaseline,
                                          final int gap, final int toMidline)
    throws NullPointerException, IllegalStateException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (count <= 1)
    {
      throw new IllegalArgumentException("invalid count: must be > 1");
    }
    if (gap <= 0)
    {
      throw new IllegalArgumentException("invalid gap: must be > 0");
    }
    if (toMidline <= 0)
    {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    }
    // The midline must fall strictly inside one gap: with gap 50, toMidline 49 passes and 50
    // fails.
    if (toMidline >= gap)
    {
      throw new IllegalArgumentException("invalid toMidline: must be < gap");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetMultipleGuideLines2Parameters params = new SetMultipleGuideLines2Parameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.count.set(count);
    params.firstBaseline.set(firstBaseline);
    params.gap.set(gap);
    params.toMidline.set(toMidline);

    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_MULTIPLE_GUIDE_LINES_2, params))
    {
      Library.getError(engine);
    }
  }

  /**
   * Six-value form: adds ascender and descender distances, sent through function index 8, with the
   * strictest set of checks in this class.
   */
  public final void setMultipleGuideLines(final EngineObject target, final int count, final int firstBaseline,
                                          final int gap, final int toMidline, final int toAscender, final int toDescender)
    throws IllegalStateException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (count <= 1)
    {
      throw new IllegalArgumentException("invalid count: must be > 1");
    }
    if (gap <= 0)
    {
      throw new IllegalArgumentException("invalid gap: must be > 0");
    }
    if (toMidline <= 0)
    {
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    }
    if (toMidline >= gap)
    {
      throw new IllegalArgumentException("invalid toMidline: must be < gap");
    }
    if (toAscender <= 0)
    {
      throw new IllegalArgumentException("invalid toAscender: must be > 0");
    }
    // As in the single-line form, toAscender must be strictly greater than toMidline, so equal
    // values are rejected.
    if (toAscender <= toMidline)
    {
      throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
    }
    if (toDescender <= 0)
    {
      throw new IllegalArgumentException("invalid toDescender: must be > 0");
    }
    // Ascender and descender distances together must fit inside one gap: with gap 100 and
    // toAscender 60, toDescender may be at most 39, and 40 equals gap - toAscender and is
    // rejected.
    if (toDescender >= (gap - toAscender))
    {
      throw new IllegalArgumentException("invalid gap/toAscender/toDescender combination: gap - toAscender must be > toDescender");
    }

    final long engine = target.getEngine().getNativeReference();
    final long nativeTarget = target.getNativeReference();
    final long nativeInterface = Library.getInterface(engine, nativeTarget, IFACE);

    final SetMultipleGuideLines3Parameters params = new SetMultipleGuideLines3Parameters();
    params.engine.set(engine);
    params.target.set(nativeTarget);
    params.count.set(count);
    params.firstBaseline.set(firstBaseline);
    params.gap.set(gap);
    params.toMidline.set(toMidline);
    params.toAscender.set(toAscender);
    params.toDescender.set(toDescender);

    // As in every other method, a false return leads to Library.getError for the same engine
    // handle, and nothing is returned to the caller on success.
    if (!Library.invokeBooleanInterfaceFunction(engine, nativeInterface, SET_MULTIPLE_GUIDE_LINES_3, params))
    {
      Library.getError(engine);
    }
  }
}
