/*
 * Calls the native scratch-out interface of an engine object to report the ink ranges it erases.
 * Each method checks arguments, resolves the engine and target addresses, looks up the IFACE
 * interface on the target, fills a parameter object and invokes one function by index. When the
 * call returns its failure value, the method passes the engine address to Library.getError.
 * getErasedInkRangeCount fails with -1 and getErasedInkRangeAt with false, and neither keeps state
 * between calls.
 */
package com.zensatro.myscript.internal.shape;

/*
 * Java interface: IShapeScratchOut
 */

public final class IShapeScratchOutInvoker {

   /**
    * Returns one erased ink range, read through an out-parameter rather than a return value.
    */
   public final voShapeInkRange getErasedInkRangeAt(final com.zensatro.myscript.engine.EngineObject target, final int index)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException, IndexOutOfBoundsException, com.zensatro.myscript.engine.LimitExceededException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      // Only negative indexes are rejected in Java, since the index travels in an unsigned UInt32
      // slot. Indexes that are too large are left to the native call.
      if (index < 0) {
         throw new IndexOutOfBoundsException("invalid index: must be >= 0");
      }
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetErasedInkRangeAtParameters parameterList = new GetErasedInkRangeAtParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.index.set(index);
      // A fresh range object is placed in the range pointer slot before the call. Java never
      // writes its fields, so the returned object holds whatever the native function left in it.
      final voShapeInkRange rangeResult = new voShapeInkRange();
      parameterList.range.set(rangeResult);
      final boolean result = com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction(engineAddress, interfaceAddress, GET_ERASED_INK_RANGE_AT,
            parameterList);
      if (!result) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return rangeResult;
   }

   /**
    * Counts the erased ink ranges. -1 marks failure, so a successful count is 0 or more.
    */
   public final int getErasedInkRangeCount(final com.zensatro.myscript.engine.EngineObject target)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetErasedInkRangeCountParameters parameterList = new GetErasedInkRangeCountParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      final int result = com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction(engineAddress, interfaceAddress, GET_ERASED_INK_RANGE_COUNT, parameterList);
      if (result == -1) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return result;
   }

   /**
    * Slots for getErasedInkRangeAt: the engine and target pointers, the unsigned index and a
    * pointer to the range out-parameter.
    */
   private final static class GetErasedInkRangeAtParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetErasedInkRangeAtParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.UInt32 index = new com.zensatro.myscript.internal.engine.ParameterList.UInt32();
      final com.zensatro.myscript.internal.engine.ParameterList.Pointer range = new com.zensatro.myscript.internal.engine.ParameterList.Pointer();

   }

   private final static class GetErasedInkRangeCountParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetErasedInkRangeCountParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();

   }

   /**
    * Function indexes within the scratch-out interface: the count function is 0 and the indexed
    * getter is 1.
    */
   private static final int GET_ERASED_INK_RANGE_AT = 1;

   private static final int GET_ERASED_INK_RANGE_COUNT = 0;

   /**
    * Scratch-out interface identifier, read once at class initialization and used by both
    * interface lookups.
    */
   private static final int IFACE = VO_SHAPE_I.VO_IShapeScratchOut.getValue();

}
