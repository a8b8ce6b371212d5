/*
 * Hands handwriting input (coordinate resolution, guide boxes, guide lines and strokes) to a
 * native engine object through one interface. Each public method follows the same steps: it checks
 * its arguments in Java, resolves the engine and target native references, looks up the IFACE
 * interface on the target, fills a private ParameterList subclass, and invokes one numbered
 * interface function. A false result from the invocation is handed to Library.getError(engine).
 * The class keeps no instance state. The four addStroke overloads all copy their points into one
 * interleaved x,y Float32 array before passing it on.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IFloatStroke;
import com.zensatro.myscript.engine.InvalidOperationException;

/**
 * Facade to provide the implementation of methods of interface {@code VO_IFloatUnstructuredInput}.
 */
public final class IFloatUnstructuredInputInvoker extends IUnstructuredInputInvoker {
  /**
   * Interface identifier passed to Library.getInterface by every method, so each call resolves the
   * interface on the given target object rather than caching it.
   */
  private final static int IFACE = VO_ENGINE_I.VO_IFloatUnstructuredInput.getValue();

  /**
   * Function indices given to invokeBooleanInterfaceFunction. The three setGuideLines overloads
   * and the three setMultipleGuideLines overloads each get their own index, and each index is
   * paired with the parameter class of matching shape.
   */
  private final static int SET_COORDINATE_RESOLUTION = 1;
  private final static int SET_GUIDE_BOX             = 2;
  private final static int SET_GUIDE_LINES_1         = 3;
  private final static int SET_GUIDE_LINES_2         = 4;
  private final static int SET_GUIDE_LINES_3         = 5;
  private final static int SET_MULTIPLE_GUIDE_LINES_1 = 6;
  private final static int SET_MULTIPLE_GUIDE_LINES_2 = 7;
  private final static int SET_MULTIPLE_GUIDE_LINES_3 = 8;
  /**
   * All four addStroke overloads share this index because each builds the same AddStrokeParameters
   * layout, whatever form its input takes.
   */
  private final static int ADD_STROKE                = 9;

  /**
   * Sends a single positive, finite resolution. NaN is tested first because NaN <= 0 is false, so
   * NaN would slip past the range check. The infinity check is needed because positive infinity
   * would pass > 0.
   */
  public final void setCoordinateResolution(EngineObject target, float resolution) throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (Float.isNaN(resolution))
      throw new IllegalArgumentException("invalid resolution: NaN is not allowed");
    if (Float.isInfinite(resolution))
      throw new IllegalArgumentException("invalid resolution: infinitely large magnitude is not allowed");
    // Zero and negative values are rejected, for example 0.0f or -1.0f, so the native side only
    // ever receives a strictly positive value.
    if (resolution <= 0.0f)
      throw new IllegalArgumentException("invalid resolution: must be > 0");

    // The engine handle is taken from the target's own engine. It is stored in the parameter list
    // and also selects the engine that performs the lookup, the invocation and the error
    // retrieval.
    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetCoordinateResolutionParameters parameters = new SetCoordinateResolutionParameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.resolution.set(resolution);

