/*
 * Calls the decorated elliptic arc interface of a native engine object through Library. Each
 * method resolves the interface on the target, fills a GetSetParameters block with the engine
 * handle, the target handle and a data pointer, and invokes one function by index. Getters pass a
 * freshly allocated output object and then return it or its value, while setData passes the
 * caller's structure. A false result from the native call leads to Library.getError on the engine.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.Float32;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.ParameterList;

import java.util.Objects;

public final class IShapeDecoratedEllipticArcInvoker {
	private final static int GET_DATA;
	private final static int GET_FIRST_TANGENT_ANGLE;
	private final static int GET_LAST_TANGENT_ANGLE;
	private final static int IFACE;
	private final static int SET_DATA;
	
	static {
		// Function indices within the interface. Each method passes one of them to
		// invokeBooleanInterfaceFunction, so swapping two values would make a method run the other
		// function.
		GET_DATA = 0;
		SET_DATA = 1;
		GET_FIRST_TANGENT_ANGLE = 2;
		GET_LAST_TANGENT_ANGLE = 3;
		// Interface identifier from VO_SHAPE_I, used to look the interface up on each target.
		IFACE = VO_SHAPE_I.VO_IShapeDecoratedEllipticArc.getValue();
	}
	
	public final voShapeDecoratedEllipticArcData getData(EngineObject target)
		throws
			NullPointerException,
			IllegalStateException,
			InvalidOperationException
	{
		Objects.requireNonNull(target, "invalid target: null is not allowed");
		
		// The engine handle is taken from the target itself, so callers pass no separate engine.
		long engine = target.getEngine().getNativeReference();
		long _target = target.getNativeReference();
		// The interface is resolved on every call because the lookup takes this target's handle.
		long iface = Library.getInterface(engine, _target, IFACE);
		GetSetParameters parameters = new GetSetParameters();
		parameters.engine.set(engine);
		parameters.target.set(_target);
		// A fresh structure per call serves as the output buffer; it goes into the data slot for
		// the native function to fill.
		voShapeDecoratedEllipticArcData data = new voShapeDecoratedEllipticArcData();
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, GET_DATA, parameters))
			Library.getError(engine);
		return data;
	}
	
	public final float getFirstTangentAngle(EngineObject target)
		throws
			NullPointerException,
			IllegalStateException,
			InvalidOperationException
	{
		Objects.requireNonNull(target, "invalid target: null is not allowed");
		
		long engine = target.getEngine().getNativeReference();
		long _target = target.getNativeReference();
		long iface = Library.getInterface(engine, _target, IFACE);
		GetSetParameters parameters = new GetSetParameters();
		parameters.engine.set(engine);
		parameters.target.set(_target);
		// A Float32 cell receives the angle, and its value is read only after the native call has
		// run.
		Float32 data = new Float32();
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, GET_FIRST_TANGENT_ANGLE, parameters))
			Library.getError(engine);
		return data.get();
	}
	
	public final float getLastTangentAngle(EngineObject target)
		throws
			NullPointerException,
			IllegalStateException,
			InvalidOperationException
	{
		Objects.requireNonNull(target, "invalid target: null is not allowed");
		
		long engine = target.getEngine().getNativeReference();
		long _target = target.getNativeReference();
		long iface = Library.getInterface(engine, _target, IFACE);
		GetSetParameters parameters = new GetSetParameters();
		parameters.engine.set(engine);
		parameters.target.set(_target);
		Float32 data = new Float32();
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, GET_LAST_TANGENT_ANGLE, parameters))
			Library.getError(engine);
		return data.get();
	}
	
	public final void setData(EngineObject target, voShapeDecoratedEllipticArcData data)
		throws
			NullPointerException,
			IllegalStateException,
			InvalidOperationException
	{
		Objects.requireNonNull(target, "invalid target: null is not allowed");
		
		long engine = target.getEngine().getNativeReference();
		long _target = target.getNativeReference();
		long iface = Library.getInterface(engine, _target, IFACE);
		GetSetParameters parameters = new GetSetParameters();
		parameters.engine.set(engine);
		parameters.target.set(_target);
		// Unlike target, data is not null-checked before it goes into the pointer slot.
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, SET_DATA, parameters))
			Library.getError(engine);
	}

	/**
	 * One parameter layout shared by all four functions: two opaque handles plus a data pointer.
	 * Depending on the call, the pointer aims at a new structure, a Float32 or the caller's data.
	 */
	private final static class GetSetParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Pointer       data   = new Pointer();
	}
}
