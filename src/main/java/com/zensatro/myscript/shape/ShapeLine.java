package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.shape.IShapeLineInvoker;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;
import com.zensatro.myscript.internal.shape.voShapeLineData;

/**
 * Class <code>ShapeLine</code> represents a line-shaped primitive.
 * 
 * <p>
 * The <b><code>eModel</code> processor</b>, when applied to a document containing such line-shaped primitives, identifies all
 * of them and replaces them with contextualized primitives corresponding to their context. See {@link ShapeBeautifier},
 * {@link ShapeBeautifierResult} and {@link ShapeDocument} for more information.
 * </p>
 * 
 * <p>
 * The line is visualized as a segment uniquely defined by its two endpoints.
 * </p>
 * 
 * <p>
 * <b>Note:</b> The reference model for a line is a line segment lying in the <code>[-1 ; 1] x [-1 ; 1]</code> surface and
 * centered at the origin. Therefore, when attached to a line, <code>eModel</code> processor <code>voESApplyContextSG</code>
 * (see {@link ShapeBeautifier}) applies a transformation to this reference model to suit the context of the beautified
 * document. Otherwise the <code>eModel</code> processor does not apply anything.
 * </p>
 * 
 * @see ShapePrimitive
 * @see ShapeDocument
 * @see ShapeRecognizer
 * 
 */
public final class ShapeLine extends ShapePrimitive
{
	/**
	 * Access to the corresponding native interface used to invoke native services. 
	 */
	private static final IShapeLineInvoker iShapeLineInvoker = new IShapeLineInvoker();

	// -----------------------------------------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Constructs a new Java {@link ShapeLine} wrapper for the given native <code>VO_SHAPE_LINE_OBJECT</code> reference.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance associated with the shape primitive to be wrapped.
	 * @param nativeReference
	 *        The native <code>VO_SHAPE_LINE_OBJECT</code> reference from which the wrapper is created.
	 * @throws NullPointerException
	 *         If <code>engine</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *         If <code>nativeReference</code> does not correspond to a valid native <code>VO_SHAPE_LINE_OBJECT</code> reference.
	 */
	ShapeLine(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		// Construct the underlying Java wrapper for the native VO_SHAPE_LINE_OBJECT reference.
		super(engine, nativeReference);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// General services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Creates a line shape primitive in the given Java {@link Engine} with the given parameters.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance in which the line is created.
	 * @param data
	 *        The parameters of the line to be created.
	 * @return The created line.
	 * @throws NullPointerException
	 *         If <code>engine</code> and/or <code>data</code> is <code>null</code>.
	 * @throws IllegalStateException
	 *         If <code>engine</code> has already been disposed.
	 * @throws LimitExceededException
	 *         If the number of objects allocated in <code>engine</code> has already reached its maximum. 
	 * @throws OutOfMemoryException
	 *         If there is not enough memory to create the new object. 
	 * @see ShapeLineData
	 */
	public final static ShapeLine create(final Engine engine, final ShapeLineData data) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
	{
		// The engine must be checked before getNativeReference() is called on it.
		if (engine == null)
			throw new NullPointerException("invalid parent engine: null is not allowed");
		
		// Data must be checked before getP1() and getP2() are called on it.
		if (data == null)
			throw new NullPointerException("invalid data: null is not allowed");
		
		// Create the native VO_SHAPE_LINE_DATA object.
		final voShapeLineData nLineData = new voShapeLineData();
		
		// Affect its data with the given ones.
		final ShapePointData p1 = data.getP1();
		// Both endpoints are never null, because ShapeLineData rejects null in every constructor
		// and setter.
		final ShapePointData p2 = data.getP2();
		
		// Only the four coordinates are copied into the native structure; the Java point objects
		// are not kept.
		nLineData.p1.x.set(p1.getX());
		nLineData.p1.y.set(p1.getY());
		nLineData.p2.x.set(p2.getX());
		nLineData.p2.y.set(p2.getY());
		
		// Create the corresponding native object with the given VO_SHAPE_LINE_DATA object.
		final long nShapeLine = Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeLine.getValue(), new Pointer(nLineData));
		
		// Return a corresponding Java wrapper.
		return new ShapeLine(engine, nShapeLine);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Core services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the data of this line.
	 * 
	 * @return The data of this line.
	 * @throws IllegalStateException
	 *         If this line has already been disposed.
	 */
	public final ShapeLineData getData() throws IllegalStateException
	{
		// The native structure is read once and turned into a new ShapeLineData, so changing the
		// result does not change this line until setData is called.
		final voShapeLineData nLineData = iShapeLineInvoker.getData(this);
		// Coordinates are passed through the float constructor, which builds two new point
		// objects.
		return new ShapeLineData(nLineData.p1.x.get(), nLineData.p1.y.get(), nLineData.p2.x.get(), nLineData.p2.y.get());
	}

	/**
	 * Sets the data of this line.
	 * 
	 * @param lineData
	 *        The new data of this line.
	 * @throws IllegalStateException
	 *         If this line has already been disposed.
	 */
	public final void setData(final ShapeLineData lineData) throws IllegalStateException, NullPointerException
	{
		// Null is rejected before the native structure is built, since getP1() is called right
		// after.
		if (lineData == null)
			throw new NullPointerException("invalid data: null is not allowed");
		
		// Create the native VO_SHAPE_LINE_DAT object.
		final voShapeLineData nData = new voShapeLineData();
		
		// Affect it from the given data.
		final ShapePointData p1 = lineData.getP1();
		final ShapePointData p2 = lineData.getP2();
		
		// This copy must stay the same as the one in create, or the two paths would send different
		// data to the engine.
		nData.p1.x.set(p1.getX());
		nData.p1.y.set(p1.getY());
		nData.p2.x.set(p2.getX());
		nData.p2.y.set(p2.getY());
		
		// Affect the native line data to the object.
		iShapeLineInvoker.setData(this, nData);
	}		  
}
