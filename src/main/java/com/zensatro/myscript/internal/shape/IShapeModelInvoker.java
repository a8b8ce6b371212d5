/*
 * Fetches the label of a shape model from the native engine, either decoded into a Java String or
 * as raw bytes in a caller-chosen Charset. Both overloads invoke the same label function twice on
 * one parameter list, first to learn the length and then to read into a buffer sized from it. An
 * empty label ends after the first call, and failures at either step go to getError.
 */
package com.zensatro.myscript.internal.shape;

import static com.zensatro.myscript.internal.engine.Library.checkEngine;
import static com.zensatro.myscript.internal.engine.Library.getError;
import static com.zensatro.myscript.internal.engine.Library.getInterface;
import static com.zensatro.myscript.internal.engine.Library.invokeBooleanInterfaceFunction;
import static com.zensatro.myscript.internal.shape.VO_SHAPE_I.VO_IShapeModel;

import com.zensatro.myscript.engine.Charset;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.Int8;
import com.zensatro.myscript.internal.engine.ParameterList;
import com.zensatro.myscript.internal.engine.voString;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public final class IShapeModelInvoker {

  public final String getLabel(EngineObject target)
      throws NullPointerException, IllegalStateException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetLabelParameters params = new GetLabelParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    voString string = new voString();
    string.byteCount.set(0);
    params.string.set(string);
    // first call only reports the byte count, the second one fills the buffer
    boolean result = invokeBooleanInterfaceFunction(nativeEngine, iface, GET_LABEL, params);
    if (!result) {
      getError(nativeEngine);
    }
    // The count written back by the first call sizes the buffer: a count of 5 gives five Int8
    // cells, the first cell is attached as the start address, and because params is reused the
    // count of 5 is still set for the second call.
    int byteCount = (int) string.byteCount.get();
    // Returning early on an empty label avoids creating a zero-length array, where bytes[0] would
    // be out of range.
    if (byteCount == 0) {
      return "";
    }
    Int8[] bytes = Int8.newArray(byteCount);
    string.bytes.set(bytes[0]);
    result = invokeBooleanInterfaceFunction(nativeEngine, iface, GET_LABEL, params);
    if (!result) {
      getError(nativeEngine);
    }
    // This overload never sets the charset slot, and the bytes it receives are decoded as UTF-8.
    try {
      return new String(Int8.toByteArray(bytes), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform is required to support UTF-8, so this exception cannot occur.
      throw new AssertionError("unreachable code");
    }
  }

  /**
   * Same two-call protocol as the String overload, but the charset is checked against the target's
   * engine and passed to the native call, and the raw bytes are returned undecoded; an empty label
   * gives an empty array.
   */
  public final byte[] getLabel(EngineObject target, Charset charset)
      throws NullPointerException, IllegalStateException, InvalidObjectException, InvalidOperationException {
    Objects.requireNonNull(target, "invalid target: null is not allowed");
    Objects.requireNonNull(charset, "invalid charset: null is not allowed");
    checkEngine(target, charset);
    long nativeEngine = target.getEngine().getNativeReference();
    long nativeTarget = target.getNativeReference();
    long nativeCharset = charset.getNativeReference();
    long iface = getInterface(nativeEngine, nativeTarget, IFACE);
    GetLabelParameters params = new GetLabelParameters();
    params.engine.set(nativeEngine);
    params.target.set(nativeTarget);
    params.charset.set(nativeCharset);
    voString string = new voString();
    string.byteCount.set(0);
    params.string.set(string);
    boolean result = invokeBooleanInterfaceFunction(nativeEngine, iface, GET_LABEL, params);
    if (!result) {
      getError(nativeEngine);
    }
    int byteCount = (int) string.byteCount.get();
    if (byteCount == 0) {
      return new byte[0];
    }
    Int8[] bytes = Int8.newArray(byteCount);
    string.bytes.set(bytes[0]);
    result = invokeBooleanInterfaceFunction(nativeEngine, iface, GET_LABEL, params);
    if (!result) {
      getError(nativeEngine);
    }
    return Int8.toByteArray(bytes);
  }

  /**
   * Parameter block for both label overloads; the charset slot is filled only by the byte-array
   * overload.
   */
  public static final class GetLabelParameters extends ParameterList {
    final OpaquePointer engine = new OpaquePointer();
    final OpaquePointer target = new OpaquePointer();
    final OpaquePointer charset = new OpaquePointer();
    final Pointer string = new Pointer();

    GetLabelParameters() {}
  }

  /**
   * Only function of the model interface used here.
   */
  private static final int GET_LABEL = 0;

  private static final int IFACE = VO_IShapeModel.getValue();
}
