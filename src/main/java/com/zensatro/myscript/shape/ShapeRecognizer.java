package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.CanceledException;
import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.IAttachTarget;
import com.zensatro.myscript.engine.IProgress;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.ModificationAccessDeniedException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Float32;
import com.zensatro.myscript.internal.engine.IAttachTargetInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.shape.IShapeDocumentProcessorInvoker;
import com.zensatro.myscript.internal.shape.IShapeRecognizerInvoker;
import com.zensatro.myscript.internal.shape.ServiceInitializer;
import com.zensatro.myscript.internal.shape.VO_SHAPE_RECOGNIZER_PROP;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;

/**
 * Class <code>ShapeRecognizer</code> is a shape document processor that recognizes shape primitives in a
 * shape document defined against some shape model(s).
 *   
 * <p>
 * Shape primitives are defined in shape models (specified by {@link ShapeKnowledge}). A model can be detected in a document if the following conditions are met:
 * </p>
 * 
 * <ul>
 * <li>
 * This model has primitives (i.e. its number of primitives is different than 0).
 * </li>
 * <li>
 * The shape document has a (rough) list of shapes whose count is the same as the total number of primitives defined in the model.
 * </li>
 * <li>
 * The candidate shapes belong to the same cluster (there exist at least one set of shapes that can be detected as a group), and the geometrical
 * structure of the shapes in this group corresponds to that of the shape primitives of the model.
 * </li>
 * </ul>
 * 
 * <p>
 * For example, a document whose rough list is composed of a line, an ellipse, a rectangle cannot be detected in a knowledge containing
 * a huge primitive model with 3 lines because the rough list has no correspondence with the geometry of the huge primitive model.
 * </p>
 * 
 * <p>
 * <b>Note:</b> In association with every scratch out and underline shape primitive defined in the shape models, there is an implicit shape model that allows them to be detected. As a consequence, if a scratch out or underline is defined in a shape model, then there are actually two shape models which can be detected: the one specified by the user and its implicit associated model.
 * </p>
 * 
 * <p>
 * Models that cannot be detected in a given document are simply ignored during the processing of the document and are not reported to the
 * application. In particular, an empty document is a valid document for which no model can be correctly detected.
 * </p>
 * 
 * <p>
 * The recognizer must be attached to at least:
 * </p>
 * <ul>
 * <li>An up-to-date compilation of a valid shape knowledge.
 * </li>
 * <li>A valid shape document in a state that does not require recognition.
 * </li>
 * </ul>
 * 
 * <p>
 * <b>Note:</b> If the recognizer is attached to such objects but their version timestamps have changed, they are automatically updated.
 * </p>
 * 
 * <p>
 * When recognition results (i.e., created recognized primitives) are available, the recognition root is flagged with
 * status/synchronicity "recognized/synchronized". At the same time, the strokes having
 * contributed to such results, i.e., being assigned to recognized primitives of type compatible with the recognition
 * root, are flagged with status/synchronicity "recognized/synchronized". Obsolete primitives (i.e.,
 * those that contained at least one obsolete stroke) are removed. The assignment of strokes to primitives is enforced
 * by ClusterSGs involved in the recognition (the recognition root
 * itself being a ClusterSG).
 * </p>
 * 
 * <p>
 * When no valid recognition result can be computed (e.g., no specified model can be detected), the processor
 * construes that there is no contradiction with the recognition root or the strokes. Thus, according to the values of recognition/synchronization 
 * flags of the involved objects, here the strokes and the recognition root (root configuration parameter), they are not
 * obsolete and they can be considered as unrecognized strokes (see {@link ShapeDocument} for explanation on
 * recognition/synchronization flags).
 * </p>
 * 
 * <p>
 * When no recognition result can be computed, the processor construes that the recognition root does not need
 * recognition.
 * </p>
 * 
 * @see IShapeDocumentProcessor
 * @see ShapeDocument
 * 
 */
