package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.engine.TypeSafeEnum;
import com.zensatro.myscript.internal.shape.IShapeDecoratedEllipticArcInvoker;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;
import com.zensatro.myscript.internal.shape.voShapeDecoratedEllipticArcData;

/**
 * This class represents a decorated elliptic arc.
 * A decorated segment of an ellipse is composed of an elliptic arc and decorations at its ends.
 **/
public final class ShapeDecoratedEllipticArc extends ShapePrimitive
{
  /**
   * Single shared invoker for native get/set of the arc data and its tangent angles.
   */
  private final static IShapeDecoratedEllipticArcInvoker iShapeDecoratedEllipticArcInvoker;

  /*
   * Package visible constructor.
   * Calls the super-class constructor.
   */
  ShapeDecoratedEllipticArc(Engine engine, long reference)
  throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }

  /**
   * Creates a decorated elliptic arc.
   *
   * @param engine engine to which the created decorated elliptic arc is attached
   * @param data data using which to construct the decorated elliptic segment
   *
   * @return the created object
   *
   * @throws NullPointerException if either the <tt>engine</tt> parameter or the <tt>data</tt> object are <code>null</code>.
   * @throws IllegalStateException if the specified engine is deactivated.
   * @throws LimitExceededException if the number of objects for this context would exceed the limit (see {@link com.zensatro.myscript.license.Limit}).
   * @throws OutOfMemoryException if there is not enough memory.
   */
  public static final ShapeDecoratedEllipticArc create(Engine engine, ShapeDecoratedEllipticArcData data)
  throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");
    if (data == null)
      throw new NullPointerException("invalid data: null is not allowed");
    // The Java data object is flattened field by field into the native struct; a field added to
    // the data classes must also be copied here and in setData.
    voShapeDecoratedEllipticArcData nativeData = new voShapeDecoratedEllipticArcData();
    ShapeEllipticArcData arc = data.getArc();
    ShapePointData center = arc.getCenter();
    DecorationType firstDecoration = data.getFirstDecoration();
    DecorationType lastDecoration = data.getLastDecoration();
    nativeData.arc.center.x.set(center.getX());
    nativeData.arc.center.y.set(center.getY());
    // The radii and angles are copied as given with no range or ordering check; any validation is
    // left to the native side.
    nativeData.arc.minRadius.set(arc.getMinRadius());
    nativeData.arc.maxRadius.set(arc.getMaxRadius());
    nativeData.arc.orientation.set(arc.getOrientation());
    nativeData.arc.startAngle.set(arc.getStartAngle());
    nativeData.arc.sweepAngle.set(arc.getSweepAngle());
    // Decorations cross the boundary as their integer enum values; getData maps them back through
    // TypeSafeEnum.
    nativeData.firstDecoration.set(firstDecoration.getValue());
    nativeData.lastDecoration.set(lastDecoration.getValue());
    return new ShapeDecoratedEllipticArc(engine, com.zensatro.myscript.internal.engine.Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeDecoratedEllipticArc.getValue(), new Pointer(nativeData)));
  }

  /**
   * Returns the data using which this decorated elliptic arc has been built.
   *
   * @return the useful data of this decorated elliptic arc.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #setData(ShapeDecoratedEllipticArcData)
   */
  public final ShapeDecoratedEllipticArcData getData()
  throws IllegalStateException
  {
    voShapeDecoratedEllipticArcData nativeData = iShapeDecoratedEllipticArcInvoker.getData(this);
    float x = nativeData.arc.center.x.get();
    float y = nativeData.arc.center.y.get();
    ShapePointData center = new ShapePointData(x, y);
    float minRadius = nativeData.arc.minRadius.get();
    float maxRadius = nativeData.arc.maxRadius.get();
    float orientation = nativeData.arc.orientation.get();
    float startAngle = nativeData.arc.startAngle.get();
    float sweepAngle = nativeData.arc.sweepAngle.get();
    // The DecorationType Class is looked up lazily and cached in a static field. A race between
    // threads only repeats the lookup, since every thread stores the same Class.
    Class c = decorationTypeClass;
    if (c == null)
      c = decorationTypeClass = classForName("com.zensatro.myscript.shape.DecorationType");
    // valueOf returns an array; only its first match is used, and an unknown native value would
    // fail at this index or cast.
    DecorationType firstDecoration = (DecorationType )TypeSafeEnum.valueOf(c, nativeData.firstDecoration.get())[0];
    c = decorationTypeClass;
    if (c == null)
      c = decorationTypeClass = classForName("com.zensatro.myscript.shape.DecorationType");
    DecorationType lastDecoration = (DecorationType )TypeSafeEnum.valueOf(c, nativeData.lastDecoration.get())[0];
    // A fresh data object is built on every call, so changing the returned value does not alter
    // this arc until setData is called.
    return new ShapeDecoratedEllipticArcData(center, minRadius, maxRadius, orientation, startAngle, sweepAngle, firstDecoration, lastDecoration);
  }

  /**
   * Returns the angle between the first decoration and the tangent to the
   * ellipse.
   *
   * @return the angle between the first decoration and the
   * tangent to the ellipse.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #getLastTangentAngle()
   */
  public final float getFirstTangentAngle()
  throws IllegalStateException
  {
    return iShapeDecoratedEllipticArcInvoker.getFirstTangentAngle(this);
  }

  /**
   * Returns the angle between the last decoration and the tangent to the
   * ellipse.
   *
   * @return the angle between the last decoration and the tangent to the
   * ellipse.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #getFirstTangentAngle()
   */
  public final float getLastTangentAngle()
  throws IllegalStateException
  {
    return iShapeDecoratedEllipticArcInvoker.getLastTangentAngle(this);
  }

  /**
   * Sets the data using which this decorated elliptic arc has been built.
   *
   * @param data the data to set
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws NullPointerException if the <tt>data</tt> parameter is <code>null</code>.
   *
   * @see #getData()
   */
  public final void setData(ShapeDecoratedEllipticArcData data)
  throws IllegalStateException, NullPointerException
  {
    if (data == null)
      throw new NullPointerException("invalid data: null is not allowed");
    voShapeDecoratedEllipticArcData nativeData = new voShapeDecoratedEllipticArcData();
    ShapeEllipticArcData arc = data.getArc();
    ShapePointData center = arc.getCenter();
    DecorationType firstDecoration = data.getFirstDecoration();
    DecorationType lastDecoration = data.getLastDecoration();
    nativeData.arc.center.x.set(center.getX());
    nativeData.arc.center.y.set(center.getY());
    nativeData.arc.minRadius.set(arc.getMinRadius());
    nativeData.arc.maxRadius.set(arc.getMaxRadius());
    nativeData.arc.orientation.set(arc.getOrientation());
    nativeData.arc.startAngle.set(arc.getStartAngle());
    nativeData.arc.sweepAngle.set(arc.getSweepAngle());
    nativeData.firstDecoration.set(firstDecoration.getValue());
    nativeData.lastDecoration.set(lastDecoration.getValue());
    // Builds a new native struct each call with the same field mapping as create.
    iShapeDecoratedEllipticArcInvoker.setData(this, nativeData);
  }

  static
  {
    iShapeDecoratedEllipticArcInvoker = new IShapeDecoratedEllipticArcInvoker();
  }

  /**
   * Cache for the class used by classForName; null until first needed.
   */
  static transient Class decorationTypeClass;

  // Loads the named class, reporting a missing class as NoClassDefFoundError.
  static Class classForName(String name)
  {
    try
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
        // A missing class becomes a NoClassDefFoundError, which callers need not declare.
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable thrown)
    {
      // Rethrows any Throwable unchecked through the generic-cast trick, so no checked exception
      // has to be declared or wrapped.
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
  throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write "throw rethrow(...)".
    throw ((T )thrown);
  }
}
