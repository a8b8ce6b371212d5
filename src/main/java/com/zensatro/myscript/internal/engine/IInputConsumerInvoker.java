/*
 * Forwards input-consumer operations on an engine object to the native library through an
 * interface handle. Each public method first reads the host's engine and native references and
 * asks Library for the interface identified by IFACE. It then fills a fresh parameter object with
 * those references and any arguments, and invokes a numbered function of that interface. When the
 * call reports failure, the method calls Library.getError with the engine reference. Instances
 * hold no state, and each call builds its own parameters.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IInput;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.LimitExceededException;

import java.util.Objects;

public final class IInputConsumerInvoker {
    /**
     * Function indices within the interface, passed as the selector to the Library invoke calls.
     */
    private static final int CLEAR = 0;
    private static final int SET_SOURCE = 1;
    private static final int GET_SOURCE = 2;

    /**
     * Interface identifier handed to Library.getInterface to obtain the handle for a given host.
     */
    private static final int IFACE = VO_ENGINE_I.VO_IInputConsumer.getValue();

    public final void clear(final EngineObject host, final boolean keepMemory) throws NullPointerException, IllegalStateException, InvalidOperationException {
        Objects.requireNonNull(host, "invalid target: null is not allowed");
        final long engineRef = host.getEngine().getNativeReference();
        final long hostRef = host.getNativeReference();
        // The CLEAR function is invoked on this handle, while the engine and host references also
        // travel inside the parameter object.
        final long ifaceRef = Library.getInterface(engineRef, hostRef, IFACE);
        final ClearParameters parameters = new ClearParameters();
        parameters.engine.set(engineRef);
        parameters.target.set(hostRef);
        // The flag is stored as an unsigned byte, so true becomes 1 and false becomes 0.
        parameters.keepMemory.set(keepMemory ? 1 : 0);
        // A false return means the native call failed, and the engine's error is fetched.
        if (!Library.invokeBooleanInterfaceFunction(engineRef, ifaceRef, CLEAR, parameters)) {
            Library.getError(engineRef);
        }
    }

    public final IInput getSource(final EngineObject host) throws NullPointerException, IllegalStateException, InvalidOperationException, LimitExceededException {
        Objects.requireNonNull(host, "invalid target: null is not allowed");
        final Engine engine = host.getEngine();
        final long engineRef = engine.getNativeReference();
        final long hostRef = host.getNativeReference();
        final long ifaceRef = Library.getInterface(engineRef, hostRef, IFACE);
        final GetSourceParameters parameters = new GetSourceParameters();
        parameters.engine.set(engineRef);
        parameters.target.set(hostRef);
        long sourceRef = Library.invokeLongInterfaceFunction(engineRef, ifaceRef, GET_SOURCE, parameters);
        // The returned value carries a status: -1 marks failure, and 0 means the host has no
        // source.
        if (sourceRef == -1) {
            Library.getError(engineRef);
        }
        // With no source attached, the caller receives null rather than a wrapper.
        if (sourceRef == 0) {
            return null;
        }
        // Any other value is a native reference; its native type, queried from the library, tells
        // EngineObjectFactory which wrapper to build, and the result is cast to IInput.
        return (IInput) EngineObjectFactory.create(engine, Library.getType(engineRef, sourceRef), sourceRef);
    }

    public final void setSource(final EngineObject host, final IInput source) throws NullPointerException, IllegalStateException, InvalidObjectException, InvalidOperationException {
        Objects.requireNonNull(host, "invalid target: null is not allowed");
        final long engineRef = host.getEngine().getNativeReference();
        final long hostRef = host.getNativeReference();
        final long ifaceRef = Library.getInterface(engineRef, hostRef, IFACE);
        final SetSourceParameters parameters = new SetSourceParameters();
        parameters.engine.set(engineRef);
        parameters.target.set(hostRef);
        // A null source skips this block, leaving the source pointer at its initial value for the
        // call.
        if (source != null) {
            final long sourceRef = source.getNativeReference();
            // The source's reference is read first, and Library.checkEngine receives both host and
            // source before the pointer is stored.
            Library.checkEngine(host, source);
            parameters.source.set(sourceRef);
        }
        if (!Library.invokeBooleanInterfaceFunction(engineRef, ifaceRef, SET_SOURCE, parameters)) {
            Library.getError(engineRef);
        }
    }

    /**
     * Per-call argument holders; each method sets every field its holder declares before invoking.
     */
    private static final class ClearParameters extends ParameterList {
        final OpaquePointer engine = new OpaquePointer();
        final OpaquePointer target = new OpaquePointer();
        final UInt8 keepMemory = new UInt8();
    }

    private static final class GetSourceParameters extends ParameterList {
        final OpaquePointer engine = new OpaquePointer();
        final OpaquePointer target = new OpaquePointer();
    }

    private static final class SetSourceParameters extends ParameterList {
        final OpaquePointer engine = new OpaquePointer();
        final OpaquePointer target = new OpaquePointer();
        final OpaquePointer source = new OpaquePointer();
    }
}
