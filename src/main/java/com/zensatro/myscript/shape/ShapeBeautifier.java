package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.CanceledException;
import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IAttachTarget;
import com.zensatro.myscript.engine.IProgress;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.ModificationAccessDeniedException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Float32;
import com.zensatro.myscript.internal.engine.IAttachTargetInvoker;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.shape.IShapeDocumentProcessorInvoker;
import com.zensatro.myscript.internal.shape.ServiceInitializer;
import com.zensatro.myscript.internal.shape.VO_SHAPE_BEAUTIFIER_PROP;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;

/**
 * This class represents a shape beautifier utility to beautify a shape document.
 **/
public final class ShapeBeautifier extends EngineObject implements IAttachTarget, IShapeDocumentProcessor
{
  /**
   * Shared by all instances; both invokers are stateless forwarders, created once in the static
   * block below.
   */
  private static final IAttachTargetInvoker iAttachTargetInvoker;
  private static final IShapeDocumentProcessorInvoker iShapeDocumentProcessorInvoker;

  /*
   * Package visible constructor.
   * Calls the super-class constructor.
   */
  ShapeBeautifier(Engine engine, long reference)
  throws NullPointerException, IllegalArgumentException
  {
    // The reference must already name a native beautifier object; this wrapper takes it as given
    // and does no type check of its own.
    super(engine, reference);
  }

