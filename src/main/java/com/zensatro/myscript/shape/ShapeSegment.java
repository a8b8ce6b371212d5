/*
 * Exposes a segment's candidates by index, bounded by getCandidateCount, and which of them is
 * selected, all through one invoker shared by every segment.
 */
package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.internal.shape.IShapeSegmentInvoker;

/** A part of a processed document, with its candidate interpretations. */
public final class ShapeSegment extends EngineObject
{
	private static final IShapeSegmentInvoker iShapeSegmentInvoker = new IShapeSegmentInvoker();

	ShapeSegment(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}

	public final ShapeCandidate getCandidateAt(final int index) throws IllegalStateException, IndexOutOfBoundsException, LimitExceededException
	{
		// The static type is the abstract ShapeCandidate; callers test for a subclass such as
		// ShapeRecognized before reading its model or score.
		return iShapeSegmentInvoker.getCandidateAt(this, index);
	}

	public final int getCandidateCount() throws IllegalStateException
	{
		return iShapeSegmentInvoker.getCandidateCount(this);
	}

	public final int getSelectedCandidateIndex() throws IllegalStateException
	{
		// The result indexes the same candidate list that getCandidateAt reads.
		return iShapeSegmentInvoker.getSelectedCandidateIndex(this);
	}
}
