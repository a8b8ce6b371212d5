/*
 * Java-side calls into the native engine's attach-target interface on a container object:
 * attaching and detaching a child object, counting attached objects and fetching one by position.
 * Every public method follows one path: reject a null target, read the native references of the
 * engine, the target and any object, look up the interface on target with Library.getInterface,
 * fill a per-call ParameterList subclass, then invoke the function picked by an index constant. A
 * false result, a count of -1 or a zero reference counts as failure and is routed to
 * Library.getError for that engine.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.NotCompiledException;

public final class IAttachTargetInvoker {
	/**
	 * Interface identifier passed to Library.getInterface so the lookup on the target returns a
	 * reference to this interface rather than another one.
	 */
	private static final int IFACE = VO_ENGINE_I.VO_IAttachTarget.getValue();
	
	/**
	 * Function indices within the interface, passed as the function selector to the Library invoke
	 * methods; the byte cast leaves these small values unchanged.
	 */
	private static final int ATTACH =
		(byte)( 0);
	
	private static final int DETACH =
		(byte)( 1);
	
	private static final int GET_ATTACHED_COUNT =
		(byte)( 2);
	
	private static final int GET_ATTACHED_AT =
		(byte)( 3);
	
	/**
	 * Attach and detach share this layout, whose fields follow the native argument types noted
	 * beside them, so a change here affects both calls.
	 */
	private static final class AttachDetachParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_IContainer *
		final OpaquePointer object = new OpaquePointer();     // VO_IObject *
		// output parameters
		// NONE
		
		AttachDetachParameters() {
			// NOP
		}
	}

	public final void attach(final EngineObject target, final EngineObject object) throws NullPointerException, InvalidObjectException, NotCompiledException, IllegalStateException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (object == null) {
			throw new NullPointerException("invalid object: null is not allowed");
		}
		// Both objects are checked together before any reference is read, because the engine
		// reference below comes from target alone and is then used for object as well.
		Library.checkEngine(target, object);
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long objectReference = object.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final AttachDetachParameters parameters = new AttachDetachParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		parameters.object.set(objectReference);
		// A false result means the native call failed, and the engine's error is then fetched
		// through Library.getError.
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, ATTACH, parameters)) {
			Library.getError(engineReference);
		}
	}

	/**
	 * Identical to attach except for the DETACH selector, so any change to argument handling has
	 * to be made in both methods.
	 */
	public final void detach(final EngineObject target, final EngineObject object) throws NullPointerException, InvalidObjectException, IllegalStateException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		if (object == null) {
			throw new NullPointerException("invalid object: null is not allowed");
		}
		Library.checkEngine(target, object);
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long objectReference = object.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final AttachDetachParameters parameters = new AttachDetachParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		parameters.object.set(objectReference);
		if (!Library.invokeBooleanInterfaceFunction(engineReference, interfaceReference, DETACH, parameters)) {
			Library.getError(engineReference);
		}
	}

	private static final class GetAttachedCountParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_IContainer *
		// output parameters
		// NONE
		
		GetAttachedCountParameters() {
			// NOP
		}
	}

	/**
	 * Only one engine object is involved, so no Library.checkEngine call is needed before using
	 * its engine reference.
	 */
	public final int getAttachedCount(final EngineObject target) throws IllegalStateException, InvalidOperationException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final long engineReference = target.getEngine().getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final GetAttachedCountParameters parameters = new GetAttachedCountParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		final int count = Library.invokeIntInterfaceFunction(engineReference, interfaceReference, GET_ATTACHED_COUNT, parameters);
		// -1 is the failure sentinel; any other value, including 0 for a container with nothing
		// attached, is returned as the count.
		if (count == -1) {
			Library.getError(engineReference);
		}
		return count;
	}

	private static final class GetAttachedAtParameters extends ParameterList {
		// input parameters
		final OpaquePointer engine = new OpaquePointer();     // VO_IEngine *
		final OpaquePointer target = new OpaquePointer();     // VO_IContainer *
		final Int32 index = new Int32();                      // int32_t
		// output parameters
		// NONE
		
		GetAttachedAtParameters() {
			// NOP
		}
	}

	/**
	 * index is not range-checked in Java; it is passed unchanged as an int32, and bounds are left
	 * to the native call.
	 */
	public final EngineObject getAttachedAt(final EngineObject target, final int index) throws IndexOutOfBoundsException, IllegalStateException, InvalidOperationException, LimitExceededException {
		if (target == null) {
			throw new NullPointerException("invalid target: null is not allowed");
		}
		final Engine engine = target.getEngine();
		final long engineReference = engine.getNativeReference();
		final long targetReference = target.getNativeReference();
		final long interfaceReference = Library.getInterface(engineReference, targetReference, IFACE);
		final GetAttachedAtParameters parameters = new GetAttachedAtParameters();
		parameters.engine.set(engineReference);
		parameters.target.set(targetReference);
		parameters.index.set(index);
		final long of = Library.invokeLongInterfaceFunction(engineReference, interfaceReference, GET_ATTACHED_AT, parameters);
		// A zero reference means no object came back and is treated as a failure.
		if (of == 0) {
			Library.getError(engineReference);
		}
		// The native type of the returned reference is queried first so EngineObjectFactory can
		// pick the Java wrapper for that type, built on the same Engine as target.
		return EngineObjectFactory.create(engine, Library.getType(engineReference, of), of);
	}
}
