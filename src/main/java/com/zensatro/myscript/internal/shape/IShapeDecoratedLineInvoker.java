/*
 * Calls the decorated line interface of a native engine object: whole line data in and out, plus
 * the tangent angles at P1 and P2. Every method follows the same steps: resolve the interface on
 * the target, put engine and target handles into a GetSetParameters block, attach an output or
 * input object, and invoke a function by index. When the native call returns false,
 * Library.getError is called with the engine handle.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.internal.engine.Float32;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.ParameterList;

import java.util.Objects;

public final class IShapeDecoratedLineInvoker {
	private final static int GET_DATA;
	private final static int GET_P1_TANGENT_ANGLE;
	private final static int GET_P2_TANGENT_ANGLE;
	private final static int IFACE;
	private final static int SET_DATA;
	
	static {
		// These slot numbers select the native function. GET_DATA, SET_DATA and the two angle
		// getters must keep distinct values for each method to reach its own function.
		GET_DATA = 0;
		SET_DATA = 1;
		GET_P1_TANGENT_ANGLE = 2;
		GET_P2_TANGENT_ANGLE = 3;
		// The line interface identifier, resolved per target in every method.
		IFACE = VO_SHAPE_I.VO_IShapeDecoratedLine.getValue();
	}
	
	public final voShapeDecoratedLineData getData(EngineObject target)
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
		// Allocated per call, so each caller receives its own structure as filled by the native
		// function.
		voShapeDecoratedLineData data = new voShapeDecoratedLineData();
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, GET_DATA, parameters))
			Library.getError(engine);
		return data;
	}
	
	public final float getP1TangentAngle(EngineObject target)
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
		// The P1 angle is written into this Float32 by the native call and read from it
		// afterwards.
		Float32 data = new Float32();
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, GET_P1_TANGENT_ANGLE, parameters))
			Library.getError(engine);
		return data.get();
	}
	
	public final float getP2TangentAngle(EngineObject target)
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
		// Same output-cell pattern as the P1 getter, using function index 3.
		Float32 data = new Float32();
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, GET_P2_TANGENT_ANGLE, parameters))
			Library.getError(engine);
		return data.get();
	}
	
	public final void setData(EngineObject target, voShapeDecoratedLineData data)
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
		// The caller's structure is passed as given; only target is checked for null.
		parameters.data.set(data);
		if(!Library.invokeBooleanInterfaceFunction(engine, iface, SET_DATA, parameters))
			Library.getError(engine);
	}

	/**
	 * Shared by all four methods; the data pointer's target differs per call.
	 */
	private final static class GetSetParameters extends ParameterList {
		final OpaquePointer engine = new OpaquePointer();
		final OpaquePointer target = new OpaquePointer();
		final Pointer       data   = new Pointer();
	}
}
