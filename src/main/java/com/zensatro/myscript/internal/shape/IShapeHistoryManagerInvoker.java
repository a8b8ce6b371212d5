/*
 * Bridges undo and redo of shape strokes from Java to a native engine interface. Each method
 * checks its arguments, reads the native engine and target references, looks up the
 * history-manager interface on the target, fills a parameter list and invokes one function of that
 * interface by index. canUndo and canRedo read an int result where -1 means failure, while
 * undoLastStroke and redoLastStroke also take a recognizer and an optional beautifier. Failures
 * reported by the native call are handed to getError, and no state is kept between calls.
 */
package com.zensatro.myscript.internal.shape;

import static com.zensatro.myscript.internal.engine.Library.checkEngine;
import static com.zensatro.myscript.internal.engine.Library.getError;
import static com.zensatro.myscript.internal.engine.Library.getInterface;
import static com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction;
import static com.zensatro.myscript.internal.engine.Library.invokeIntInterfaceFunction;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_I.VO_IShapeHistoryManager;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.ParameterList;
import com.zensatro.myscript.shape.ShapeBeautifier;
import com.zensatro.myscript.shape.ShapeRecognizer;

import java.util.Objects;

public final class IShapeHistoryManagerInvoker {

  /**
   * The int result is tri-state: -1 marks a failed native call and is passed to getError, and any
   * other value is compared with 1, so 0 gives false and 1 gives true.
   */
  public final boolean canRedo(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetParameters params = new GetParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    int result = invokeIntInterfaceFunction(nativeEngine, iface, CAN_REDO, params);
    if (result == -1) {
      getError(nativeEngine);
    }
    return result == 1;
  }

  /**
   * Same steps as canRedo, differing only in the CAN_UNDO function index.
   */
  public final boolean canUndo(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetParameters params = new GetParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    int result = invokeIntInterfaceFunction(nativeEngine, iface, CAN_UNDO, params);
    if (result == -1) {
      getError(nativeEngine);
    }
    return result == 1;
  }

  public final void redoLastStroke(
      EngineObject target, ShapeRecognizer recognizer, ShapeBeautifier beautifier)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(recognizer, "invalid recognizer: null is not allowed");
    // checkEngine is run on the target paired with the recognizer, and with the beautifier only
    // when one is given, before any native reference is read.
    checkEngine(target, recognizer);
    if (beautifier != null) {
      checkEngine(target, beautifier);
    }
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long nativeRecognizer = recognizer.getNativeReference();
    // A missing beautifier is sent as native reference 0 rather than rejected.
    long nativeBeautifier = beautifier != null ? beautifier.getNativeReference() : 0;
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    UndoRedoLastStrokeParameters params = new UndoRedoLastStrokeParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    params.recognizer.set(nativeRecognizer);
    params.beautifier.set(nativeBeautifier);
    // The native function reports success as a boolean; false is routed to getError, and on
    // success nothing is returned.
    boolean result = invokeBooleanInterfaceFunction(nativeEngine, iface, REDO_LAST_STROKE, params);
    if (!result) {
      getError(nativeEngine);
    }
  }

  /**
   * Mirrors redoLastStroke step for step; only the UNDO_LAST_STROKE function index differs.
   */
  public final void undoLastStroke(
      EngineObject target, ShapeRecognizer recognizer, ShapeBeautifier beautifier)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(recognizer, "invalid recognizer: null is not allowed");
    checkEngine(target, recognizer);
    if (beautifier != null) {
      checkEngine(target, beautifier);
    }
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long nativeRecognizer = recognizer.getNativeReference();
    long nativeBeautifier = beautifier != null ? beautifier.getNativeReference() : 0;
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    UndoRedoLastStrokeParameters params = new UndoRedoLastStrokeParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    params.recognizer.set(nativeRecognizer);
    params.beautifier.set(nativeBeautifier);
    boolean result = invokeBooleanInterfaceFunction(nativeEngine, iface, UNDO_LAST_STROKE, params);
    if (!result) {
      getError(nativeEngine);
    }
  }

  /**
   * Argument block for the two query functions, holding only the engine and target handles.
   */
  private static final class GetParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
  }

  /**
   * Argument block shared by undo and redo; the beautifier slot holds 0 when no beautifier is
   * supplied.
   */
  private static final class UndoRedoLastStrokeParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final OpaquePointer recognizer = new OpaquePointer();
    final OpaquePointer beautifier = new OpaquePointer();
  }

  /**
   * Indices of the functions inside the history-manager interface, passed to the invoke calls to
   * pick which one runs.
   */
  private static final int CAN_UNDO = 0;
  private static final int CAN_REDO = 1;
  private static final int UNDO_LAST_STROKE = 2;
  private static final int REDO_LAST_STROKE = 3;

  /**
   * Interface identifier read once when the class loads and used by every getInterface lookup
   * here.
   */
  private static final int IFACE = VO_IShapeHistoryManager.getValue();
}
