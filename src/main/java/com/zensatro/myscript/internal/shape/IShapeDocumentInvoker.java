/*
 * Bridges Java calls to a native shape-document interface. Each public method checks its Java
 * arguments, reads the native references of the engine and the target, asks Library.getInterface
 * for the target's IFACE implementation, fills a ParameterList subclass made for that operation
 * and invokes one numbered interface function. A false, zero or -1 native result is handed to
 * Library.getError with the engine. Stroke input is copied into one interleaved Float32 buffer
 * before the call, and stroke output is read in two calls: first the point count, then the
 * coordinates. Instances hold no state; only static constants and a loaded class reference are
 * shared.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IFloatStroke;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.internal.engine.EngineObjectFactory;
import com.zensatro.myscript.internal.engine.Float32;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.ParameterList;
import com.zensatro.myscript.internal.engine.UInt32;
import com.zensatro.myscript.shape.ShapePrimitive;
import com.zensatro.myscript.shape.ShapeSegment;
import com.zensatro.myscript.shape.UnmatchedShapeSegmentException;

import java.util.Objects;

/**
 * Stateless invoker whose methods all take the document as an EngineObject target, so one instance
 * can serve any number of documents.
 */
public final class IShapeDocumentInvoker
{
  /**
   * Runs once at class initialisation and stores this class's own Class object, looked up by its
   * fully qualified name, only if the field is still null.
   */
  static
  {
    if (IShapeDocumentInvoker.shapeDocumentInvokerClass == null)
      IShapeDocumentInvoker.shapeDocumentInvokerClass = loadClass("com.zensatro.myscript.internal.shape.IShapeDocumentInvoker");
  }
  
