package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.shape.IShapeEllipticArcInvoker;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;
import com.zensatro.myscript.internal.shape.voShapeEllipticArcData;

/**
 * Class <code>ShapeEllipticArc</code> represents an elliptic-arc-shaped primitive.
 * 
 * <p>
 * <b>Note:</b> Elliptic arcs can be recognized only if the recognition of elliptic arcs is allowed by the current
 * detection configuration (see {@link ShapeRecognizer#setModelDetectionSensitivity(ShapeModel,float)}).
 * </p>
 * 
 * The elliptic arc is visualized as a (partial) ellipse drawn according to orientation, minimum and maximum radius,
 * start angle and sweep angle:
 * 
 * <ul>
 * <li>the minimum radius determines the size of the ellipse along its semi-minor axis;
 * <li>the maximum determines the size of the ellipse along its semi-major axis;
 * <li>the orientation determines the rotation of the ellipse around its center;
 * <li>the start angle determines the beginning of the arc along the ellipse, measured from the ellipse's semi-major
 * axis and following the orientation sense;
 * <li>the sweep angle determines the aperture angle of the arc, measured from the start angle and following the
 * orientation sense.
 * </ul>
 * 
 * Otherwise:
 * 
 * <ul>
 * <li>the center determines the position of the ellipse in space;
 * <li>an elliptic arc with zero sweep angle is not displayed (no arc).
 * </ul>
 * 
 * <p>
 * <b>Note:</b> The reference model for an elliptic arc is a (part of) an ellipse lying in the <code>[-1 ; 1] x [-1 ;
 * 1]</code> surface and centered at the origin. When attached to an elliptic arc, <code>eModel</code> processor
 * <code>voESApplyContextSG</code> (see {@link ShapeBeautifier}) applies a transformation to this reference model to
 * suit the context of the beautified document. Otherwise the <code>eModel</code> processor does not apply anything.
 * </p>
 * 
 * @see ShapePrimitive
 * @see ShapeDocument
 * @see ShapeRecognizer
 * 
 */
public final class ShapeEllipticArc extends ShapePrimitive
{
	/**
	 * Access to the corresponding native interface used to invoke native services. 
	 */
	private static final IShapeEllipticArcInvoker iShapeEllipticArcInvoker = new IShapeEllipticArcInvoker();

