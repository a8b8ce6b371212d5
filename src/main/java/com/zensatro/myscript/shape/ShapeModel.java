package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.internal.shape.IShapeModelInvoker;

/** A shape a knowledge defines, such as a kind of polygon or arc. */
public final class ShapeModel extends EngineObject
{
	private static final IShapeModelInvoker iShapeModelInvoker = new IShapeModelInvoker();

	/**
	 * Package-private, so code outside this package obtains models from a knowledge or a
	 * recognized candidate rather than building them.
	 */
	ShapeModel(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}

	public final String getLabel() throws IllegalStateException
	{
		return iShapeModelInvoker.getLabel(this);
	}
}