  /**
   * Hands a shape primitive to the target document; both objects must be non-null before any
   * native reference is read.
   */
  public final void addPrimitive(EngineObject target, ShapePrimitive primitive) throws NullPointerException, IllegalStateException, InvalidOperationException, InvalidObjectException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(primitive, "invalid primitive: null is not allowed");
    // Both objects are passed to Library.checkEngine before their native references are combined
    // in one call, since the call sends only the target's engine handle.
    Library.checkEngine(target, primitive);
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long $primitive = primitive.getNativeReference();
    // The interface lookup is repeated on every call and never cached, so each method works with
    // whatever target it is given.
    final long iface = Library.getInterface(engine, $target, IFACE);
    final AddPrimitiveParameters PL = new AddPrimitiveParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.primitive.set($primitive);
    // The native function reports success as a boolean; on false the engine's pending error is
    // fetched through Library.getError.
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_PRIMITIVE, PL))
      Library.getError(engine);
  }
  
  /**
   * Copies every point of an IFloatStroke into native memory and adds it to the target as one
   * stroke.
   */
  public final void addStroke(EngineObject target, IFloatStroke stroke) throws IllegalStateException, InvalidOperationException, NullPointerException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(stroke, "invalid stroke: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final AddStrokeParameters PL = new AddStrokeParameters();
    // The point count is read once, and the buffer holds two floats per point, so 3 points give 6
    // Float32 elements.
    int pointCount = stroke.getPointCount();
    // x and y are interleaved, so each coordinate is two floats (8 bytes) apart
    Float32[] points = Float32.newArray(pointCount * 2);
    // index moves two steps per point: point i's x goes to element 2i and its y to element 2i+1,
    // e.g. point 2 fills elements 4 and 5.
    for (int i = 0, index = 0; i < pointCount; i++)
    {
      points[index++].set(stroke.getX(i));
      points[index++].set(stroke.getY(i));
    }
    PL.engine.set(engine);
    PL.target.set($target);
    // x starts at the first element and y at the second; with both strides at 8 bytes the native
    // side steps over the other coordinate to reach the next point.
    PL.x.set(points[0]);
    PL.xByteStride.set(8L);
    PL.y.set(points[1]);
    PL.yByteStride.set(8L);
    PL.pointCount.set(pointCount);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, PL))
      Library.getError(engine);
  }
  
  /**
   * Adds a stroke read from two float arrays, each walked from its own offset with its own element
   * stride, so coordinates can be picked out of larger or interleaved arrays.
   */
  public final void addStroke(EngineObject target, float[] x, int xOffset, int xStride, float[] y, int yOffset, int yStride, int count) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    // A count of zero or less is rejected before any array checks, so at least one point is always
    // sent.
    if (count <= 0) throw new IllegalArgumentException("invalid count: must be >= 0");
    if (x.length < count) throw new IllegalArgumentException("invalid x: not enough elements");
    if (y.length < count) throw new IllegalArgumentException("invalid y: not enough elements");
    if (xOffset < 0 || xOffset >= x.length) throw new IllegalArgumentException("invalid xOffset: out of range");
    if (xStride < 1) throw new IllegalArgumentException("invalid xStride: out of range");
    // The last element read is (count - 1) * stride + offset; e.g. count 3, xStride 2, xOffset 1
    // reads x[1], x[3], x[5], so x.length must be at least 6.
    if ((count - 1) * xStride + xOffset >= x.length) throw new IllegalArgumentException("invalid xOffset, xStride and count combination: out of range");
    if (yOffset < 0 || yOffset >= y.length) throw new IllegalArgumentException("invalid yOffset: out of range");
    if (yStride < 1) throw new IllegalArgumentException("invalid yStride: out of range");
    if ((count - 1) * yStride + yOffset >= y.length) throw new IllegalArgumentException("invalid yOffset, yStride and count combination: out of range");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final AddStrokeParameters PL = new AddStrokeParameters();
    // The strided input is packed into the same interleaved x,y layout as the other overloads, so
    // the native call always sees 8-byte strides.
    Float32[] xy = Float32.newArray(count * 2);
    for (int i = 0, index = 0; i < count; i++)
    {
      xy[index++].set(x[xOffset]);
      xy[index++].set(y[yOffset]);
      // The offset parameters themselves are advanced as cursors; after the loop they no longer
      // hold the caller's starting offsets.
      xOffset += xStride;
      yOffset += yStride;
    }
    PL.engine.set(engine);
    PL.target.set($target);
    PL.x.set(xy[0]);
    PL.xByteStride.set(8L);
    PL.y.set(xy[1]);
    PL.yByteStride.set(8L);
    PL.pointCount.set(count);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, PL))
      Library.getError(engine);
  }
  
  /**
   * Adds a stroke from a contiguous run of count values in each array, starting at xOffset and
   * yOffset.
   */
  public final void addStroke(EngineObject target, float[] x, int xOffset, float[] y, int yOffset, int count) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    if (count <= 0) throw new IllegalArgumentException("invalid count: must be >= 0");
    if (x.length < count) throw new IllegalArgumentException("invalid x: not enough elements");
    if (y.length < count) throw new IllegalArgumentException("invalid y: not enough elements");
    if (xOffset < 0 || xOffset >= x.length) throw new IllegalArgumentException("invalid xOffset: out of range");
    if (yOffset < 0 || yOffset >= y.length) throw new IllegalArgumentException("invalid yOffset: out of range");
    // The run must end inside each array: xOffset 2 with count 3 needs x.length of at least 5 and
    // reads x[2], x[3], x[4].
    if (xOffset + count > x.length || yOffset + count > y.length) throw new IllegalArgumentException("invalid count: out of range");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final AddStrokeParameters PL = new AddStrokeParameters();
    Float32[] xy = Float32.newArray(count * 2);
    for (int i = 0, index = 0; i < count; i++)
    {
      // i counts points from zero and the offsets stay fixed, so each source index is offset plus
      // i.
      xy[index++].set(x[i + xOffset]);
      xy[index++].set(y[i + yOffset]);
    }
    PL.engine.set(engine);
    PL.target.set($target);
    PL.x.set(xy[0]);
    PL.xByteStride.set(8L);
    PL.y.set(xy[1]);
    PL.yByteStride.set(8L);
    PL.pointCount.set(count);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, PL))
      Library.getError(engine);
  }
  
  /**
   * Adds a stroke made of every element of x and y, pairing them by position.
   */
  public final void addStroke(EngineObject target, float[] x, float[] y) throws IllegalStateException, InvalidOperationException, NullPointerException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(x, "invalid x coordinate array: null is not allowed");
    Objects.requireNonNull(y, "invalid y coordinate array: null is not allowed");
    // Equal lengths are required because the point count is taken from x alone; no minimum length
    // is checked here.
    if (x.length != y.length) throw new IllegalArgumentException("invalid x and y coordinate arrays: must have the same length");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final AddStrokeParameters PL = new AddStrokeParameters();
    // count comes from x.length, so two arrays of 4 floats give a 4-point stroke and an 8-element
    // interleaved buffer.
    int count = x.length;
    Float32[] xy = Float32.newArray(count * 2);
    for (int i = 0, index = 0; i < count; i++)
    {
      xy[index++].set(x[i]);
      xy[index++].set(y[i]);
    }
    PL.engine.set(engine);
    PL.target.set($target);
    PL.x.set(xy[0]);
    PL.xByteStride.set(8L);
    PL.y.set(xy[1]);
    PL.yByteStride.set(8L);
    PL.pointCount.set(count);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, ADD_STROKE, PL))
      Library.getError(engine);
  }
  
  /**
   * Asks the native document to clear itself; the call carries only the engine and target
   * references.
   */
  public final void clear(EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final ClearStartEndGetParameters PL = new ClearStartEndGetParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, CLEAR, PL))
      Library.getError(engine);
  }
  
  /**
   * Sends the native end-segment call, the counterpart of startSegment; whether a segment is open
   * is left to the native side to decide.
   */
  public final void endSegment(EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException, UnmatchedShapeSegmentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final ClearStartEndGetParameters PL = new ClearStartEndGetParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, END_SEGMENT, PL))
      Library.getError(engine);
  }
  
  /**
   * Fetches the segment at index and wraps its native reference in a Java ShapeSegment object tied
   * to the target's engine.
   */
  public final ShapeSegment getSegmentAt(EngineObject target, int index) throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException, LimitExceededException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (index < 0) throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    final Engine $Engine = target.getEngine();
    final long engine = $Engine.getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final GetSegmentAtParameters PL = new GetSegmentAtParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.index.set(index);
    // The native function returns a handle instead of a boolean, and a handle of zero marks
    // failure.
    long reference = Library.invokeLongInterfaceFunction(engine, iface, GET_SEGMENT_AT, PL);
    if (reference == 0)
      Library.getError(engine);
    // The type check compares the native type of the returned handle with the segment type, and
    // runs only when assertionsOff is false.
    if (!assertionsOff && VO_SHAPE_T.VO_ShapeSegment.getValue() != Library.getType(engine, reference))
      throw new AssertionError();
    // The wrapper is created for the segment type and the Engine object, not its raw handle, so
    // the new ShapeSegment stays bound to the engine that produced it.
    return (ShapeSegment)EngineObjectFactory.create($Engine, VO_SHAPE_T.VO_ShapeSegment.getValue(), reference);
  }
  
  /**
   * Returns the number of segments held by the target document.
   */
  public final int getSegmentCount(EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final ClearStartEndGetParameters PL = new ClearStartEndGetParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    int segmentCount = Library.invokeIntInterfaceFunction(engine, iface, GET_SEGMENT_COUNT, PL);
    // -1 is the native failure marker, so a real count is always zero or more.
    if (segmentCount == -1)
      Library.getError(engine);
    return segmentCount;
  }
  
  /**
   * Returns the number of strokes held by the target document, using the same -1 failure rule as
   * getSegmentCount.
   */
  public final int getStrokeCount(EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final ClearStartEndGetParameters PL = new ClearStartEndGetParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    int strokeCount = Library.invokeIntInterfaceFunction(engine, iface, GET_STROKE_COUNT, PL);
    if (strokeCount == -1)
      Library.getError(engine);
    return strokeCount;
  }
  
  /**
   * Returns only the x coordinates of the stroke at index, one float per point.
   */
  public final float[] getStrokeXAt(EngineObject target, int index) throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (index < 0) throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final GetStrokeAtParameters PL = new GetStrokeAtParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.index.set(index);
    UInt32 pointCount = new UInt32();
    // The parameter list holds a pointer to this UInt32, so the native side writes the point count
    // into it during the first call.
    PL.pointCount.set(pointCount);
    // the first call only fetches the point count, the second fills the coordinates
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, GET_STROKE_AT, PL))
      Library.getError(engine);
    // The buffer is sized from the count written by the first call; a 5-point stroke gives 5
    // elements.
    Float32[] xy = Float32.newArray((int)pointCount.get());
    // Only x is requested, with a 4-byte stride so consecutive x values land in consecutive
    // elements; y stays unset.
    PL.x.set(xy[0]);
    PL.xByteStride.set(4L);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, GET_STROKE_AT, PL))
      Library.getError(engine);
    // The Float32 values are copied into a plain float array so the caller gets no native-backed
    // objects.
    float[] x = new float[xy.length];
    for (int i = 0; i < x.length; i++)
      x[i] = xy[i].get();
    return x;
  }
  
  /**
   * Returns the stroke at index as one interleaved array: x0, y0, x1, y1 and so on.
   */
  public final float[] getStrokeXYAt(EngineObject target, int index) throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (index < 0) throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final GetStrokeAtParameters PL = new GetStrokeAtParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.index.set(index);
    UInt32 pointCount = new UInt32();
    PL.pointCount.set(pointCount);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, GET_STROKE_AT, PL))
      Library.getError(engine);
    // Two floats per point, so a 4-point stroke needs 8 elements, filled through 8-byte strides
    // starting at elements 0 and 1.
    Float32[] xy = Float32.newArray((int)pointCount.get() * 2);
    PL.x.set(xy[0]);
    PL.xByteStride.set(8L);
    PL.y.set(xy[1]);
    PL.yByteStride.set(8L);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, GET_STROKE_AT, PL))
      Library.getError(engine);
    // The returned array has twice as many entries as the stroke has points, matching the
    // interleaved buffer.
    float[] xyArray = new float[xy.length];
    for (int i = 0; i < xyArray.length; i++)
      xyArray[i] = xy[i].get();
    return xyArray;
  }
  
  /**
   * Mirror of getStrokeXAt for y: only the y pointer and a 4-byte y stride are set, so values come
   * back packed.
   */
  public final float[] getStrokeYAt(EngineObject target, int index) throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (index < 0) throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final GetStrokeAtParameters PL = new GetStrokeAtParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.index.set(index);
    UInt32 pointCount = new UInt32();
    PL.pointCount.set(pointCount);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, GET_STROKE_AT, PL))
      Library.getError(engine);
    // The single-coordinate buffer is passed through the y pointer here, while x stays unset.
    Float32[] xy = Float32.newArray((int)pointCount.get());
    PL.y.set(xy[0]);
    PL.yByteStride.set(4L);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, GET_STROKE_AT, PL))
      Library.getError(engine);
    float[] y = new float[xy.length];
    for (int i = 0; i < y.length; i++)
      y[i] = xy[i].get();
    return y;
  }
  
  /**
   * Inserts an existing segment object into the target document at index.
   */
  public final void insertSegmentAt(EngineObject target, EngineObject segment, int index) throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException, LimitExceededException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(segment, "invalid segment: null is not allowed");
    if (index < 0) throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    // As in addPrimitive, the segment and target must pass Library.checkEngine, since only the
    // target's engine handle is sent.
    Library.checkEngine(target, segment);
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long $segment = segment.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final InsertSegmentAtParameters PL = new InsertSegmentAtParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.segment.set($segment);
    PL.index.set(index);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, INSERT_SEGMENT_AT, PL))
      Library.getError(engine);
  }
  
  /**
   * Removes the segment at index; only negative indexes are caught here, and upper bounds are left
   * to the native side.
   */
  public final void removeSegmentAt(EngineObject target, int index) throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    if (index < 0) throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final RemoveSegmentAtParameters PL = new RemoveSegmentAtParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.index.set(index);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, REMOVE_SEGMENT_AT, PL))
      Library.getError(engine);
  }
  
  /**
   * Sets the document's coordinate resolution after making sure it is a finite positive float.
   */
  public final void setCoordinateResolution(EngineObject target, float resolution) throws NullPointerException, IllegalStateException, InvalidOperationException, IllegalArgumentException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // NaN is tested first because NaN <= 0 is false, so the last check alone would let it through.
    if (Float.isNaN(resolution)) throw new IllegalArgumentException("invalid resolution: NaN is not allowed");
    if (Float.isInfinite(resolution)) throw new IllegalArgumentException("invalid resolution: infinitely large magnitude is not allowed");
    // Positive infinity would pass this test, which is why the infinite check comes before it.
    if (resolution <= 0) throw new IllegalArgumentException("invalid resolution: must be > 0");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final SetCoordinateResolutionParameters PL = new SetCoordinateResolutionParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    PL.resolution.set(resolution);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, SET_COORDINATE_RESOLUTION, PL))
      Library.getError(engine);
  }
  
  /**
   * Sends the native start-segment call with only the engine and target references.
   */
  public final void startSegment(EngineObject target) throws NullPointerException, IllegalStateException, InvalidOperationException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long $target = target.getNativeReference();
    final long iface = Library.getInterface(engine, $target, IFACE);
    final ClearStartEndGetParameters PL = new ClearStartEndGetParameters();
    PL.engine.set(engine);
    PL.target.set($target);
    if (!Library.invokeBooleanInterfaceFunction(engine, iface, START_SEGMENT, PL))
      Library.getError(engine);
  }
  
  /**
   * Controls the segment type check in getSegmentAt, which runs only when this is false.
   */
  private static final boolean assertionsOff = true;
  
  /**
   * Set by the static block to this class's Class object, and left alone if it is already
   * non-null.
   */
  static Class shapeDocumentInvokerClass;
  
  /**
   * Function indexes within the IFACE interface; each public method passes exactly one of them to
   * the Library invoke call.
   */
  private static final int ADD_PRIMITIVE = 2;
  
  private static final int ADD_STROKE = 1;
  
  private static final int CLEAR = 0;
  
  private static final int END_SEGMENT = 4;
  
  private static final int GET_SEGMENT_AT = 6;
  
  private static final int GET_SEGMENT_COUNT = 5;
  
  private static final int GET_STROKE_AT = 10;
  
  private static final int GET_STROKE_COUNT = 9;
  
  private static final int INSERT_SEGMENT_AT = 8;
  
  private static final int REMOVE_SEGMENT_AT = 7;
  
  private static final int SET_COORDINATE_RESOLUTION = 11;
  
  private static final int START_SEGMENT = 3;
  
  /**
   * Interface identifier that Library.getInterface resolves on each target before any function
   * index is used.
   */
  private static final int IFACE = VO_SHAPE_I.VO_IShapeDocument.getValue();
  
  /**
   * Loads a class by name and reports failure as NoClassDefFoundError with the original exception
   * attached as its cause.
   */
  static Class loadClass(String className)
  {
    try
      {
        try
          {
            return Class.forName(className);
          }
        catch (ClassNotFoundException e)
          {
            // initCause returns a Throwable, so the result is thrown as such and reaches the outer
            // catch below.
            throw (new NoClassDefFoundError()).initCause(e);
          }
      }
    catch (Throwable t)
      {
        // rethrow passes on the caught throwable unchanged; writing throw in front of it ends this
        // path for the compiler.
        throw rethrow(t);
      }
  }
  
  /**
   * Arguments for the add-primitive call: the engine, document and primitive handles.
   */
  private static final class AddPrimitiveParameters extends ParameterList
  {
    public AddPrimitiveParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final OpaquePointer primitive = new OpaquePointer();
  }
  
  /**
   * Arguments for the add-stroke call; x and y point into one interleaved buffer, and pointCount
   * is passed by value.
   */
  private static final class AddStrokeParameters extends ParameterList
  {
    public AddStrokeParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final Pointer x = new Pointer();
    
    /**
     * Pointer-sized slot holding a byte distance between consecutive x values, set to 8 by every
     * add-stroke overload.
     */
    final OpaquePointer xByteStride = new OpaquePointer();
    
    final Pointer y = new Pointer();
    
    final OpaquePointer yByteStride = new OpaquePointer();
    
    final UInt32 pointCount = new UInt32();
  }
  
  /**
   * Arguments for the stroke read; it is sent twice, and the coordinate pointers and strides are
   * filled only before the second call.
   */
  private static final class GetStrokeAtParameters extends ParameterList
  {
    public GetStrokeAtParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final UInt32 index = new UInt32();

    final Pointer x = new Pointer();

    final OpaquePointer xByteStride = new OpaquePointer();

    final Pointer y = new Pointer();

    final OpaquePointer yByteStride = new OpaquePointer();

    /**
     * Unlike in AddStrokeParameters, this is a pointer to a UInt32 that the native call writes
     * into, not a value.
     */
    final Pointer pointCount = new Pointer();
  }
  
  /**
   * Engine and target only; used by clear, startSegment, endSegment, getSegmentCount and
   * getStrokeCount.
   */
  private static final class ClearStartEndGetParameters extends ParameterList
  {
    ClearStartEndGetParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
  }
  
  /**
   * Engine, target and index for getSegmentAt.
   */
  private static final class GetSegmentAtParameters extends ParameterList
  {
    GetSegmentAtParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final UInt32 index = new UInt32();
  }
  
  /**
   * Engine, target and index for removeSegmentAt.
   */
  private static final class RemoveSegmentAtParameters extends ParameterList
  {
    RemoveSegmentAtParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final UInt32 index = new UInt32();
  }
  
  /**
   * Engine, target, segment handle and index for insertSegmentAt.
   */
  private static final class InsertSegmentAtParameters extends ParameterList
  {
    InsertSegmentAtParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final OpaquePointer segment = new OpaquePointer();
    
    final UInt32 index = new UInt32();
  }
  
  /**
   * Engine, target and the already checked resolution value.
   */
  private static final class SetCoordinateResolutionParameters extends ParameterList
  {
    public SetCoordinateResolutionParameters() {}
    
    final OpaquePointer engine = new OpaquePointer();
    
    final OpaquePointer target = new OpaquePointer();
    
    final Float32 resolution = new Float32();
  }
  
  /**
   * Through type erasure the cast to T does not check anything, so any throwable, checked ones
   * included, leaves this method without being declared; the RuntimeException return type only
   * lets callers write throw in front of it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  { throw (T)t; }
}
