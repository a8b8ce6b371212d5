/*
 * Wraps a native shape document held by an engine: create asks Library to build the object under
 * the engine's native reference and wraps the reference it returns. Stroke input and segment reads
 * all go through one invoker shared by every instance, which receives the document itself on each
 * call. Segments are read by index, bounded by getSegmentCount.
 */
package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.shape.IShapeDocumentInvoker;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;

/** The ink to recognize or beautify, and the segments processing finds in it. */
public final class ShapeDocument extends EngineObject
{
	/**
	 * Static and final, so all documents share one invoker; each call passes the document it acts
	 * on.
	 */
	private static final IShapeDocumentInvoker iShapeDocumentInvoker = new IShapeDocumentInvoker();

	ShapeDocument(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		super(engine, nativeReference);
	}

	public static final ShapeDocument create(final Engine engine) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
	{
		// Checked here so a null engine fails with this message before getNativeReference would be
		// called on it.
		if (engine == null)
			throw new NullPointerException("invalid parent engine: null is not allowed");
		return new ShapeDocument(engine, Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeDocument.getValue()));
	}

	public final void addStroke(final float[] x, final float[] y) throws IllegalStateException, NullPointerException, IllegalArgumentException
	{
		// Each call hands one stroke, as separate x and y coordinate arrays, to the invoker.
		iShapeDocumentInvoker.addStroke(this, x, y);
	}

	public final ShapeSegment getSegmentAt(final int index) throws IllegalStateException, IndexOutOfBoundsException, LimitExceededException
	{
		return iShapeDocumentInvoker.getSegmentAt(this, index);
	}

	public final int getSegmentCount() throws IllegalStateException
	{
		return iShapeDocumentInvoker.getSegmentCount(this);
	}
}
