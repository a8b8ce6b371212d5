/*
 * Copies the geometry data of a shape line between Java and the native engine through the line
 * interface. getData allocates a fresh voShapeLineData, lets the native function write into it and
 * returns it, while setData sends a caller-supplied structure to the engine. Both use one
 * parameter list type whose data slot points at the structure.
 */
package com.zensatro.myscript.internal.shape;

import static com.zensatro.myscript.internal.engine.Library.getError;
import static com.zensatro.myscript.internal.engine.Library.getInterface;
import static com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_I.VO_IShapeLine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.ParameterList;

import java.util.Objects;

public final class IShapeLineInvoker {

  public final voShapeLineData getData(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetSetDataParameters params = new GetSetDataParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    // A new structure is allocated on each call and its address placed in the parameter list, so
    // the native function fills it and this same object is returned.
    voShapeLineData data = new voShapeLineData();
    params.data.set(data);
    boolean result = invokeBooleanInterfaceFunction(nativeEngine, iface, GET_DATA, params);
    if (!result) {
      getError(nativeEngine);
    }
    return data;
  }

  public final void setData(EngineObject target, voShapeLineData data)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetSetDataParameters params = new GetSetDataParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    params.data.set(data);
    // The caller's structure is sent by pointer; a false result goes to getError and nothing is
    // returned.
    boolean result = invokeBooleanInterfaceFunction(nativeEngine, iface, SET_DATA, params);
    if (!result) {
      getError(nativeEngine);
    }
  }

  private static final class GetSetDataParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    /**
     * Pointer to the voShapeLineData that the native function reads or writes.
     */
    final Pointer data = new Pointer();
  }

  /**
   * Function indices within the line interface; GET_DATA is 0 and SET_DATA is 1.
   */
  private static final int GET_DATA = 0;
  private static final int SET_DATA = 1;

  private static final int IFACE = VO_IShapeLine.getValue();
}
