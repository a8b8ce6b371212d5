/*
 * Runs the shape document processor interface of an engine object over a ShapeDocument, optionally
 * reporting progress. process checks that both arguments are non-null, passes them to
 * Library.checkEngine, and fills a ProcessParameters block with native handles. When a progress
 * listener is given, it is wrapped in a native callback stub around a ProgressContext for the
 * duration of the call. A false result falls through to Library.getError.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.engine.CanceledException;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IProgress;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.ParameterList;
import com.zensatro.myscript.internal.engine.Structure;
import com.zensatro.myscript.shape.ShapeDocument;

import java.util.Objects;

public final class IShapeDocumentProcessorInvoker {
  private static final int PROCESS;
  private static final int IFACE;

  static {
    // PROCESS, index 0, is the only function this invoker calls on the interface.
    PROCESS = 0;
    IFACE = VO_SHAPE_I.VO_IShapeDocumentProcessor.getValue();
  }

  public final void process(
      EngineObject target, ShapeDocument document, IProgress progress)
      throws NullPointerException, IllegalStateException,
          InvalidOperationException, InvalidObjectException, CanceledException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(document, "invalid document: null is not allowed");
    // Both objects go through Library.checkEngine before any native handle is read.
    Library.checkEngine(target, document);

    long engine     = target.getEngine().getNativeReference();
    long _target    = target.getNativeReference();
    long _document  = document.getNativeReference();
    long iface = Library.getInterface(engine, _target, IFACE);
    ProcessParameters parameters = new ProcessParameters();
    parameters.engine.set(engine);
    parameters.target.set(_target);
    parameters.document.set(_document);
    // A null progress is allowed; the progress and param slots are then left unset.
    if(progress != null) {
      ProgressContext context = new ProgressContext();
      // param carries the context's native address next to the callback pointer from the stub.
      long param = context.getAddress();
      // The stub is built from the listener and the context buffer, and it returns the function
      // pointer stored in the progress slot.
      long process = Library.voInitializeNotifyProgressFuncStub(
          progress, context.getByteBuffer());
      parameters.progress.set(process);
      parameters.param.set(param);
      boolean flag = Library.invokeBooleanInterfaceFunction(
          engine, iface, PROCESS, parameters);
      // Finalization runs right after the call and before the result is checked, so the stub is
      // released whether the call returned true or false.
      Library.voFinalizeNotifyProgressFuncStub(context.getByteBuffer());
      if(flag)
        return;
    } else if(Library.invokeBooleanInterfaceFunction(
        engine, iface, PROCESS, parameters)) {
      return;
    }
    // Reached only when the native call returned false, with or without progress.
    Library.getError(engine);
  }

  private static final class ProcessParameters extends ParameterList {
    final OpaquePointer engine   = new OpaquePointer();
    final OpaquePointer target   = new OpaquePointer();
    final OpaquePointer document = new OpaquePointer();
    final OpaquePointer progress = new OpaquePointer();
    final OpaquePointer param    = new OpaquePointer();

    public ProcessParameters() {
    }
  }

  /**
   * Backing memory for the progress stub. Its three fields are not set here; only its address and
   * buffer are passed on.
   */
  private static final class ProgressContext extends Structure {
    final OpaquePointer environment = new OpaquePointer();
    final OpaquePointer target      = new OpaquePointer();
    final OpaquePointer update      = new OpaquePointer();

    public ProgressContext() {
    }
  }
}
