package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.NoSuchElementException;
import java.util.Objects;

public class IIteratorInvoker
{
  /**
   * Interface identifier passed to Library.getInterface to look up the iterator function table on
   * each target.
   */
  private static final int IFACE = VO_ENGINE_I.VO_IIterator.getValue();
  
  /**
   * Function indexes into that table; the call order must match the native interface layout.
   */
  private static final int IS_AT_END = 0;
  private static final int NEXT = 1;
  
  /**
   * Both iterator functions take the same two arguments, engine handle then target handle, so one
   * parameter list serves both.
   */
  private static final class IsAtEndNextParameters extends ParameterList
  {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
  }
  
  /**
   * 
   * @param target The engine object implementing the iterator interface.
   * @return {@code true} if the iterator is at the end of the iterated collection; {@code false} otherwise.
   */
  public final boolean isAtEnd(EngineObject target)
    throws NullPointerException, IllegalStateException, InvalidOperationException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long targetNativeReference = target.getNativeReference();
    
    final long iface = Library.getInterface(engine, targetNativeReference, IFACE);
    final IsAtEndNextParameters parameters = new IsAtEndNextParameters();
    parameters.engine.set(engine);
    parameters.target.set(targetNativeReference);
    // The native result is three-valued: 1 at end, 0 not at end, -1 on error.
    final int isAtEnd = Library.invokeIntInterfaceFunction(engine, iface, IS_AT_END, parameters);   
    
    // Library.getError is expected to throw here; if it returns, the -1 falls through and reads as
    // false.
    if (isAtEnd == -1)
      // The library function indicates an error by returning -1.
      Library.getError(engine);
    return isAtEnd == 1;
  }
  
  /**
   * 
   * @param target The engine object implementing the iterator interface.
   */
  public final void next(EngineObject target)
    throws IllegalStateException, NoSuchElementException, InvalidOperationException
  {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    final long engine = target.getEngine().getNativeReference();
    final long targetNativeReference = target.getNativeReference();
    
    final long iface = Library.getInterface(engine, targetNativeReference, IFACE);
    final IsAtEndNextParameters parameters = new IsAtEndNextParameters();
    parameters.engine.set(engine);
    parameters.target.set(targetNativeReference);
    // A false status from the native call means failure, not end of iteration.
    final boolean status = Library.invokeBooleanInterfaceFunction(engine, iface, NEXT, parameters);
    if (!status)
      // The library function indicates an error by returning false.
      Library.getError(engine);
  }
}