public final class ShapeRecognizer extends EngineObject implements IAttachTarget, IShapeDocumentProcessor
{
	// Access to the corresponding native interfaces used to invoke native services.
	private static final IAttachTargetInvoker iAttachTargetInvoker = new IAttachTargetInvoker();
	/**
	 * The invokers are static and shared by all instances; each call passes the recognizer it acts
	 * on.
	 */
	private static final IShapeDocumentProcessorInvoker iShapeDocumentProcessorInvoker = new IShapeDocumentProcessorInvoker();
	private static final IShapeRecognizerInvoker iShapeRecognizerInvoker = new IShapeRecognizerInvoker();
	
	// -----------------------------------------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Constructs a new Java {@link ShapeRecognizer} wrapper for the given native <code>VO_SHAPE_RECOGNIZER_OBJECT</code> reference.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance associated with the shape recognizer to be wrapped.
	 * @param nativeReference
	 *        The native <code>VO_SHAPE_RECOGNIZER_OBJECT</code> reference from which the wrapper is created.
	 * @throws NullPointerException
	 *         If <code>engine</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *         If <code>nativeReference</code> does not correspond to a valid native <code>VO_SHAPE_RECOGNIZER_OBJECT</code> reference.
	 */
	ShapeRecognizer(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		// Construct the underlying Java wrapper for the native VO_SHAPE_RECOGNIZER_OBJECT reference.
		super(engine, nativeReference);
	}

