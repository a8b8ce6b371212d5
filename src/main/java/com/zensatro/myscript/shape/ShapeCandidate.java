package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;

/** One of the interpretations a shape segment offers. */
public abstract class ShapeCandidate extends EngineObject
{
	/**
	 * Package-private, so only this package's subclasses, such as ShapeRecognized, can extend it.
	 */
	ShapeCandidate(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}
}
