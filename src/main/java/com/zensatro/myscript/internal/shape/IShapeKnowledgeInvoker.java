/*
 * Reads the shape models held by a knowledge object through the native engine's knowledge
 * interface. getModelCount returns how many models there are, and getModelAt wraps one of them,
 * chosen by a zero-based index, as a ShapeModel bound to the target's engine. Both resolve the
 * interface on the target, fill a parameter list and call one interface function by index, handing
 * failures to getError.
 */
package com.zensatro.myscript.internal.shape;

import static com.zensatro.myscript.internal.engine.Library.getError;
import static com.zensatro.myscript.internal.engine.Library.getInterface;
import static com.zensatro.myscript.internal.engine.Library.getType;
import static com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction;
import static com.zensatro.myscript.internal.engine.Library.invokeLongInterfaceFunction;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_I.VO_IShapeKnowledge;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_T.VO_ShapeModel;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.internal.engine.EngineObjectFactory;
import com.zensatro.myscript.internal.engine.ParameterList;
import com.zensatro.myscript.shape.ShapeModel;

import java.util.Objects;

public final class IShapeKnowledgeInvoker {

  public final ShapeModel getModelAt(EngineObject target, int index)
      throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException,
          LimitExceededException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // Negative indices are refused in Java because the index travels in an unsigned 32-bit slot,
    // where -1 would arrive as a large positive number; an index at or past the count is left to
    // the native side.
    if (index < 0) {
      throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    }
    Engine engine = target.getEngine();
    long nativeEngine = engine.getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetModelAtParameters params = new GetModelAtParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    params.index.set(index);
    long model = invokeLongInterfaceFunction(nativeEngine, iface, GET_MODEL_AT, params);
    // A returned handle of 0 signals failure and goes to getError.
    if (model == 0) {
      getError(nativeEngine);
    }
    // Only with assertions enabled, this checks that the native object really is a ShapeModel
    // before it is wrapped and cast as one.
    assert VO_ShapeModel.getValue() == getType(nativeEngine, model);
    return (ShapeModel) EngineObjectFactory.create(engine, VO_ShapeModel.getValue(), model);
  }

  public final int getModelCount(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetModelCountParameters params = new GetModelCountParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    int result = invokeIntInterfaceFunction(nativeEngine, iface, GET_MODEL_COUNT, params);
    // -1 marks failure; any other value is returned as the model count.
    if (result == -1) {
      getError(nativeEngine);
    }
    return result;
  }

  private static final class GetModelCountParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
  }

  private static final class GetModelAtParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    /**
     * Unsigned 32-bit slot, which is why getModelAt rejects negative indices up front.
     */
    final UInt32 index = new UInt32();
  }

  /**
   * Function indices within the knowledge interface.
   */
  private static final int GET_MODEL_COUNT = 0;
  private static final int GET_MODEL_AT = 1;

  private static final int IFACE = VO_IShapeKnowledge.getValue();
}
