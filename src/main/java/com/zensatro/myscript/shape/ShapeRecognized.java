/*
 * A segment candidate matched to a model: getModel returns the ShapeModel it was matched to, and
 * getResemblanceScore its float score, both read through one invoker shared by all instances.
 */
package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.internal.shape.IShapeRecognizedInvoker;

/** A candidate recognized as one of the models of the attached knowledge. */
public final class ShapeRecognized extends ShapeCandidate
{
	private static final IShapeRecognizedInvoker iShapeRecognizedInvoker = new IShapeRecognizedInvoker();

	ShapeRecognized(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}

	public final ShapeModel getModel() throws IllegalStateException, LimitExceededException
	{
		return iShapeRecognizedInvoker.getModel(this);
	}

	public final float getResemblanceScore() throws IllegalStateException
	{
		return iShapeRecognizedInvoker.getResemblanceScore(this);
	}
}
