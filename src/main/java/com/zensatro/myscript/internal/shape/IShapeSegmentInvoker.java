/*
 * Calls the native shape-segment interface of an engine object to reach the segment's candidate
 * list, the ink ranges it covers, and which candidate is selected. Each public method checks
 * arguments in Java, resolves the engine and target native addresses, looks up the IFACE interface
 * on the target, fills a private parameter object and invokes one function by its index. Failure
 * comes back as a sentinel (a zero pointer, -1 or false), and on it the engine address goes to
 * Library.getError. Parameter classes are shared where signatures match: the three int queries use
 * GetParameters, and getCandidateAt and selectCandidateAt share one index-carrying class.
 */
package com.zensatro.myscript.internal.shape;

/*
 * Java interface: IShapeSegment
 */

public final class IShapeSegmentInvoker {

   /**
    * Returns one candidate of the segment, wrapped as a Java ShapeCandidate.
    */
   public final com.zensatro.myscript.shape.ShapeCandidate getCandidateAt(final com.zensatro.myscript.engine.EngineObject target, final int index)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException, IndexOutOfBoundsException, com.zensatro.myscript.engine.LimitExceededException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      // Negatives are refused because the index is sent as UInt32. There is no upper bound here,
      // so index 4 on a segment with 2 candidates still reaches native code.
      if (index < 0) {
         throw new IndexOutOfBoundsException("invalid index: must be >= 0");
      }
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetCandidateSelectCandidateAtParameters parameterList = new GetCandidateSelectCandidateAtParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.index.set(index);
      final long ptr = com.zensatro.myscript.internal.engine.Library.invokeLongInterfaceFunction(engineAddress, interfaceAddress, GET_CANDIDATE_AT, parameterList);
      // Zero is the failure sentinel for the returned object address.
      if (ptr == 0) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      // Unlike the model getter in the recognizer invoker, this reads the type from the native
      // object with getType instead of fixing it. The factory therefore builds whatever class that
      // type maps to, and if the result is not a ShapeCandidate the cast throws
      // ClassCastException.
      return (com.zensatro.myscript.shape.ShapeCandidate) com.zensatro.myscript.internal.engine.EngineObjectFactory.create(engine, com.zensatro.myscript.internal.engine.Library
            .getType(engineAddress, ptr), ptr);
   }

   /**
    * Counts the candidates of the segment. -1 is the failure sentinel, so a successful count is 0
    * or more.
    */
   public final int getCandidateCount(final com.zensatro.myscript.engine.EngineObject target) throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetParameters parameterList = new GetParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      final int result = com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction(engineAddress, interfaceAddress, GET_CANDIDATE_COUNT, parameterList);
      if (result == -1) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return result;
   }

   /**
    * Returns one ink range covered by the segment through an out-parameter.
    */
   public final voShapeInkRange getInkRangeAt(final com.zensatro.myscript.engine.EngineObject target, final int index)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException, IndexOutOfBoundsException, com.zensatro.myscript.engine.LimitExceededException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      if (index < 0) {
         throw new IndexOutOfBoundsException("invalid index: must be >= 0");
      }
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetInkRangeAtParameters parameterList = new GetInkRangeAtParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.index.set(index);
      // The range object is created here and handed over by pointer. Java never writes its fields,
      // so the returned object carries whatever the native call stored.
      final voShapeInkRange rangeResult = new voShapeInkRange();
      parameterList.range.set(rangeResult);
      final boolean result = com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction(engineAddress, interfaceAddress, GET_INK_RANGE_AT, parameterList);
      if (!result) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return rangeResult;
   }

   /**
    * Counts the ink ranges of the segment, using the same two-slot parameter class as the
    * candidate count.
    */
   public final int getInkRangeCount(final com.zensatro.myscript.engine.EngineObject target) throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetParameters parameterList = new GetParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      final int result = com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction(engineAddress, interfaceAddress, GET_INK_RANGE_COUNT, parameterList);
      if (result == -1) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return result;
   }

   /**
    * Returns the index of the selected candidate. -1 is treated as failure, so a successful index
    * is 0 or more.
    */
   public final int getSelectedCandidateIndex(final com.zensatro.myscript.engine.EngineObject target) throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetParameters parameterList = new GetParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      final int result = com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction(engineAddress, interfaceAddress, GET_SELECTED_CANDIDATE_INDEX, parameterList);
      if (result == -1) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
      return result;
   }

   /**
    * Changes the selected candidate. It sends the same engine, target and index slots as
    * getCandidateAt but calls a different function index.
    */
   public final void selectCandidateAt(final com.zensatro.myscript.engine.EngineObject target, final int index)
         throws NullPointerException, IllegalStateException, com.zensatro.myscript.engine.InvalidOperationException, IndexOutOfBoundsException {
      java.util.Objects.requireNonNull(target, "invalid target: null is not allowed");
      // This is the same lower-bound check as the getters; an index past the last candidate is
      // left to the native call.
      if (index < 0) {
         throw new IndexOutOfBoundsException("invalid index: must be >= 0");
      }
      final com.zensatro.myscript.engine.Engine engine = target.getEngine();
      final long engineAddress = engine.getNativeReference();
      final long targetAddress = target.getNativeReference();
      final long interfaceAddress = com.zensatro.myscript.internal.engine.Library.getInterface(engineAddress, targetAddress, IFACE);
      final GetCandidateSelectCandidateAtParameters parameterList = new GetCandidateSelectCandidateAtParameters();
      parameterList.engine.set(engineAddress);
      parameterList.target.set(targetAddress);
      parameterList.index.set(index);
      // true means the selection was accepted; only false triggers the error lookup.
      final boolean result = com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction(engineAddress, interfaceAddress, SELECT_CANDIDATE_AT, parameterList);
      if (!result) {
         com.zensatro.myscript.internal.engine.Library.getError(engineAddress);
      }
   }

   /**
    * Shared by getCandidateAt and selectCandidateAt, whose native functions take the same engine
    * pointer, target pointer and unsigned index.
    */
   private final static class GetCandidateSelectCandidateAtParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetCandidateSelectCandidateAtParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.UInt32 index = new com.zensatro.myscript.internal.engine.ParameterList.UInt32();

   }

   /**
    * Slots for getInkRangeAt: the engine and target pointers, the unsigned index and a pointer to
    * the range out-parameter.
    */
   private final static class GetInkRangeAtParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetInkRangeAtParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.UInt32 index = new com.zensatro.myscript.internal.engine.ParameterList.UInt32();
      final com.zensatro.myscript.internal.engine.ParameterList.Pointer range = new com.zensatro.myscript.internal.engine.ParameterList.Pointer();

   }

   /**
    * Holds only the engine and target pointers, and is used by getCandidateCount, getInkRangeCount
    * and getSelectedCandidateIndex.
    */
   private final static class GetParameters extends com.zensatro.myscript.internal.engine.ParameterList {

      GetParameters() {
      }

      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer engine = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();
      final com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer target = new com.zensatro.myscript.internal.engine.ParameterList.OpaquePointer();

   }

   /**
    * Function indexes within the segment interface: ink-range count 0, ink-range getter 1,
    * candidate count 2, candidate getter 3, selected index 4 and selection 5.
    */
   private static final int GET_CANDIDATE_AT = 3;

   private static final int GET_CANDIDATE_COUNT = 2;

   private static final int GET_INK_RANGE_AT = 1;

   private static final int GET_INK_RANGE_COUNT = 0;

   private static final int GET_SELECTED_CANDIDATE_INDEX = 4;

   private static final int SELECT_CANDIDATE_AT = 5;

   /**
    * Segment interface identifier, read once at class initialization and passed to every
    * getInterface lookup.
    */
   private static final int IFACE = VO_SHAPE_I.VO_IShapeSegment.getValue();

}
