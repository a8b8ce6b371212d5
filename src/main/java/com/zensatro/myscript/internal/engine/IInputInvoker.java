/*
 * Clears an input engine object through the native library by resolving the host's IInput
 * interface handle and invoking its clear function with the engine reference, target reference and
 * keep-memory flag.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;

import java.util.Objects;

public class IInputInvoker {
    /**
     * Index of the clear function within the IInput interface.
     */
    private static final int CLEAR = 0;

    private static final int IFACE = VO_ENGINE_I.VO_IInput.getValue();

    public final void clear(final EngineObject host, final boolean keepMemory) throws NullPointerException, IllegalStateException, InvalidOperationException {
        Objects.requireNonNull(host, "invalid target: null is not allowed");
        final long engineRef = host.getEngine().getNativeReference();
        final long hostRef = host.getNativeReference();
        final long ifaceRef = Library.getInterface(engineRef, hostRef, IFACE);
        final ClearParameters parameters = new ClearParameters();
        parameters.engine.set(engineRef);
        parameters.target.set(hostRef);
        // true maps to 1 and false to 0 in the unsigned byte field.
        parameters.keepMemory.set(keepMemory ? 1 : 0);
        // On a false return the engine's error is retrieved through Library.getError.
        if (!Library.invokeBooleanInterfaceFunction(engineRef, ifaceRef, CLEAR, parameters)) {
            Library.getError(engineRef);
        }
    }

    /**
     * Arguments for CLEAR; clear sets all three fields before the call.
     */
    private static final class ClearParameters extends ParameterList {
        final OpaquePointer engine = new OpaquePointer();
        final OpaquePointer target = new OpaquePointer();
        final UInt8 keepMemory = new UInt8();
    }
}
