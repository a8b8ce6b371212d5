/*
 * Runs an engine object through its runnable interface. It looks up that interface for the target,
 * fills a parameter list with the engine and target pointers, and calls the RUN function. If a
 * progress callback is given, a native stub is set up around it before the call and torn down
 * after it. A false result leads to fetching the engine's error.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.CanceledException;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IProgress;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.Objects;

public final class IRunnableInvoker
{
  
  private static final int IFACE = VO_ENGINE_I.VO_IRunnable.getValue();
  
  /**
   * Index of the run function within the runnable interface.
   */
  private static final int RUN = 0;
  
  private static final class RunParameters extends ParameterList
  {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final OpaquePointer progress = new OpaquePointer();
    final OpaquePointer param = new OpaquePointer();
  }
  
  /**
   * Memory handed to the progress stub; its address is passed as the param pointer next to the
   * stub function.
   */
  private static final class ProgressContext extends Structure
  {
    final OpaquePointer environment = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final OpaquePointer update = new OpaquePointer();
  }
  
  public final void run(EngineObject target, IProgress progress)
    throws NullPointerException, IllegalStateException, InvalidOperationException, CanceledException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long targetNativeReference = target.getNativeReference();
    
    final long iface = Library.getInterface(engine, targetNativeReference, IFACE);
    
    final RunParameters parameters = new RunParameters();
    parameters.engine.set(engine);
    parameters.target.set(targetNativeReference);
    
    final boolean execute;
    if (progress != null)
    {
      final ProgressContext context = new ProgressContext();
      final long param = context.getAddress();
      // This setup is paired with voFinalizeNotifyProgressFuncStub right after the invocation, so
      // the context buffer is used for exactly the duration of the run.
      final long progressFunc = Library.voInitializeNotifyProgressFuncStub(progress, context.getByteBuffer());
      
      parameters.progress.set(progressFunc);
      parameters.param.set(param);
      
      execute = Library.invokeBooleanInterfaceFunction(engine, iface, RUN, parameters);
      Library.voFinalizeNotifyProgressFuncStub(context.getByteBuffer());
    }
    else
      execute = Library.invokeBooleanInterfaceFunction(engine, iface, RUN, parameters);
    if (!execute)
      // The library function indicates an error by returning false.
      Library.getError(engine);
  }
}
