/*
 * Reads and writes the elliptic arc data of a native shape object through the elliptic arc
 * interface resolved by Library. Both methods build a GetSetDataParameters block with the engine
 * handle, the target handle and a data pointer. They then call function 0 to fill a new
 * voShapeEllipticArcData, or function 1 to apply the caller's structure.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.ParameterList;

import java.util.Objects;

public final class IShapeEllipticArcInvoker {
  private static final int GET_DATA;
  private static final int SET_DATA;
  private static final int IFACE;

  static {
    // Slot numbers passed to invokeBooleanInterfaceFunction; each must keep its value for its
    // method to reach the matching native function.
    GET_DATA = 0;
    SET_DATA = 1;
    IFACE = VO_SHAPE_I.VO_IShapeEllipticArc.getValue();
  }

  public final voShapeEllipticArcData getData(EngineObject target)
      throws NullPointerException, IllegalStateException,
          InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");

    long engine  = target.getEngine().getNativeReference();
    long _target = target.getNativeReference();
    long iface   = Library.getInterface(engine, _target, IFACE);
    GetSetDataParameters parameters = new GetSetDataParameters();
    parameters.engine.set(engine);
    parameters.target.set(_target);
    // Allocated per call, so each call returns its own structure filled by the native function.
    voShapeEllipticArcData data = new voShapeEllipticArcData();
    parameters.data.set(data);
    if (!Library.invokeBooleanInterfaceFunction(
            engine, iface, GET_DATA, parameters)) {
      // If getError returns rather than throwing, control continues and the structure is still
      // returned.
      Library.getError(engine);
    }
    return data;
  }

  public final void setData(EngineObject target, voShapeEllipticArcData data)
      throws NullPointerException, IllegalStateException,
          InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");

    long engine  = target.getEngine().getNativeReference();
    long _target = target.getNativeReference();
    long iface   = Library.getInterface(engine, _target, IFACE);
    GetSetDataParameters parameters = new GetSetDataParameters();
    parameters.engine.set(engine);
    parameters.target.set(_target);
    // Unlike target, data is not null-checked before it goes into the pointer slot.
    parameters.data.set(data);
    if (!Library.invokeBooleanInterfaceFunction(
            engine, iface, SET_DATA, parameters)) {
      Library.getError(engine);
    }
  }

  /**
   * The same layout serves both calls, with data pointing at the new or the caller's structure.
   */
  private static final class GetSetDataParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final Pointer       data   = new Pointer();
  }
}