  /**
   * Creates a shape beautifier.
   *
   * @return the created shape beautifier
   *
   * @throws NullPointerException if the <code>engine</code> parameter is <code>null</code>.
   * @throws IllegalStateException if the specified engine is deactivated.
   * @throws LimitExceededException if the number of objects for this context would exceed the limit (see {@link com.zensatro.myscript.license.Limit}).
   * @throws OutOfMemoryException if there is not enough memory.
   */
  public static final ShapeBeautifier create(Engine engine)
  throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");
    // The engine's native reference is read only after the null check above, so a null engine
    // fails with the explicit message instead of an anonymous NullPointerException.
    return new ShapeBeautifier(engine, com.zensatro.myscript.internal.engine.Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeBeautifier.getValue()));
  }

  /**
   * Attaches a shape document beautified by this shape beautifier to the
   * specified engine object.
   *
   * @param target the target to attach
   *
   * @throws IllegalStateException if this object or the target object is deactivated.
   * @throws NullPointerException if the <tt>target</tt> parameter is <code>null</code>.
   * @throws IllegalArgumentException if this object and <tt>target</tt> do not share the same engine instance.
   * @throws InvalidObjectException if either this object or <tt>target</tt> has been deleted.
   * @throws ModificationAccessDeniedException if this object or <tt>target</tt> is a part of a recognition context that is currently being processed.
   */
  public final void attach(EngineObject target)
  throws IllegalStateException, NullPointerException, IllegalArgumentException, InvalidObjectException, ModificationAccessDeniedException
  {
    // Attach and detach are delegated so every attach target in the library applies the same
    // same-engine and deletion checks.
    iAttachTargetInvoker.attach(this, target);
  }

  /**
   * Detaches the shape document beautified by this shape
   * beautifier from the specified engine object.
   *
   * @param target the target to detach
   *
   * @throws IllegalStateException if this object or the target object is deactivated.
   * @throws NullPointerException if the <tt>target</tt> parameter is <code>null</code>.
   * @throws IllegalArgumentException if this object and <tt>target</tt> do not share the same engine instance.
   * @throws InvalidObjectException if <tt>target</tt> has been deleted.
   * @throws ModificationAccessDeniedException if this object or <tt>target</tt> is a part of a recognition context that is currently being processed.
   *
   * @see #attach(EngineObject)
   */
  public final void detach(EngineObject target)
  throws IllegalStateException, NullPointerException, IllegalArgumentException, InvalidObjectException, ModificationAccessDeniedException
  {
    iAttachTargetInvoker.detach(this, target);
  }

  /**
   * Returns the alignment strength parameter.
   * See {@link #setAlignmentStrength(float)}.
   *
   * @return the alignment strength parameter.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #resetAlignmentStrength()
   * @see #setAlignmentStrength(float)
   */
  public final float getAlignmentStrength()
  throws IllegalStateException
  {
    Float32 value = new Float32();
    // The native side writes the current value into the Float32 through the pointer; the Float32
    // must be created fresh for each call and read back only after this call returns.
    com.zensatro.myscript.internal.engine.Library.getProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_ALIGNMENT_STRENGTH.getValue(), new Pointer(value));
    return value.get();
  }

  /**
   * Returns the engine object attached at the specified index.
   *
   * @param index the index from zero to {@link #getAttachedCount()} minus one.
   *
   * @return the object attached at the specified <tt>index</tt>.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws IndexOutOfBoundsException if <tt>index</tt> is out of valid bounds.
   * @throws LimitExceededException if the number of objects for this context would exceed the limit (see {@link com.zensatro.myscript.license.Limit}).
   *
   * @see #getAttachedCount()
   * @see #attach(EngineObject)
   */
  public final EngineObject getAttachedAt(int index)
  throws IllegalStateException, IndexOutOfBoundsException, LimitExceededException
  {
    return iAttachTargetInvoker.getAttachedAt(this, index);
  }

  /**
   * Returns the number of objects attached to this object.
   *
   * @return the number of objects attached to this object.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #attach(EngineObject)
   * @see #getAttachedAt(int)
   */
  public final int getAttachedCount()
  throws IllegalStateException
  {
    return iAttachTargetInvoker.getAttachedCount(this);
  }

  /**
   * Returns the congruence strength parameter.
   * See {@link #setCongruenceStrength(float)}.
   *
   * @return the congruence strength parameter.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #resetCongruenceStrength()
   * @see #setCongruenceStrength(float)
   */
  public final float getCongruenceStrength()
  throws IllegalStateException
  {
    // Same read pattern as the alignment getter, for the congruence property.
    Float32 value = new Float32();
    com.zensatro.myscript.internal.engine.Library.getProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_CONGRUENCE_STRENGTH.getValue(), new Pointer(value));
    return value.get();
  }

  /**
   * Returns the connection strength parameter.
   * See {@link #setConnectionStrength(float)}.
   *
   * @return the connection strength parameter.
   *
   * @throws IllegalStateException if this object is deactivated.
   *
   * @see #resetConnectionStrength()
   * @see #setConnectionStrength(float)
   */
  public final float getConnectionStrength()
  throws IllegalStateException
  {
    // Same read pattern as the alignment getter, for the connection property.
    Float32 value = new Float32();
    com.zensatro.myscript.internal.engine.Library.getProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_CONNECTION_STRENGTH.getValue(), new Pointer(value));
    return value.get();
  }

  /**
   * Beautifies the specified shape document.
   *
   * @param document the document to process
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws InvalidObjectException if <tt>document</tt> has been deleted.
   * @throws MissingShapeKnowledgeException if this operation requires shape
   *             knowledge which has not been provided to or acquired by
   *             <tt>document</tt>.
   */
  public final void process(ShapeDocument document)
  throws IllegalStateException, InvalidObjectException, MissingShapeKnowledgeException
  {
    // Passing null as the progress tracker means no cancellation is possible, so this overload
    // never throws CanceledException.
    iShapeDocumentProcessorInvoker.process(this, document, null);
  }

  /**
   * Beautifies the specified shape document.
   *
   * @param document the document to process
   * @param progress an optional progress tracker
   * (<code>null</code> if none is specified)
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws InvalidObjectException if <tt>document</tt> has been deleted.
   * @throws MissingShapeKnowledgeException if this operation requires shape
   *             knowledge which has not been provided to or acquired by
   *             <tt>document</tt>.
   * @throws CanceledException if this operation was cancelled
   *             (see {@link IProgress#cancel()}).
   */
  public final void process(ShapeDocument document, IProgress progress)
  throws IllegalStateException, InvalidObjectException, MissingShapeKnowledgeException, CanceledException
  {
    // A non-null progress lets the caller cancel mid-run; in that case the document may be left
    // partly processed.
    iShapeDocumentProcessorInvoker.process(this, document, progress);
  }

  /**
   * Resets to its default settings the alignment strength parameter that controls alignment detection.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws ModificationAccessDeniedException if this object is a part of a recognition context that is currently being processed.
   *
   * @see #getAlignmentStrength()
   * @see #setAlignmentStrength(float)
   * @see #resetCongruenceStrength()
   * @see #resetConnectionStrength()
   */
  public final void resetAlignmentStrength()
  throws IllegalStateException
  {
    // A NULL pointer as the value asks the native side to restore the default rather than store a
    // value.
    com.zensatro.myscript.internal.engine.Library.setProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_ALIGNMENT_STRENGTH.getValue(), Pointer.NULL);
  }

  /**
   * Resets to its default settings the congruence strength parameter that controls congruence detection.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws ModificationAccessDeniedException if this object is a part of a recognition context that is currently being processed.
   *
   * @see #getCongruenceStrength()
   * @see #setCongruenceStrength(float)
   * @see #resetAlignmentStrength()
   * @see #resetConnectionStrength()
   */
  public final void resetCongruenceStrength()
  throws IllegalStateException
  {
    com.zensatro.myscript.internal.engine.Library.setProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_CONGRUENCE_STRENGTH.getValue(), Pointer.NULL);
  }

  /**
   * Resets to its default settings the connection strength parameter that controls connection detection.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws ModificationAccessDeniedException if this object is a part of a recognition context that is currently being processed.
   *
   * @see #getConnectionStrength()
   * @see #setConnectionStrength(float)
   * @see #resetAlignmentStrength()
   * @see #resetCongruenceStrength()
   */
  public final void resetConnectionStrength()
  throws IllegalStateException
  {
    com.zensatro.myscript.internal.engine.Library.setProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_CONNECTION_STRENGTH.getValue(), Pointer.NULL);
  }

  /**
   * Sets the alignment strength parameter.
   * <br>
   * The beautifier can use the alignment properties of the document's
   * primitives to improve the recognition of features. Two separate
   * alignment types are distinguished - horizontal and vertical
   * alignment. 0 means that alignment will have no impact whereas 1 means
   * that alignment will have full impact.
   *
   * @param value the value of the parameter. Must be set within the <tt>0.0</tt> to <tt>1.0</tt> range.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws IllegalArgumentException if <tt>value</tt> is out of range <tt>0.0</tt> to <tt>1.0</tt>.
   * @throws ModificationAccessDeniedException if this object is a part of a recognition context that is currently being processed.
   *
   * @see #getAlignmentStrength()
   * @see #resetAlignmentStrength()
   * @see #setCongruenceStrength(float)
   * @see #setConnectionStrength(float)
   */
  public final void setAlignmentStrength(float value)
  throws IllegalStateException, IllegalArgumentException
  {
    // Bounds are inclusive, so 0.0 and 1.0 are both accepted. NaN fails both comparisons and would
    // pass this check to the native layer unchanged.
    if (value < 0 || 1 < value)
      throw new IllegalArgumentException("invalid strength: must lie in the 0.0f ... 1.0f range");
    // The float is boxed in a Float32 because the native setter takes a pointer to a 32-bit value,
    // not a Java float.
    Float32 strength = new Float32();
    strength.set(value);
    com.zensatro.myscript.internal.engine.Library.setProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_ALIGNMENT_STRENGTH.getValue(), new Pointer(strength));
  }

  /**
   * Sets the congruence strength parameter.
   * <br>
   * The beautifier can use the congruence properties of the document's
   * primitives to improve the recognition of features. 0 means that
   * congruence will have no impact whereas 1 means that congruence will
   * have full impact.
   *
   * @param value the value of the parameter. Must be set in the <tt>0.0</tt> to <tt>1.0</tt> range.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws IllegalArgumentException if <tt>value</tt> is out of range <tt>0.0</tt> to <tt>1.0</tt>.
   * @throws ModificationAccessDeniedException if this object is a part of a recognition context that is currently being processed.
   *
   * @see #getCongruenceStrength()
   * @see #resetCongruenceStrength()
   * @see #setAlignmentStrength(float)
   * @see #setConnectionStrength(float)
   */
  public final void setCongruenceStrength(float value)
  throws IllegalStateException, IllegalArgumentException
  {
    // Inclusive 0 to 1 range, same as the alignment strength; NaN is not rejected here.
    if (value < 0 || 1 < value)
      throw new IllegalArgumentException("invalid strength: must lie in the 0.0f ... 1.0f range");
    Float32 strength = new Float32();
    strength.set(value);
    com.zensatro.myscript.internal.engine.Library.setProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_CONGRUENCE_STRENGTH.getValue(), new Pointer(strength));
  }

  /**
   * Sets the connection strength parameter.
   * <br>
   * The beautifier can use the connection properties of the document's
   * primitives to improve the recognition of features. 0 means that
   * connection will have no impact whereas 1 means that connection will
   * have full impact.
   *
   * @param value the value of the parameter. Must be set within the <tt>0.0</tt> to <tt>1.0</tt> range.
   *
   * @throws IllegalStateException if this object is deactivated.
   * @throws IllegalArgumentException if <tt>value</tt> is out of range <tt>0.0</tt> to <tt>1.0</tt>.
   * @throws ModificationAccessDeniedException if this object is a part of a recognition context that is currently being processed.
   *
   * @see #getConnectionStrength()
   * @see #resetConnectionStrength()
   * @see #setAlignmentStrength(float)
   * @see #setCongruenceStrength(float)
   */
  public final void setConnectionStrength(float value)
  throws IllegalStateException, IllegalArgumentException
  {
    // Inclusive 0 to 1 range, same as the other strengths; NaN is not rejected here.
    if (value < 0 || 1 < value)
      throw new IllegalArgumentException("invalid strength: must lie in the 0.0f ... 1.0f range");
    Float32 strength = new Float32();
    strength.set(value);
    com.zensatro.myscript.internal.engine.Library.setProperty(getEngine().getNativeReference(), getNativeReference(), VO_SHAPE_BEAUTIFIER_PROP.VO_SHAPE_BEAUTIFIER_CONNECTION_STRENGTH.getValue(), new Pointer(strength));
  }

  /**
   * ServiceInitializer runs after both invokers exist, so anything it triggers can already use
   * them.
   */
  static
  {
    iAttachTargetInvoker = new IAttachTargetInvoker();
    iShapeDocumentProcessorInvoker = new IShapeDocumentProcessorInvoker();
    ServiceInitializer.initialize();
  }
}
