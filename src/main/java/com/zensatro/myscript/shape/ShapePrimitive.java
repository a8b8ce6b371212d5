package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;

/** Base of the geometric primitives (lines, elliptic arcs, and their decorated forms). */
public abstract class ShapePrimitive extends EngineObject
{
	/**
	 * Package-private, so the kinds of primitive are limited to this package's subclasses.
	 */
	ShapePrimitive(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}
}
