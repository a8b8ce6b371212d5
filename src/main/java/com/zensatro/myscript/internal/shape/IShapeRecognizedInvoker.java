/*
 * Reads the result of shape recognition from the native engine: the recognized model, two scores
 * and the primitives the shape is made of. Every method resolves the recognized interface on the
 * target, fills a parameter list and calls one interface function by index, sending failures to
 * getError. Native handles that come back are wrapped into Java objects bound to the target's
 * engine through EngineObjectFactory. getPrimitiveCount and getPrimitiveAt expose the primitives
 * as a count and a zero-based index.
 */
package com.zensatro.myscript.internal.shape;

import static com.zensatro.myscript.internal.engine.Library.getError;
import static com.zensatro.myscript.internal.engine.Library.getInterface;
import static com.zensatro.myscript.internal.engine.Library.getType;
import static com.zensatro.myscript.internal.engine.Library.invokeFloatInterfaceFunction;
import static com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction;
import static com.zensatro.myscript.internal.engine.Library.invokeLongInterfaceFunction;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_I.VO_IShapeRecognized;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_T.VO_ShapeModel;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.internal.engine.EngineObjectFactory;
import com.zensatro.myscript.internal.engine.ParameterList;
import com.zensatro.myscript.shape.ShapeModel;
import com.zensatro.myscript.shape.ShapePrimitive;

import java.util.Objects;

public final class IShapeRecognizedInvoker {

  public final ShapeModel getModel(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException, LimitExceededException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Engine engine = target.getEngine();
    long nativeEngine = engine.getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetParameters params = new GetParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    long model = invokeLongInterfaceFunction(nativeEngine, iface, GET_MODEL, params);
    // A 0 handle means failure and goes to getError.
    if (model == 0) {
      getError(nativeEngine);
    }
    // Only with assertions enabled, this checks that the handle is a ShapeModel before it is
    // wrapped and cast to that type.
    assert VO_ShapeModel.getValue() == getType(nativeEngine, model);
    return (ShapeModel) EngineObjectFactory.create(engine, VO_ShapeModel.getValue(), model);
  }

  public final float getNormalizedRecognitionScore(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetParameters params = new GetParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    float result = invokeFloatInterfaceFunction(nativeEngine, iface, GET_NORMALIZED_RECOGNITION_SCORE, params);
    // Any score below zero signals failure and goes to getError; zero and above are returned
    // unchanged.
    if (result < 0) {
      getError(nativeEngine);
    }
    return result;
  }

  public final ShapePrimitive getPrimitiveAt(EngineObject target, int index)
      throws NullPointerException, IllegalStateException, InvalidOperationException, IndexOutOfBoundsException,
          LimitExceededException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    // Negative indices are refused before the native call, although this interface carries the
    // index as a signed 32-bit value.
    if (index < 0) {
      throw new IndexOutOfBoundsException("invalid index: must be >= 0");
    }
    Engine engine = target.getEngine();
    long nativeEngine = engine.getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetPrimitiveAtParameters params = new GetPrimitiveAtParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    params.index.set(index);
    long primitive = invokeLongInterfaceFunction(nativeEngine, iface, GET_PRIMITIVE_AT, params);
    if (primitive == 0) {
      getError(nativeEngine);
    }
    // Unlike getModel, the concrete type is read from the engine and handed to the factory, so the
    // wrapper follows the native object's own type; the cast succeeds only if that wrapper is a
    // ShapePrimitive.
    int type = getType(nativeEngine, primitive);
    return (ShapePrimitive) EngineObjectFactory.create(engine, type, primitive);
  }

  public final int getPrimitiveCount(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetParameters params = new GetParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    int result = invokeIntInterfaceFunction(nativeEngine, iface, GET_PRIMITIVE_COUNT, params);
    // -1 marks failure; any other value is returned as the primitive count.
    if (result == -1) {
      getError(nativeEngine);
    }
    return result;
  }

  /**
   * Follows the same rule as getNormalizedRecognitionScore: a negative result is treated as
   * failure.
   */
  public final float getResemblanceScore(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetParameters params = new GetParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    float result = invokeFloatInterfaceFunction(nativeEngine, iface, GET_RESEMBLANCE_SCORE, params);
    if (result < 0) {
      getError(nativeEngine);
    }
    return result;
  }

  /**
   * Shared by the four calls that take only engine and target: the model, both scores and the
   * primitive count.
   */
  public static final class GetParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();

    GetParameters() {}
  }

  /**
   * Adds a signed 32-bit index slot, unlike the unsigned index used by the knowledge interface.
   */
  public static final class GetPrimitiveAtParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Int32 index = new Int32();

    GetPrimitiveAtParameters() {}
  }

  /**
   * Function indices within the recognized interface; getPrimitiveAt, for example, calls function
   * 4.
   */
  private static final int GET_MODEL = 0;
  private static final int GET_RESEMBLANCE_SCORE = 1;
  private static final int GET_NORMALIZED_RECOGNITION_SCORE = 2;
  private static final int GET_PRIMITIVE_COUNT = 3;
  private static final int GET_PRIMITIVE_AT = 4;

  /**
   * Interface identifier read once when the class loads and used by every getInterface lookup
   * here.
   */
  private static final int IFACE = VO_IShapeRecognized.getValue();
}