	/**
	 * The static block runs ServiceInitializer once, when the class is first loaded, so every
	 * native call in this class comes after it.
	 */
	static
	{
		// This call has to come before any recognizer is created or used.
		ServiceInitializer.initialize();
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// General services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Creates a shape recognizer in the given Java {@link Engine}.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance which will contain the shape recognizer.
	 * @return The created shape recognizer.
	 * @throws NullPointerException
	 *         If <code>engine</code> is <code>null</code>.
	 * @throws IllegalStateException
	 *         If <code>engine</code> has already been disposed.
	 * @throws LimitExceededException
	 *         If the maximum number of objects allocated in <code>engine</code> has already been reached. 
	 * @throws OutOfMemoryException
	 *         If there is not enough memory to create the new object. 
	 */
	public static final ShapeRecognizer create(final Engine engine) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
	{
		// The engine must be checked before getNativeReference() is called on it.
		if (engine == null)
			throw new NullPointerException("invalid parent engine: null is not allowed");
		
		// Create the corresponding native VO_SHAPE_RECOGNIZER_OBJECT object.
		final long nRecognizer = Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeRecognizer.getValue()); 

		// Return a corresponding Java wrapper.
		return new ShapeRecognizer(engine, nRecognizer);
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// IAttachedTarget invocation
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Attaches an {@link EngineObject} to this shape recognizer. In particular, this shape recognizer must be
	 * attached to both a shape knowledge and a shape document.
	 * 
	 * <p>
	 * A shape recognizer can be attached to several knowledges, but detected results are undefined if the attached
	 * knowledges do not all derive from a <em>same</em> knowledge root (an arborescence of knowledges is not allowed
	 * in this case).</p>
	 * 
	 * <p>The components aggregation is respectively restricted to:</p>
	 * 
	 * <ul>
	 * <li>0..* shape knowledges;</li>
	 * <li>0..* shape documents.</li>
	 * </ul>
	 * 
	 * <p>
	 * <b>Note:</b> A component is attached only if it is not already in the aggregation, and if it is not read-only, and if it has enough space
	 * left to accept the new component. Otherwise, an exception is thrown.
	 * </p>
	 * 
	 * @param engineObject
	 *        The object to be attached. Must be a shape knowledge or a shape document.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws NullPointerException
	 *         If <code>engineObject</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *         If <code>engineObject</code> has not been created in the same {@link Engine} instance as this shape recognizer.
	 * @throws InvalidObjectException
	 *         If the object <code>engineObject</code> has already been disposed: it doesn't exist.
	 * @throws ModificationAccessDeniedException
	 *         If this shape recognizer is <code>read-only</code> in which case an attachment or detachment is not granted.
	 */
	public final void attach(final EngineObject engineObject) throws IllegalStateException, NullPointerException, IllegalArgumentException, InvalidObjectException, ModificationAccessDeniedException
	{
		// Null, cross-engine and read-only checks are all left to the invoker; this method adds
		// none.
		iAttachTargetInvoker.attach(this, engineObject);
	}

	/**
	 * Detaches an {@link EngineObject} to this shape recognizer. In particular, this shape recognizer must be
	 * detached from both a shape knowledge and a shape document.
	 * 
	 * <p>
	 * <b>Note:</b> A component is detached only if it is part of the aggregation, and if it is not read-only.
	 * Otherwise, an exception is thrown.
	 * </p>
	 * 
	 * @param engineObject
	 *        The object to be detached. Must be a shape knowledge or a shape document.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws NullPointerException
	 *         If <code>engineObject</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *         If <code>engineObject</code> has not been created in the same {@link Engine} instance as this shape recognizer.
	 * @throws InvalidObjectException
	 *         If the object <code>engineObject</code> has already been disposed: it doesn't exist.
	 * @throws ModificationAccessDeniedException
	 *         If this shape recognizer is <code>read-only</code> in which case an attachment or detachment is not granted.
	 */
	public final void detach(final EngineObject engineObject) throws IllegalStateException, NullPointerException, IllegalArgumentException, InvalidObjectException, ModificationAccessDeniedException
	{
		// Null, cross-engine and read-only checks are all left to the invoker; this method adds
		// none.
		iAttachTargetInvoker.detach(this, engineObject);
	}
	
	/**
	 * Returns the attached object at the specified index location in the aggregation.
	 * 
	 * @param index
	 *        The index location in the aggregation. Indices are >= 0 and <= <code>{@link #getAttachedCount()}-1</code>.
	 * @return The attached object at the specified index location in the aggregation.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws IndexOutOfBoundsException
	 *         If the given index <code>index</code> is either strictly negative or greater than or equal to the aggregation count
	 *         of this shape recognizer.
	 * @throws LimitExceededException 
	 *         If the limit on the number of temporary objects the application can hold has been reached.
	 * @see #getAttachedCount()
	 */
	public final EngineObject getAttachedAt(final int index) throws IllegalStateException, IndexOutOfBoundsException, LimitExceededException
	{
		// The index bounds are checked by the invoker, not here.
		return iAttachTargetInvoker.getAttachedAt(this, index);
	}

	/**
	 * Returns the number of sub-objects contained in the aggregation of this shape recognizer. This is the total number of objects attached
	 * to this shape recognizer: shape knowledges attached to it and shape documents attached to it.
	 * 
	 * @return The number of sub-objects contained in the aggregation of this shape recognizer.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed
	 */
	public final int getAttachedCount() throws IllegalStateException
	{
		// The count covers both the knowledges and the documents attached to this recognizer.
		return iAttachTargetInvoker.getAttachedCount(this);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Core services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the shape model at the given index.
	 * 
	 * <p>
	 * The recognizer searches for the model in all knowledges attached to it, the index belonging to the interval
	 * <code>[0 ; <em>n</em>]</code> where <code><em>n</em> = </code>{@link #getModelCount()}<code> - 1</code>.<br>
	 * Every detectable model in a shape knowledge is indexed thanks to a combination of 2 indexes:
	 * </p>
	 * 
	 * <ul>
	 * <li>A <em>& alpha;</em> <em>& isin;</em> <code>[0 ; <em>k</em>]</code> index representing the position in the attached knowledges, where
	 * <code><em>k</em> = </code>{@link #getAttachedCount()}<code> - 1</code>.
	 * <li>A <em>& beta;</em> <em>& isin;</em> <code>[0 ; <em>j</em> &#146;]</code> index representing the position in a given knowledge, where
	 * <code><em>j</em> &#146; = knowledge.</code>{@link ShapeKnowledge#getModelCount()}<code> - 1</code>.
	 * </ul>
	 * 
	 * <p>
	 * The index of the model is <code>index = <em>& sum;` <sub>& beta;=0</sub> <sup><em>& alpha;-1</em></sup></code>
	 * {@link ShapeKnowledge#getModelCount()} <code> + <em>& beta;</em></code>.
	 * </p>
	 * 
	 * @param index
	 *        If <code>index</code> belongs to the interval <code><em>I</em> = [0 ; </code>{@link #getModelCount()}<code> - 1]</code>
	 *        then the corresponding model is returned.
	 * @return A model whose index is <code>index</code>.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws IndexOutOfBoundsException
	 *         If the given index <code>index</code> is not in interval <code><em>I</em></code>:
	 *         <code> index <em><em>&isin;</em></em> <em>I</em></code>.
	 * @throws LimitExceededException 
	 *         If the limit on the number of temporary objects the application can hold has been reached
	 * @throws MissingShapeKnowledgeException
	 *         If <code>{@link #getAttachedCount()} = 0</code>.
	 * @see ShapeKnowledge
	 */
	public final ShapeModel getModelAt(final int index) throws IllegalStateException, IndexOutOfBoundsException, LimitExceededException, MissingShapeKnowledgeException
	{
		// The index runs over the models of every attached knowledge in attach order. For example,
		// with knowledges holding 3 and 2 models, index 4 is the second model of the second
		// knowledge.
		return iShapeRecognizerInvoker.getModelAt(this, index);
	}

	/**
	 * Returns the number of shape models that can be detected in this shape recognition engine.
	 * <p>
	 * The count represents the total number of detectable shape models (see {@link ShapeModel}) in all knowledges attached to this recognition
	 * engine. A detectable model means that such a shape model has a number of primitives different than 0 and strictly less than the number
	 * of shapes of the shape documents processed by this recognition engine.
	 * </p>
	 * <p>
	 * <b>Note:</b> '& infin;' can be returned if the knowledges attached to this shape recognizer form an arborescence with a cycle.
	 * </p>
	 * 
	 * @return The number of shape models that can be detected in this shape recognition engine.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws MissingShapeKnowledgeException
	 *         If <code>{@link #getAttachedCount()} = 0</code>.
	 * @see #getModelAt(int)
	 */
	public final int getModelCount() throws IllegalStateException, MissingShapeKnowledgeException
	{
		// The count is the sum over all attached knowledges; it fails when no knowledge is
		// attached.
		return iShapeRecognizerInvoker.getModelCount(this);
	}

	/**
	 * Returns the sensitivity value of a shape model attached to this recognizer. The sensitivity is used during recognition phase.
	 * 
	 * <p>
	 * For the recognizer to consider a model, the following conditions must be met:
	 * </p>
	 * 
	 * <ul>
	 * <li>This model must have primitives (i.e. its number of primitives is different than 0).</li>
	 * <li>The shape document must have a (rough) list of shapes whose count is the same as the total number of primitives defined in the model.
	 * </li>
	 * <li>The shapes in the document must belong to the same cluster and the geometrical structure of this cluster must correspond to the shape
	 * primitives of the model.</li>
	 * </ul>
	 * 
	 * <p>
	 * <b>Note:</b> The sensitivity combines automatically a filtering (possibility to discard a model when it doesn't fit very well), an
	 * against-filtering (some models are implicitly enable to be detected to "protect" the first ones reaching this "protection" state), a
	 * subsumption (possibility to filter out some models when two different model groups are detected in a cluster and the second one subsumes
	 * the first one (illegible functions subsume words to cope with function names), and a voting-based arbitrage (when two models or more can
	 * be recognized to the same cluster, a weighted voting among the shape primitives of all the models conjointly detected to this cluster
	 * determines whether a primitive is detected or not).
	 * </p>
	 * 
	 * @param shapeModel
	 *        The shape model whose sensitivity value needs to be known.
	 * @return The sensitivity value.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws InvalidObjectException
	 *         If the object <code>shapeModel</code> has already been disposed: it doesn't exist. Or if <code>shapeModel</code> doesn't belong to
	 *         any knowledge attached to this shape recognizer.
	 * @throws MissingShapeKnowledgeException
	 *         If <code>{@link #getAttachedCount()} = 0</code>.
	 */
	public final float getModelDetectionSensitivity(final ShapeModel shapeModel) throws IllegalStateException, InvalidObjectException, MissingShapeKnowledgeException
	{
		// The model must belong to a knowledge attached to this recognizer, or the call fails.
		return iShapeRecognizerInvoker.getModelDetectionSensitivity(this, shapeModel);
	}

	/**
	 * Returns the sensitivity value of the reject primitive. The sensitivity value is used during recognition phase.
	 * 
	 * <p>
	 * <b>Note:</b> The sensitivity combines automatically a filtering (possibility to discard a model when it doesn't fit very well), an
	 * against-filtering (some models are implicitly enable to be detected to "protect" the first ones reaching this "protection" state), a
	 * subsumption (possibility to filter out some models when two different model groups are detected in a cluster and the second one subsumes
	 * the first one (illegible functions subsume words to cope with function names), and a voting-based arbitrage (when two models or more can
	 * be recognized to the same cluster, a weighted voting among the shape primitives of all the models conjointly detected to this cluster
	 * determines whether a primitive is detected or not).
	 * </p>
	 * 
	 * @return The sensitivity value.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 */
	public final float getRejectDetectionSensitivity() throws IllegalStateException
	{
		// Retrieve a Float32 object wrapping the sensitivity value from the MyScript Design engine.
		final Float32 pRejectDetectionSensitivity = new Float32();
		// The value is read through a 32-bit float holder that the engine fills in place.
		Library.getProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_RECOGNIZER_PROP.VO_SHAPE_RECOGNIZER_REJECT_DETECTION_SENSITIVITY.getValue(), new Pointer(pRejectDetectionSensitivity));
		
		// Return the sensitivity value.
		return pRejectDetectionSensitivity.get();
	}

	/**
	 * Returns the sensitivity value of the scratch out primitive in combination with writing as established at the knowledge level. The sensitivity value is used during recognition phase.
	 * 
	 * <p>
	 * <b>Note:</b> The sensitivity combines automatically a filtering (possibility to discard a model when it doesn't fit very well), an
	 * against-filtering (some models are implicitly enable to be detected to "protect" the first ones reaching this "protection" state), a
	 * subsumption (possibility to filter out some models when two different model groups are detected in a cluster and the second one subsumes
	 * the first one (illegible functions subsume words to cope with function names), and a voting-based arbitrage (when two models or more can
	 * be recognized to the same cluster, a weighted voting among the shape primitives of all the models conjointly detected to this cluster
	 * determines whether a primitive is detected or not).
	 * </p>
	 * 
	 * @return The sensitivity value.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 */
	public final float getScratchOutDetectionSensitivity() throws IllegalStateException
	{
		// Retrieve a Float32 object wrapping the sensitivity value from the MyScript Design engine.
		final Float32 pScratchOutDetectionSensitivity = new Float32();
		// The value is read through a 32-bit float holder that the engine fills in place.
		Library.getProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_RECOGNIZER_PROP.VO_SHAPE_RECOGNIZER_SCRATCH_OUT_DETECTION_SENSITIVITY.getValue(), new Pointer(pScratchOutDetectionSensitivity));
		
		// Return the sensitivity value.
		return pScratchOutDetectionSensitivity.get();
	}
	
	/**
	 * Performs shape recognition in the given shape document
	 * <code>document</code>: <code>document</code> is a "read-write-creation" parameter.
	 * 
	 * <p>
	 * This processor performs recognition only when the recognizer detects a
	 * difference between the version timestamps of the recognition root used
	 * to produce this processor ("used" version timestamp) and the
	 * recognition root that has to be considered (the version timestamp of this root may
	 * differ from the one at the creation of this processor). In this case,
	 * the used version timestamp is updated before the performing recognition.
	 * </p>
	 * 
	 * <p>
	 * When no valid recognition result can be computed (e.g., no specified model can be detected),
	 * the processor construes that there is no contradiction with the recognition root or the
	 * strokes. Thus, according to the values of recognition/synchronization flags of the involved
	 * objects, here the strokes and the recognition root (root configuration parameter), they are
	 * not obsolete and they can be considered as unrecognized strokes (see {@link ShapeDocument} for
	 * explanation on recognition/synchronization flags).
	 * </p>
	 * 
	 * <p>
	 * When no recognition result can be computed, the processor construes that the recognition root
	 * does not need recognition. Otherwise, the processor creates one or several detected primitives.
	 * </p>
	 * 
	 * @param document
	 *        The shape document in which to perform recognition.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws InvalidObjectException
	 *         If the parameter <code>document</code> has already been disposed: it doesn't exist.
	 * @throws IllegalArgumentException
	 *         If <code>document</code> doesn't contain any recognition root.
	 * @throws MissingShapeKnowledgeException
	 *         If this shape recognizer isn't attached to any shape knowledge.
	 */
	public final void process(final ShapeDocument document) throws IllegalStateException, InvalidObjectException, MissingShapeKnowledgeException
	{
		// A null progress means no progress notifications and no way to cancel, which is why this
		// overload does not declare CanceledException.
		iShapeDocumentProcessorInvoker.process(this, document, null);
	}
	
	/**
	 * Performs shape recognition in the given shape document
	 * <code>document</code>: <code>document</code> is a "read-write-creation" parameter.
	 * 
	 * <p>
	 * This processor performs recognition only when the recognizer detects a
	 * difference between the version timestamps of the recognition root used
	 * to produce this processor ("used" version timestamp) and the
	 * recognition root that has to be considered (the version timestamp of this root may
	 * differ from the one at the creation of this processor). In this case,
	 * the used version timestamp is updated before the performing recognition.
	 * </p>
	 * 
	 * <p>
	 * When no valid recognition result can be computed (e.g., no specified model can be detected),
	 * the processor construes that there is no contradiction with the recognition root or the
	 * strokes. Thus, according to the values of recognition/synchronization flags of the involved
	 * objects, here the strokes and the recognition root (root configuration parameter), they are
	 * not obsolete and they can be considered as unrecognized strokes (see {@link ShapeDocument} for
	 * explanation on recognition/synchronization flags).
	 * </p>
	 * 
	 * <p>
	 * When no recognition result can be computed, or in case of incorrect recognition results, the
	 * processor construes that the recognition root does not need recognition. Otherwise, the 
	 * processor creates one or several detected primitives.
	 * </p>
	 * 
	 * @param document
	 *        The shape document in which to perform recognition.
	 * @param progress
	 *        The Java {@link IProgress} instance which will receive progress notifications. Can be <code>null</code>.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws InvalidObjectException
	 *         If the parameter <code>document</code> has already been disposed: it doesn't exist.
	 * @throws IllegalArgumentException
	 *         If <code>document</code> doesn't contain any recognition root.
	 * @throws MissingShapeKnowledgeException
	 *         If this shape recognizer isn't attached to any shape knowledge.
	 * @throws CanceledException
	 *         If the processing has been canceled by the user.
	 */
	public final void process(final ShapeDocument document, final IProgress progress) throws IllegalStateException, InvalidObjectException, MissingShapeKnowledgeException, CanceledException
	{
		// Cancelling through progress surfaces as CanceledException.
		iShapeDocumentProcessorInvoker.process(this, document, progress);
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// Properties
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Resets the sensitivity value of the reject primitive to its default value. The sensitivity value is used during recognition phase.
	 * 
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @see #setRejectDetectionSensitivity(float)
	 */
	public final void resetRejectDetectionSensitivity() throws IllegalStateException
	{
		// Pointer.NULL asks the engine to restore the default sensitivity.
		Library.setProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_RECOGNIZER_PROP.VO_SHAPE_RECOGNIZER_REJECT_DETECTION_SENSITIVITY.getValue(), Pointer.NULL);
	}

	/**
	 * Resets the sensitivity value of the scratch out primitive to its default value. The sensitivity value is used during recognition phase.
	 * 
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @see #setScratchOutDetectionSensitivity(float)
	 */
	public final void resetScratchOutDetectionSensitivity() throws IllegalStateException
	{
		// Pointer.NULL asks the engine to restore the default, which comes from the knowledge
		// level.
		Library.setProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_RECOGNIZER_PROP.VO_SHAPE_RECOGNIZER_SCRATCH_OUT_DETECTION_SENSITIVITY.getValue(), Pointer.NULL);
	}
	
	/**
	 * Sets a sensitivity value to a shape model attached to this recognizer. The sensitivity is used during recognition phase.
	 * 
	 * <p>
	 * The sensitivity value belongs to <code>[0.0f ; 1.0f]</code> and must be greater than the sensitivity value of the reject primitive.
	 * </p>
	 * 
	 * <p>
	 * For the recognizer to consider a model, the following conditions must be met:
	 * </p>
	 * 
	 * <ul>
	 * <li>This model must have primitives (i.e. its number of primitives is different than 0).</li>
	 * <li>The shape document must have a (rough) list of shapes whose count is the same as the total number of primitives defined in the model.
	 * </li>
	 * <li>The shapes in the document must belong to the same cluster and the geometrical structure of this cluster must correspond to the shape
	 * primitives of the model.</li>
	 * </ul>
	 * 
	 * <p>
	 * <b>Note:</b> The sensitivity combines automatically a filtering (possibility to discard a model when it doesn't fit very well), an
	 * against-filtering (some models are implicitly enable to be detected to "protect" the first ones reaching this "protection" state), a
	 * subsumption (possibility to filter out some models when two different model groups are detected in a cluster and the second one subsumes
	 * the first one (illegible functions subsume words to cope with function names), and a voting-based arbitrage (when two models or more can
	 * be recognized to the same cluster, a weighted voting among the shape primitives of all the models conjointly detected to this cluster
	 * determines whether a primitive is detected or not).
	 * </p>
	 * 
	 * @param shapeModel
	 *        The shape model the weight needs to know.
	 * @param sensitivity
	 *        The new sensitivity value. Must be in the <code>[0.0f ; 1.0f]</code> range.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws InvalidObjectException
	 *         If the object <code>shapeModel</code> has already been disposed: it doesn't exist. Or if <code>shapeModel</code> doesn't belong to
	 *         any knowledge attached to this shape recognizer.
	 * @throws IllegalArgumentException
	 *         If <code>sensitivity</code> does not lie in <code>[0.0f ; 1.0f]</code> range.
	 * @throws MissingShapeKnowledgeException
	 *         If <code>{@link #getAttachedCount()} = 0</code>.
	 * @see #getModelDetectionSensitivity(ShapeModel)
	 */
	public final void setModelDetectionSensitivity(final ShapeModel shapeModel, final float sensitivity) throws IllegalStateException, InvalidObjectException, IllegalArgumentException, MissingShapeKnowledgeException
	{
		// The range and reject-ordering checks are left to the invoker; none are made here.
		iShapeRecognizerInvoker.setModelDetectionSensitivity(this, shapeModel, sensitivity);
	}
	
	/**
	 * Sets the sensitivity value of the reject primitive. The sensitivity value is used during recognition phase.
	 * 
	 * <p>
	 * The sensitivity value belongs to <code>[0.0f ; 1.0f]</code> and must be greater than or equal to 0.
	 * </p>
	 *  
	 * <p>
	 * <b>Note:</b> The sensitivity combines automatically a filtering (possibility to discard a model when it doesn't fit very well), an
	 * against-filtering (some models are implicitly enable to be detected to "protect" the first ones reaching this "protection" state), a
	 * subsumption (possibility to filter out some models when two different model groups are detected in a cluster and the second one subsumes
	 * the first one (illegible functions subsume words to cope with function names), and a voting-based arbitrage (when two models or more can
	 * be recognized to the same cluster, a weighted voting among the shape primitives of all the models conjointly detected to this cluster
	 * determines whether a primitive is detected or not).
	 * </p>
	 * 
	 * <p>
	 * <b>Note:</b> Rejection fully depends on this sensitivity. If really strong rejection is needed, this sensitivity must be set to 0.
	 * </p>
	 * 
	 * @param sensitivity
	 *        The new sensitivity value. Must be in the <code>[0 ; 1]</code> range.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws IllegalArgumentException
	 *         If <code>sensitivity</code> does not lie in <code>[0 ; 1]</code> range.
	 * @see #resetRejectDetectionSensitivity()
	 * @see #getRejectDetectionSensitivity()
	 */
	public final void setRejectDetectionSensitivity(final float sensitivity) throws IllegalStateException, IllegalArgumentException
	{
		// Written as two comparisons, this check lets NaN through, since every comparison with NaN
		// is false. Both ends, 0 and 1, are accepted.
		if ((sensitivity < 0.0f) || (sensitivity > 1.0f))
			throw new IllegalArgumentException("invalid sensitivity: must lie in the 0.0f ... 1.0f range");
		
		// Build a Float32 object wrapping the new sensitivity value.
		final Float32 pRejectDetectionSensitivity = new Float32();
		// The value is set only after the range check, so the engine never gets an out-of-range
		// value from this method.
		pRejectDetectionSensitivity.set(sensitivity);
	
		// Affect the sensitivity value to the MyScript Design engine. 
		Library.setProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_RECOGNIZER_PROP.VO_SHAPE_RECOGNIZER_REJECT_DETECTION_SENSITIVITY.getValue(), new Pointer(pRejectDetectionSensitivity));
	}
	
	/**
	 * Sets the sensitivity value of the scratch out primitive in combination with writing as established at the knowledge level. The sensitivity value is used during recognition phase.
	 * 
	 * <p>
	 * The sensitivity value belongs to <code>[0.0f ; 1.0f]</code> and must be greater than or equal to 0.<br>
	 * The default value is established at the knowledge level.
	 * </p>
	 * 
	 * <p>
	 * <b>Note:</b> The sensitivity combines automatically a filtering (possibility to discard a model when it doesn't fit very well), an
	 * against-filtering (some models are implicitly enable to be detected to "protect" the first ones reaching this "protection" state), a
	 * subsumption (possibility to filter out some models when two different model groups are detected in a cluster and the second one subsumes
	 * the first one (illegible functions subsume words to cope with function names), and a voting-based arbitrage (when two models or more can
	 * be recognized to the same cluster, a weighted voting among the shape primitives of all the models conjointly detected to this cluster
	 * determines whether a primitive is detected or not).
	 * </p>
	 * 
	 * @param sensitivity
	 *        The new sensitivity value. Must be in the <code>[0 ; 1]</code> range.
	 * @throws IllegalStateException
	 *         If this shape recognizer has already been disposed.
	 * @throws IllegalArgumentException
	 *         If <code>sensitivity</code> does not lie in <code>[0 ; 1]</code> range.
	 * @see #resetScratchOutDetectionSensitivity()
	 * @see #getScratchOutDetectionSensitivity()
	 */
	public final void setScratchOutDetectionSensitivity(final float sensitivity) throws IllegalStateException, IllegalArgumentException
	{
		// Same bounds as for the reject sensitivity; NaN also passes this check. Both ends, 0 and
		// 1, are accepted.
		if ((sensitivity < 0.0f) || (sensitivity > 1.0f))
			throw new IllegalArgumentException("invalid sensitivity: must lie in the 0.0f ... 1.0f range");
		
		// Build a Float32 object wrapping the new sensitivity value.
		final Float32 pScratchOutDetectionSensitivity = new Float32();
		// The value is set only after the range check, so the engine never gets an out-of-range
		// value from this method.
		pScratchOutDetectionSensitivity.set(sensitivity);
	
		// Affect the sensitivity value to the MyScript Design engine. 
		Library.setProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_RECOGNIZER_PROP.VO_SHAPE_RECOGNIZER_SCRATCH_OUT_DETECTION_SENSITIVITY.getValue(), new Pointer(pScratchOutDetectionSensitivity));
	}
	
}