	// -----------------------------------------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Constructs a new Java {@link ShapeEllipticArc} wrapper for the given native <code>VO_SHAPE_ELLIPTIC_ARC_OBJECT</code>
	 * reference.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance associated with the shape primitive to be wrapped.
	 * @param nativeReference
	 *        The native <code>VO_SHAPE_ELLIPTIC_ARC_OBJECT</code> reference from which the wrapper is created.
	 * @throws NullPointerException
	 *         If <code>engine</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *         If <code>nativeReference</code> does not correspond to a valid native <code>VO_SHAPE_ELLIPTIC_ARC_OBJECT</code>
	 *         reference.
	 */
	ShapeEllipticArc(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		// Construct the underlying Java wrapper for the native VO_SHAPE_ELLIPTIC_ARC_OBJECT reference.
		super(engine, nativeReference);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// General services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Creates an elliptic arc shape primitive in the given Java {@link Engine} with the given parameters.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance in which the elliptic arc is created.
	 * @param data
	 *        The parameters of the elliptic arc to be created.
	 * @return The created elliptic arc.
	 * @throws NullPointerException
	 *          If <code>engine</code> and/or <code>data</code> is <code>null</code>.
	 * @throws IllegalStateException
	 *         If <code>engine</code> has already been disposed.
	 * @throws LimitExceededException
	 *         If the number of objects allocated in <code>engine</code> has already reached its maximum. 
	 * @throws OutOfMemoryException
	 *         If there is not enough memory to create the new object. 
	 * @see ShapeEllipticArcData
	 */
	public static final ShapeEllipticArc create(final Engine engine, final ShapeEllipticArcData data) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
	{
		// The engine is checked before the data so a call with both null reports the engine;
		// engine.getNativeReference() below would otherwise fail with a less helpful message.
		if (engine == null)
			throw new NullPointerException("invalid parent engine: null is not allowed");
		
		// Data must be checked here, before any native structure is built, because getCenter() is
		// dereferenced right after.
		if (data == null)
			throw new NullPointerException("invalid data: null is not allowed");

		// Create the native VO_SHAPE_ELLIPTIC_ARC_DAT object.
		final voShapeEllipticArcData nData = new voShapeEllipticArcData();
		
		// Affect it from the given data.
		final ShapePointData center = data.getCenter();
		// Each field of the Java data is copied one by one into the native structure; a field
		// added to ShapeEllipticArcData but not copied here would silently reach the engine as its
		// default value.
		nData.center.x.set(center.getX());
		nData.center.y.set(center.getY());
		// No ordering between minRadius and maxRadius is enforced on the Java side; any check is
		// left to the native engine.
		nData.minRadius.set(data.getMinRadius());
		nData.maxRadius.set(data.getMaxRadius());
		nData.orientation.set(data.getOrientation());
		nData.startAngle.set(data.getStartAngle());
		nData.sweepAngle.set(data.getSweepAngle());
		
		// Create the corresponding native object with the given VO_SHAPE_ELLIPTIC_ARC_DATA data.
		final long nShapeEllipticArc = Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeEllipticArc.getValue(), 
				                                              new Pointer(nData));
		
		// Return a corresponding Java wrapper.
		return new ShapeEllipticArc(engine, nShapeEllipticArc);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Core services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the data of this ellipse arc.
	 * 
	 * @return The data of this ellipse arc.
	 * @throws IllegalStateException
	 *         If this ellipse arc has already been disposed.
	 */
	public final ShapeEllipticArcData getData() throws IllegalStateException
	{
		// The native structure is read once and turned into a fresh ShapeEllipticArcData, so
		// changing the returned object does not change this arc until setData is called.
		final voShapeEllipticArcData nEllipticArcData = iShapeEllipticArcInvoker.getData(this);
		// The center is rebuilt as a new ShapePointData from the two native coordinates rather
		// than shared with the native structure.
		return new ShapeEllipticArcData(new ShapePointData(nEllipticArcData.center.x.get(), nEllipticArcData.center.y.get()),
		    nEllipticArcData.minRadius.get(), nEllipticArcData.maxRadius.get(), nEllipticArcData.orientation.get(), 
		    nEllipticArcData.startAngle.get(), nEllipticArcData.sweepAngle.get());
	}

	/**
	 * Sets the data of this ellipse arc.
	 * 
	 * @param ellipticArcData
	 *        The new data of this ellipse arc.
	 * @throws IllegalStateException
	 *         If this ellipse arc has already been disposed.
	 */
	public final void setData(final ShapeEllipticArcData ellipticArcData) throws IllegalStateException, NullPointerException
	{
		// Null is rejected before building the native structure, since getCenter() is called on
		// the argument right after.
		if (ellipticArcData == null)
			throw new NullPointerException("invalid data: null is not allowed");
		
		// Create the native VO_SHAPE_ELLIPTIC_ARC_DAT object.
		final voShapeEllipticArcData nData = new voShapeEllipticArcData();
		
		// Affect it from the given data.
		final ShapePointData center = ellipticArcData.getCenter();
		// This copy must stay field-for-field identical to the one in create, or the two paths
		// would send different data to the engine.
		nData.center.x.set(center.getX());
		nData.center.y.set(center.getY());
		nData.minRadius.set(ellipticArcData.getMinRadius());
		nData.maxRadius.set(ellipticArcData.getMaxRadius());
		nData.orientation.set(ellipticArcData.getOrientation());
		nData.startAngle.set(ellipticArcData.getStartAngle());
		nData.sweepAngle.set(ellipticArcData.getSweepAngle());
		
		// Affect the ellipse arc data.
		iShapeEllipticArcInvoker.setData(this, nData);
	}		  
}
