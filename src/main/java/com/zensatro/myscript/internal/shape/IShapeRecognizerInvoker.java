/*
 * Calls the native shape-recognizer interface of an engine object from Java, with one public
 * method per interface function. Every method follows the same sequence: check arguments in Java,
 * read the engine and target native addresses, look up the IFACE interface on the target with
 * Library.getInterface, fill a private ParameterList subclass whose slots match that function, and
 * invoke it by its function index. Each native call signals failure through a sentinel return
 * value: a zero pointer, -1, a negative float or false. On that sentinel the method passes the
 * engine address to Library.getError. No instance state is kept, so one invoker can serve any
 * number of targets.
 */
package com.zensatro.myscript.internal.shape;

/*
 * Java interface: IShapeRecognizer
 */

public final class IShapeRecognizerInvoker {

   /**
    * Returns the model at a position as a Java ShapeModel. The native call yields an object
    * address, which EngineObjectFactory wraps together with the engine and the fixed VO_ShapeModel
    * type value.
    */
   public final com.zensatro.myscript.shape.ShapeModel getModelAt(final com.zensatro.myscript.engine.EngineObject target, final int index)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException, IndexOutOfBoundsException, com.zensatro.myscript.engine.LimitExceededException,
         com.zensatro.myscript.shape.MissingShapeKnowledgeException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      // Only negative indexes are stopped here, because the value goes into an unsigned UInt32
      // slot. Java has no upper-bound check, so index 7 on a target with 3 models still reaches
      // the native call.
      if (index < 0) {
         throw new IndexOutOfBoundsException("invalid index: must be >= 0");
      }
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      // The interface is looked up on every call from the engine and target addresses rather than
      // cached, since each call may get a different target.
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetModelAtParameters parameterList = new GetModelAtParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.index.set(index);
      final long ptr = com.zensatro.myscript.internal.engine.Library.invokeLongInterfaceFunction(engineAddress, interfaceAddress, GET_MODEL_AT, parameterList);
      // A zero address is the failure sentinel for this pointer-returning function.
      if (ptr == 0) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      // When assertionsOff is false, this compares the native type of the returned object with
      // VO_ShapeModel before the cast below relies on it.
      if (!assertionsOff && VO_SHAPE_T.VO_ShapeModel.getValue() != com.zensatro.myscript.internal.engine.Library
            .getType(engineAddress, ptr)) {
         throw new AssertionError();
      }
      return (com.zensatro.myscript.shape.ShapeModel) com.zensatro.myscript.internal.engine.EngineObjectFactory.create(engine,
            VO_SHAPE_T.VO_ShapeModel.getValue(), ptr);
   }

   /**
    * Asks the native side how many models the target holds. -1 is the failure sentinel, so a
    * successful result is 0 or more.
    */
   public final int getModelCount(final com.zensatro.myscript.engine.EngineObject target) throws NullPointerException, IllegalStateException,
         com.zensatro.myscript.engine.InvalidOperationException, com.zensatro.myscript.shape.MissingShapeKnowledgeException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetModelCountParameters parameterList = new GetModelCountParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      final int result = com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction(engineAddress, interfaceAddress, GET_MODEL_COUNT, parameterList);
      if (result == -1) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return result;
   }

   /**
    * Reads the detection sensitivity the native side holds for one model of the target.
    */
   public final float getModelDetectionSensitivity(final com.zensatro.myscript.engine.EngineObject target, final com.zensatro.myscript.shape.ShapeModel model)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException, com.zensatro.myscript.engine.InvalidObjectException, IllegalArgumentException,
         com.zensatro.myscript.shape.MissingShapeKnowledgeException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      java.util.Objects.requireNonNull(model, "invalid model: null is not allowed");
      // Both objects are passed to checkEngine after the null checks and before any native address
      // is read, so a null never reaches it.
      com.zensatro.myscript.internal.engine.Library.checkEngine(target, model);
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long modelAddress = model.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetModelDetectionSensitivityParameters parameterList = new GetModelDetectionSensitivityParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.model.set(modelAddress);
      final float result = com.zensatro.myscript.internal.engine.Library.invokeFloatInterfaceFunction(engineAddress, interfaceAddress, GET_MODEL_DETECTION_SENSITIVITY, parameterList);
      // Any negative float counts as failure here, so a successful read is 0.0f or above; the
      // setter only ever accepts values from 0.0f to 1.0f.
      if (result < 0.0f) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return result;
   }

   /**
    * Stores a new detection sensitivity for one model. The range check runs before checkEngine and
    * before any native work, so an out-of-range value leaves the engine untouched.
    */
   public final void setModelDetectionSensitivity(final com.zensatro.myscript.engine.EngineObject target, final com.zensatro.myscript.shape.ShapeModel model, final float sensitivity)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidObjectException, IllegalArgumentException, com.zensatro.myscript.shape.MissingShapeKnowledgeException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      java.util.Objects.requireNonNull(model, "invalid model: null is not allowed");
      // Both bounds are inclusive: 0.0f and 1.0f are accepted, while 1.01f or -0.5f throw.
      if ((sensitivity < 0.0f) || (sensitivity > 1.0f)) {
         throw new IllegalArgumentException("invalid sensitivity: must lie in the 0.0f ... 1.0f range");
      }
      com.zensatro.myscript.internal.engine.Library.checkEngine(target, model);
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long modelAddress = model.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final SetModelDetectionSensitivityParameters parameterList = new SetModelDetectionSensitivityParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.model.set(modelAddress);
      parameterList.sensitivity.set(sensitivity);
      // The native function reports success as true; false is its only failure signal.
      final boolean result = com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction(engineAddress, interfaceAddress, SET_MODEL_DETECTION_SENSITIVITY, parameterList);
      if (!result) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
   }

   /**
    * Slots for the getModelAt call: two opaque pointers for engine and target and an unsigned
    * 32-bit index, all filled by the caller before the invoke.
    */
   private final static class GetModelAtParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetModelAtParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.UInt32 index = new com.zensatro.myscript.internal.engine.ParameterList.UInt32();

   }

   /**
    * Slots for getModelCount, which needs only the engine and target pointers.
    */
   private final static class GetModelCountParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetModelCountParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();

   }

   /**
    * Slots for the sensitivity getter: the engine, target and model opaque pointers.
    */
   private final static class GetModelDetectionSensitivityParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetModelDetectionSensitivityParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer model = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();

   }

   /**
    * Slots for the sensitivity setter: the getter's three pointers plus a 32-bit float carrying
    * the new value.
    */
   private final static class SetModelDetectionSensitivityParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      SetModelDetectionSensitivityParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer model = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.Float32 sensitivity = new com.zensatro.myscript.internal.engine.ParameterList.Float32();

   }

   /**
    * Gates the native type check in getModelAt. It is set once in the static initializer below.
    */
   private final static boolean assertionsOff;

   static {
      assertionsOff = true;
   }

   /**
    * Function indexes within the IFACE interface, passed to each invoke call to pick the native
    * function. The count function is at 0, getModelAt at 1, the sensitivity getter at 2 and the
    * setter at 3.
    */
   private static final int GET_MODEL_AT = 1;

   private static final int GET_MODEL_COUNT = 0;

   private static final int GET_MODEL_DETECTION_SENSITIVITY = 2;

   private static final int SET_MODEL_DETECTION_SENSITIVITY = 3;

   /**
    * Recognizer interface identifier, read once from VO_SHAPE_I when the class initializes and
    * passed to every getInterface lookup.
    */
   private static final int IFACE = VO_SHAPE_I.VO_IShapeRecognizer.getValue();

}