    // Only a false return triggers error retrieval. On true the method returns normally with
    // nothing further to do.
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_COORDINATE_RESOLUTION, parameters))
      Library.getError(engine);
  }

  /**
   * Origin x and y may be any finite value, including negative or zero. Width and height must also
   * be strictly positive. Checks run in parameter order, so the first bad argument decides the
   * exception message.
   */
  public final void setGuideBox(EngineObject target, float x, float y, float width, float height) throws IllegalStateException, InvalidOperationException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (Float.isNaN(x))
      throw new IllegalArgumentException("invalid x: NaN is not allowed");
    if (Float.isInfinite(x))
      throw new IllegalArgumentException("invalid x: infinitely large magnitude is not allowed");
    if (Float.isNaN(y))
      throw new IllegalArgumentException("invalid y: NaN is not allowed");
    if (Float.isInfinite(y))
      throw new IllegalArgumentException("invalid y: infinitely large magnitude is not allowed");
    if (Float.isNaN(width))
      throw new IllegalArgumentException("invalid width: NaN is not allowed");
    if (Float.isInfinite(width))
      throw new IllegalArgumentException("invalid width: infinitely large magnitude is not allowed");
    if (width <= 0.0f)
      throw new IllegalArgumentException("invalid width: must be > 0");
    if (Float.isNaN(height))
      throw new IllegalArgumentException("invalid height: NaN is not allowed");
    if (Float.isInfinite(height))
      throw new IllegalArgumentException("invalid height: infinitely large magnitude is not allowed");
    if (height <= 0.0f)
      throw new IllegalArgumentException("invalid height: must be > 0");

    // From here on the steps are identical to setCoordinateResolution; only the parameter class
    // and the function index differ.
    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetGuideBoxParameters parameters = new SetGuideBoxParameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.x.set(x);
    parameters.y.set(y);
    parameters.width.set(width);
    parameters.height.set(height);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_BOX, parameters))
      Library.getError(engine);
  }

  /**
   * Single-argument form: only the baseline is sent. It may be any finite value, including zero or
   * negative.
   */
  public final void setGuideLines(EngineObject target, float baseline) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (Float.isNaN(baseline))
      throw new IllegalArgumentException("invalid baseline: NaN is not allowed");
    if (Float.isInfinite(baseline))
      throw new IllegalArgumentException("invalid baseline: infinitely large magnitude is not allowed");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetGuideLines1Parameters parameters = new SetGuideLines1Parameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.baseline.set(baseline);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_LINES_1, parameters))
      Library.getError(engine);
  }

  /**
   * Adds the baseline-to-midline distance, which must be finite and strictly positive. The
   * baseline itself has no sign restriction.
   */
  public final void setGuideLines(EngineObject target, float baseline, float toMidline) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (Float.isNaN(baseline))
      throw new IllegalArgumentException("invalid baseline: NaN is not allowed");
    if (Float.isInfinite(baseline))
      throw new IllegalArgumentException("invalid baseline: infinitely large magnitude is not allowed");
    if (Float.isNaN(toMidline))
      throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
    if (Float.isInfinite(toMidline))
      throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
    if (toMidline <= 0.0f)
      throw new IllegalArgumentException("invalid toMidline: must be > 0");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetGuideLines2Parameters parameters = new SetGuideLines2Parameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.baseline.set(baseline);
    parameters.toMidline.set(toMidline);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_LINES_2, parameters))
      Library.getError(engine);
  }

  /**
   * Full single-line form. All three distances must be positive, and toAscender must exceed
   * toMidline: with toMidline 10, a toAscender of 10 is rejected and 12 is accepted. toDescender
   * is bounded only by zero.
   */
  public final void setGuideLines(EngineObject target, float baseline, float toMidline, float toAscender, float toDescender) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (Float.isNaN(baseline))
      throw new IllegalArgumentException("invalid baseline: NaN is not allowed");
    if (Float.isInfinite(baseline))
      throw new IllegalArgumentException("invalid baseline: infinitely large magnitude is not allowed");
    if (Float.isNaN(toMidline))
      throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
    if (Float.isInfinite(toMidline))
      throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
    if (toMidline <= 0.0f)
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    if (Float.isNaN(toAscender))
      throw new IllegalArgumentException("invalid toAscender: NaN is not allowed");
    if (Float.isInfinite(toAscender))
      throw new IllegalArgumentException("invalid toAscender: infinitely large magnitude is not allowed");
    if (toAscender <= 0.0f)
      throw new IllegalArgumentException("invalid toAscender: must be > 0");
    // Placed after the positivity test on toAscender, so a value of 0 or below always reports the
    // "> 0" message rather than this comparison.
    if (toAscender <= toMidline)
      throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
    if (Float.isNaN(toDescender))
      throw new IllegalArgumentException("invalid toDescender: NaN is not allowed");
    if (Float.isInfinite(toDescender))
      throw new IllegalArgumentException("invalid toDescender: infinitely large magnitude is not allowed");
    if (toDescender <= 0.0f)
      throw new IllegalArgumentException("invalid toDescender: must be > 0");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetGuideLines3Parameters parameters = new SetGuideLines3Parameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.baseline.set(baseline);
    parameters.toMidline.set(toMidline);
    parameters.toAscender.set(toAscender);
    parameters.toDescender.set(toDescender);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_GUIDE_LINES_3, parameters))
      Library.getError(engine);
  }

  /**
   * Describes count evenly spaced lines starting at firstBaseline and separated by gap. At least
   * two lines are required, and gap must be finite and positive.
   */
  public final void setMultipleGuideLines(EngineObject target, int count, float firstBaseline, float gap) throws IllegalStateException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    // A count of 1 or less is rejected. The int is later stored into a UInt32 slot, so it is
    // always a positive value of 2 or more by then.
    if (count <= 1)
      throw new IllegalArgumentException("invalid count: must be > 1");
    if (Float.isNaN(firstBaseline))
      throw new IllegalArgumentException("invalid firstBaseline: NaN is not allowed");
    if (Float.isInfinite(firstBaseline))
      throw new IllegalArgumentException("invalid firstBaseline: infinitely large magnitude is not allowed");
    if (Float.isNaN(gap))
      throw new IllegalArgumentException("invalid gap: NaN is not allowed");
    if (Float.isInfinite(gap))
      throw new IllegalArgumentException("invalid gap: infinitely large magnitude is not allowed");
    if (gap <= 0.0f)
      throw new IllegalArgumentException("invalid gap: must be > 0");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetMultipleGuideLines1Parameters parameters = new SetMultipleGuideLines1Parameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.count.set(count);
    parameters.firstBaseline.set(firstBaseline);
    parameters.gap.set(gap);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_MULTIPLE_GUIDE_LINES_1, parameters))
      Library.getError(engine);
  }

  /**
   * Same as the previous overload plus toMidline, which must be positive and strictly below gap.
   * For example, gap 50 accepts toMidline 20 but rejects 50.
   */
  public final void setMultipleGuideLines(EngineObject target, int count, float firstBaseline, float gap, float toMidline) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (count <= 1)
      throw new IllegalArgumentException("invalid count: must be > 1");
    if (Float.isNaN(firstBaseline))
      throw new IllegalArgumentException("invalid firstBaseline: NaN is not allowed");
    if (Float.isInfinite(firstBaseline))
      throw new IllegalArgumentException("invalid firstBaseline: infinitely large magnitude is not allowed");
    if (Float.isNaN(gap))
      throw new IllegalArgumentException("invalid gap: NaN is not allowed");
    if (Float.isInfinite(gap))
      throw new IllegalArgumentException("invalid gap: infinitely large magnitude is not allowed");
    if (gap <= 0.0f)
      throw new IllegalArgumentException("invalid gap: must be > 0");
    if (Float.isNaN(toMidline))
      throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
    if (Float.isInfinite(toMidline))
      throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
    if (toMidline <= 0.0f)
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    // Keeps each line's midline distance inside the spacing between consecutive baselines.
    if (toMidline >= gap)
      throw new IllegalArgumentException("invalid toMidline: must be < gap");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetMultipleGuideLines2Parameters parameters = new SetMultipleGuideLines2Parameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.count.set(count);
    parameters.firstBaseline.set(firstBaseline);
    parameters.gap.set(gap);
    parameters.toMidline.set(toMidline);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_MULTIPLE_GUIDE_LINES_2, parameters))
      Library.getError(engine);
  }

  /**
   * Full multiple-line form, with ordering rules 0 < toMidline < toAscender and toMidline < gap,
   * and toAscender + toDescender < gap.
   */
  public final void setMultipleGuideLines(EngineObject target, int count, float firstBaseline, float gap, float toMidline, float toAscender, float toDescender) throws NullPointerException, IllegalStateException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (count <= 1)
      throw new IllegalArgumentException("invalid count: must be > 1");
    if (Float.isNaN(firstBaseline))
      throw new IllegalArgumentException("invalid firstBaseline: NaN is not allowed");
    if (Float.isInfinite(firstBaseline))
      throw new IllegalArgumentException("invalid firstBaseline: infinitely large magnitude is not allowed");
    if (Float.isNaN(gap))
      throw new IllegalArgumentException("invalid gap: NaN is not allowed");
    if (Float.isInfinite(gap))
      throw new IllegalArgumentException("invalid gap: infinitely large magnitude is not allowed");
    if (gap <= 0.0f)
      throw new IllegalArgumentException("invalid gap: must be > 0");
    if (Float.isNaN(toMidline))
      throw new IllegalArgumentException("invalid toMidline: NaN is not allowed");
    if (Float.isInfinite(toMidline))
      throw new IllegalArgumentException("invalid toMidline: infinitely large magnitude is not allowed");
    if (toMidline <= 0.0f)
      throw new IllegalArgumentException("invalid toMidline: must be > 0");
    if (toMidline >= gap)
      throw new IllegalArgumentException("invalid toMidline: must be < gap");
    if (Float.isNaN(toAscender))
      throw new IllegalArgumentException("invalid toAscender: NaN is not allowed");
    if (Float.isInfinite(toAscender))
      throw new IllegalArgumentException("invalid toAscender: infinitely large magnitude is not allowed");
    if (toAscender <= 0.0f)
      throw new IllegalArgumentException("invalid toAscender: must be > 0");
    if (toAscender <= toMidline)
      throw new IllegalArgumentException("invalid toAscender: must be > toMidline");
    if (Float.isNaN(toDescender))
      throw new IllegalArgumentException("invalid toDescender: NaN is not allowed");
    if (Float.isInfinite(toDescender))
      throw new IllegalArgumentException("invalid toDescender: infinitely large magnitude is not allowed");
    if (toDescender <= 0.0f)
      throw new IllegalArgumentException("invalid toDescender: must be > 0");
    // Worked example: gap 100 and toAscender 30 leave 70, so toDescender 20 passes while 70 or
    // more is rejected. Because this compares against gap - toAscender, it runs last, after every
    // operand has been checked to be finite.
    if (toDescender >= gap - toAscender)
      throw new IllegalArgumentException("invalid gap/toAscender/toDescender combination: gap - toAscender must be > toDescender");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object,  IFACE);

    final SetMultipleGuideLines3Parameters parameters = new SetMultipleGuideLines3Parameters();
    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.count.set(count);
    parameters.firstBaseline.set(firstBaseline);
    parameters.gap.set(gap);
    parameters.toMidline.set(toMidline);
    parameters.toAscender.set(toAscender);
    parameters.toDescender.set(toDescender);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_MULTIPLE_GUIDE_LINES_3, parameters))
      Library.getError(engine);
  }

  /**
   * Reads points from an IFloatStroke by index, from 0 to getPointCount() - 1, via getX and getY.
   * The stroke is read once and its values are copied, so later changes to it do not affect what
   * is sent.
   */
  public final void addStroke(EngineObject target, IFloatStroke floatStroke) throws IllegalStateException, InvalidOperationException, NullPointerException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (floatStroke == null)
      throw new NullPointerException("invalid stroke: null is not allowed");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object, IFACE);

    final AddStrokeParameters parameters = new AddStrokeParameters();

    // The point count is read once and then used both to size the buffer and as the value sent
    // natively, so both stay consistent.
    final int pointCount = floatStroke.getPointCount();
    // The buffer holds two Float32 entries per point, interleaved as x0, y0, x1, y1 and so on.
    // Three points give six entries, with x values at 0, 2, 4 and y values at 1, 3, 5.
    Float32[] coordinates = Float32.newArray(pointCount * 2);
    int index = 0;
    for (int i = 0; i < pointCount; ++i) {
      coordinates[index++].set(floatStroke.getX(i));
      coordinates[index++].set(floatStroke.getY(i));
    }

    parameters.engine.set(engine);
    parameters.target.set(object);
    // The x pointer refers to entry 0 and the y pointer to entry 1 of the same buffer, so both
    // sequences are read from one interleaved block.
    parameters.x.set(coordinates[0]);
    // A stride of 8 bytes steps over one x and one y entry, matching two four-byte floats per
    // point in the interleaved buffer. The same value is used for y.
    parameters.xByteStride.set(8);
    parameters.y.set(coordinates[1]);
    parameters.yByteStride.set(8);
    parameters.pointCount.set(pointCount);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters))
      Library.getError(engine);
  }

  /**
   * Reads strided points: point i comes from x[xOffset + i * xByteStride] and y[yOffset + i *
   * yByteStride]. The stride is applied as a step in array elements when copying; the native call
   * always receives the repacked buffer with a byte stride of 8.
   */
  public final void addStroke(EngineObject target,
                          float[] x, int xOffset, int xByteStride,
                          float[] y, int yOffset, int yByteStride,
                          int pointCount) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (x == null)
      throw new NullPointerException("invalid x coordinate array: null is not allowed");
    if (y == null)
      throw new NullPointerException("invalid y coordinate array: null is not allowed");
    // Zero or negative counts are rejected before any array bound is examined.
    if (pointCount <= 0)
      throw new IllegalArgumentException("invalid count: must be >= 0");
    
    if (x.length < pointCount)
    	throw new IllegalArgumentException("invalid x: not enough elements");
    if (y.length < pointCount)
    	throw new IllegalArgumentException("invalid y: not enough elements");
    // Each offset must index an existing element, and each stride must be at least 1.
    if (xOffset < 0 || xOffset >= x.length)
    	throw new IllegalArgumentException("invalid xOffset: out of range");
    if (xByteStride < 1)
    	throw new IllegalArgumentException("invalid xStride: out of range");
    // Checks that the last point's index fits. With xOffset 1, stride 2 and 3 points, the last
    // index is (3 - 1) * 2 + 1 = 5, so an array of length 6 passes and one of length 5 is
    // rejected.
    if ((pointCount - 1) * xByteStride + xOffset >= x.length)
    	throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
    if (yOffset < 0 || yOffset >= y.length)
    	throw new IllegalArgumentException("invalid yOffset: out of range");
    if (yByteStride < 1)
    	throw new IllegalArgumentException("invalid yStride: out of range");
    if ((pointCount - 1) * yByteStride + yOffset >= y.length)
    	throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object, IFACE);

    final AddStrokeParameters parameters = new AddStrokeParameters();

    Float32[] coordinates = Float32.newArray(pointCount * 2);
    // All three indices advance together; for example, xOffset 1 with stride 2 reads x[1], x[3],
    // x[5]. The bounds checks above guarantee every index read here is inside its array.
    for (int i = 0, xIndex = xOffset, yIndex = yOffset, coordinateIndex = 0; i < pointCount; ++i, xIndex += xByteStride, yIndex += yByteStride) {
      coordinates[coordinateIndex++].set(x[xIndex]);
      coordinates[coordinateIndex++].set(y[yIndex]);
    }

    parameters.engine.set(engine);
    parameters.target.set(object);
    
    // As in the stroke overload, the pointers refer to entries 0 and 1 of the interleaved copy,
    // not to the caller's arrays.
    parameters.x.set(coordinates[0]);
    parameters.xByteStride.set(8);
    parameters.y.set(coordinates[1]);
    parameters.yByteStride.set(8);
    parameters.pointCount.set(pointCount);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters))
      Library.getError(engine);
  }

  /**
   * Contiguous form: point i is x[xOffset + i] and y[yOffset + i], which is the strided form with
   * both strides equal to 1.
   */
  public final void addStroke(EngineObject target,
                          float[] x, int xOffset,
                          float[] y, int yOffset,
                          int pointCount) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (x == null)
      throw new NullPointerException("invalid x coordinate array: null is not allowed");
    if (y == null)
      throw new NullPointerException("invalid y coordinate array: null is not allowed");
    if (pointCount <= 0)
      throw new IllegalArgumentException("invalid count: must be >= 0");
    
    if (x.length < pointCount)
    	throw new IllegalArgumentException("invalid x: not enough elements");
    if (y.length < pointCount)
    	throw new IllegalArgumentException("invalid y: not enough elements");
    if (xOffset < 0 || xOffset >= x.length)
    	throw new IllegalArgumentException("invalid xOffset: out of range");
    if (yOffset < 0 || yOffset >= y.length)
    	throw new IllegalArgumentException("invalid yOffset: out of range");
    // The last index read is offset + pointCount - 1. With length 5 and offset 2, a count of 3
    // reads indices 2 to 4 and passes, while a count of 4 is rejected.
    if (xOffset + pointCount > x.length || yOffset + pointCount > y.length)
    	throw new IllegalArgumentException("invalid count: out of range");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object, IFACE);

    final AddStrokeParameters parameters = new AddStrokeParameters();

    Float32[] coordinates = Float32.newArray(pointCount * 2);
    int index = 0;
    for (int i = 0; i < pointCount; ++i) {
      // x and y advance independently from their own offsets, so the two arrays may start at
      // different positions.
      coordinates[index++].set(x[xOffset + i]);
      coordinates[index++].set(y[yOffset + i]);
    }

    parameters.engine.set(engine);
    parameters.target.set(object);
    
    parameters.x.set(coordinates[0]);
    parameters.xByteStride.set(8);
    parameters.y.set(coordinates[1]);
    parameters.yByteStride.set(8);
    parameters.pointCount.set(pointCount);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters))
      Library.getError(engine);
  }

  /**
   * Sends every element of both arrays, pairing x[i] with y[i]. There are no offset or count
   * arguments; the point count is the shared array length.
   */
  public final void addStroke(EngineObject target,
                          float[] x, float[] y) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException {
    if (target == null)
      throw new NullPointerException("invalid target: null is not allowed");
    if (x == null)
      throw new NullPointerException("invalid x coordinate array: null is not allowed");
    if (y == null)
      throw new NullPointerException("invalid y coordinate array: null is not allowed");
    // Unequal lengths are rejected here because the copy loop indexes y with the bound taken from
    // x.length.
    if (x.length != y.length)
      throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");

    final long engine = target.getEngine().getNativeReference();
    final long object = target.getNativeReference();
    final long iface = Library.getInterface(engine, object, IFACE);

    final AddStrokeParameters parameters = new AddStrokeParameters();

    // For example, two arrays of length 4 yield 4 points and an 8-entry interleaved buffer.
    final int pointCount = x.length;
    Float32[] coordinates = Float32.newArray(pointCount * 2);
    int index = 0;
    for (int i = 0; i < pointCount; ++i) {
      coordinates[index++].set(x[i]);
      coordinates[index++].set(y[i]);
    }

    parameters.engine.set(engine);
    parameters.target.set(object);
    parameters.x.set(coordinates[0]);
    parameters.xByteStride.set(8);
    parameters.y.set(coordinates[1]);
    parameters.yByteStride.set(8);
    parameters.pointCount.set(pointCount);

    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, parameters))
      Library.getError(engine);
  }

  /**
   * Each nested class describes the argument block of one interface function. The engine and
   * target handles are filled by every caller, followed by the values that were validated
   * beforehand.
   */
  private final static class SetCoordinateResolutionParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Float32 resolution = new Float32();
  }

  /**
   * Holds the four validated box values in the order they are set: x, y, width, height.
   */
  private final static class SetGuideBoxParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Float32 x = new Float32();
    final Float32 y = new Float32();
    final Float32 width = new Float32();
    final Float32 height = new Float32();
  }

  /**
   * The three guide-line classes grow one shape at a time, each adding fields for the longer
   * overloads.
   */
  private final static class SetGuideLines1Parameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Float32 baseline = new Float32();
  }

  private final static class SetGuideLines2Parameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Float32 baseline = new Float32();
    final Float32 toMidline = new Float32();
  }

  private final static class SetGuideLines3Parameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Float32 baseline = new Float32();
    final Float32 toMidline = new Float32();
    final Float32 toAscender = new Float32();
    final Float32 toDescender = new Float32();
  }

  /**
   * count is held as UInt32. It always receives an int already checked to be greater than 1, so no
   * negative value reaches it.
   */
  private final static class SetMultipleGuideLines1Parameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final UInt32 count = new UInt32();
    final Float32 firstBaseline = new Float32();
    final Float32 gap = new Float32();
  }

  private final static class SetMultipleGuideLines2Parameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final UInt32 count = new UInt32();
    final Float32 firstBaseline = new Float32();
    final Float32 gap = new Float32();
    final Float32 toMidline = new Float32();
  }

  private final static class SetMultipleGuideLines3Parameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final UInt32 count = new UInt32();
    final Float32 firstBaseline = new Float32();
    final Float32 gap = new Float32();
    final Float32 toMidline = new Float32();
    final Float32 toAscender = new Float32();
    final Float32 toDescender = new Float32();
  }

  /**
   * x and y are Pointer fields set to entries of the interleaved copy. pointCount gives the number
   * of x,y pairs, not the number of Float32 entries.
   */
  private final static class AddStrokeParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Pointer x = new Pointer();
    /**
     * The byte strides are held in OpaquePointer slots and are set to 8 by every addStroke
     * overload.
     */
    final OpaquePointer xByteStride = new OpaquePointer();
    final Pointer y = new Pointer();
    final OpaquePointer yByteStride = new OpaquePointer();
    final UInt32 pointCount = new UInt32();
  }
}
