/*
 * Wraps a loaded shape knowledge and lists its models by index through one invoker shared by all
 * instances. There is no create method here and the constructor is package-private, so instances
 * come from within the package or from loading. getModelCount bounds the index passed to
 * getModelAt.
 */
package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.internal.shape.IShapeKnowledgeInvoker;

/** The shape models a recognizer detects, loaded with EngineObject.load and attached to it. */
public final class ShapeKnowledge extends EngineObject
{
	private static final IShapeKnowledgeInvoker iShapeKnowledgeInvoker = new IShapeKnowledgeInvoker();

	ShapeKnowledge(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}

	public final ShapeModel getModelAt(final int index) throws IllegalStateException, IndexOutOfBoundsException, LimitExceededException
	{
		return iShapeKnowledgeInvoker.getModelAt(this, index);
	}

	public final int getModelCount() throws IllegalStateException
	{
		return iShapeKnowledgeInvoker.getModelCount(this);
	}
}
