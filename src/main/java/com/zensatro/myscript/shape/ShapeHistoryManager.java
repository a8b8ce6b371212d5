package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.EngineObject;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.Pointer;
import com.zensatro.myscript.internal.engine.UInt32;
import com.zensatro.myscript.internal.shape.IShapeHistoryManagerInvoker;
import com.zensatro.myscript.internal.shape.VO_SHAPE_HISTORY_MANAGER_PROP;
import com.zensatro.myscript.internal.shape.VO_SHAPE_T;

/**
 * Class <code>ShapeHistoryManager</code> defines an undo/redo mechanism to handle shape document changes. It keeps track of
 * shape document changes made by drawing and recognition stages.
 * 
 */
public final class ShapeHistoryManager extends EngineObject
{
	/**
	 * One invoker is shared by all instances; it holds no per-object state as each call passes the
	 * manager itself.
	 */
	private static final IShapeHistoryManagerInvoker iShapeHistoryManagerInvoker = new IShapeHistoryManagerInvoker();

	// -----------------------------------------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Constructs a new Java {@link ShapeHistoryManager} wrapper for the given native
	 * <code>VO_SHAPE_HISTORY_MANAGER_OBJECT</code> reference.
	 *
	 * @param engine
	 *        The Java {@link Engine} instance associated with the history manager.
	 * @param nativeReference
	 *        The native <code>VO_SHAPE_HISTORY_MANAGER_OBJECT</code> reference from which the wrapper is created.
	 * @throws NullPointerException
	 *         If <code>engine</code> is <code>null</code>.
	 * @throws IllegalArgumentException
	 *         If <code>nativeReference</code> does not correspond to a valid native
	 *         <code>VO_SHAPE_HISTORY_MANAGER_OBJECT</code> reference.
	 */
	ShapeHistoryManager(final Engine engine, final long nativeReference) throws NullPointerException, IllegalArgumentException
	{
		// Construct the underlying Java wrapper for the native VO_SHAPE_HISTORY_MANAGER_OBJECT reference.
		super(engine, nativeReference);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// General services
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Creates a shape history manager in the given Java {@link Engine}.
	 * 
	 * @param engine
	 *        The Java {@link Engine} instance which will contain the shape history manager.
	 * @return The created shape history manager.
	 * @throws NullPointerException
	 *         If <code>engine</code> is <code>null</code>.
	 * @throws IllegalStateException
	 *         If <code>engine</code> has already been disposed.
	 * @throws LimitExceededException
	 *         If the maximum number of objects allocated in <code>engine</code> has already been reached. 
	 * @throws OutOfMemoryException
	 *         If there is not enough memory to create the new object. 
	 */
	public static final ShapeHistoryManager create(final Engine engine) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
	{
		// The engine must be checked before getNativeReference() is called on it.
		if (engine == null)
			throw new NullPointerException("invalid parent engine: null is not allowed");
		
		// Create the corresponding native VO_SHAPE_HISTORY_MANAGER_OBJECT object.
		final long nShapeHistoryManager = Library.createObject(engine.getNativeReference(), VO_SHAPE_T.VO_ShapeHistoryManager.getValue());

		// Return a corresponding Java wrapper.
		return new ShapeHistoryManager(engine, nShapeHistoryManager);
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// Core invocation
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Checks if there is a redo operation available. See {@link #redoLastStroke(ShapeRecognizer,ShapeBeautifier)}.
	 * 
	 * @return <code>true</code> if there is a redo operation available; otherwise <code>false</code>.
	 * @throws IllegalStateException
	 *         If this shape history manager has already been disposed.
	 */
	public final boolean canRedo() throws IllegalStateException
	{
		// The answer comes from the native history, so it only holds until the next drawing,
		// recognition or beautification step.
		return iShapeHistoryManagerInvoker.canRedo(this);
	}

	/**
	 * Checks if there is an undo operation available. See {@link #undoLastStroke(ShapeRecognizer,ShapeBeautifier)}.
	 * 
	 * @return <code>true</code> if there is an undo operation available; otherwise <code>false</code>.
	 * @throws IllegalStateException
	 *         If this shape history manager has already been disposed.
	 */
	public final boolean canUndo() throws IllegalStateException
	{
		// The answer comes from the native history, so it only holds until the next drawing,
		// recognition or beautification step.
		return iShapeHistoryManagerInvoker.canUndo(this);
	}
	
	/**
	 * Redoes the last undone DrawingStage operation. See {@link #undoLastStroke(ShapeRecognizer,ShapeBeautifier)}.
	 * 
	 * <p>
	 * Otherwise, if the last operation performed a recognition, the history manager invokes the given recognizer
	 * <code>recognizer</code> to perform a new recognition on the document. This new recognition eventually creates a
	 * new snapshot in the manager, which results in removing the last operation from the manager and affecting the
	 * stroke to its original cluster.
	 * </p>
	 * 
	 * <p>
	 * If the last operation delivered a beautification, the history manager invokes the given beautifier 
	 * <code>beautifier</code> to perform a new beautification on the document. This new beautification eventually 
	 * creates a new snapshot in the manager, which results in removing the last operation from the manager and 
	 * affecting the stroke to its original cluster.
	 * </p>
	 * 
	 * <p>
	 * <b>Note:</b> To cancel the redo operation, {@link #undoLastStroke(ShapeRecognizer,ShapeBeautifier)} can be called.
	 * </p>
	 * 
	 * @param recognizer
	 *        The shape recognizer which will perform a new recognition on the document, if needed.
	 * @param beautifier
	 *        The shape beautifier which will perform a new beautification on the document, if needed.
	 * @throws IllegalStateException
	 *         If this shape history manager has already been disposed.
	 */
	public final void redoLastStroke(final ShapeRecognizer recognizer, final ShapeBeautifier beautifier) throws IllegalStateException
	{
		// Recognizer and beautifier are passed straight through with no null check here; whether
		// either is needed depends on the kind of the last operation.
		iShapeHistoryManagerInvoker.redoLastStroke(this, recognizer, beautifier);
	}
	
	/**
	 * Undoes the last DrawingStage operation.
	 * 
	 * <p>
	 * If the last operation is a new written stroke, the history manager removes this new stroke from the document.
	 * </p>
	 * 
	 * <p>
	 * If the last operation performed a recognition or a beautification, the history manager removes the 
	 * recognition/beautification results by invoking the given recognizer <code>recognizer</code> (resp. 
	 * the given beautifier <code>beautifier</code>) to perform a new recognition (resp. a new beautification)
	 * on the document. This new recognition (resp. this new beautification) eventually creates a new snapshot in 
	 * the manager, which results in removing the last operation from the manager and affecting the
	 * stroke to its original cluster.
	 * </p>
	 * 
	 * <p>
	 * <b>Note:</b> To cancel the undo operation, {@link #redoLastStroke(ShapeRecognizer,ShapeBeautifier)} can be called.
	 * </p>
	 * 
	 * @param recognizer
	 *        The shape recognizer which will perform a new recognition on the document, if needed.
	 * @param beautifier
	 *        The shape beautifier which will perform a new beautification on the document, if needed.
	 * @throws IllegalStateException
	 *         If this shape history manager has already been disposed.
	 */
	public final void undoLastStroke(final ShapeRecognizer recognizer, final ShapeBeautifier beautifier) throws IllegalStateException
	{
		// Recognizer and beautifier are passed straight through with no null check here; whether
		// either is needed depends on the kind of the last operation.
		iShapeHistoryManagerInvoker.undoLastStroke(this, recognizer, beautifier);
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// Properties
	// -----------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the current depth of the undo stack. 
	 * 
	 * <p>
	 * This is the maximum number of operations that the history manager keeps in memory. If a new operation is added,
	 * the oldest one in the stack is removed.
	 * </p>
	 * 
	 * @return The current depth of the undo stack.
	 * @throws IllegalStateException 
	 *         If this shape history manager has already been disposed.
	 */
	public final int getUndoStackDepth() throws IllegalStateException
	{
		// Retrieve an UInt32 object wrapping the stack depth value from the MyScript Design engine.
		final UInt32 pUndoStackDepth = new UInt32();
		// The native depth is read into an unsigned 32-bit holder; the int cast below would turn
		// values above Integer.MAX_VALUE negative.
		Library.getProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_HISTORY_MANAGER_PROP.VO_SHAPE_HISTORY_MANAGER_UNDO_STACK_DEPTH.getValue(), new Pointer(pUndoStackDepth));
		
		// Return the stack depth value.
		return (int) pUndoStackDepth.get();
	}

	/**
	 * Resets the depth of the undo stack to its default value. 
	 * 
	 * @throws IllegalStateException 
	 *         If this shape history manager has already been disposed.
	 */
	public final void resetUndoStackDepth() throws IllegalStateException
	{
		// Passing Pointer.NULL as the value asks the engine to restore the default depth instead
		// of setting one.
		Library.setProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_HISTORY_MANAGER_PROP.VO_SHAPE_HISTORY_MANAGER_UNDO_STACK_DEPTH.getValue(), Pointer.NULL);
	}
	
	/**
	 * Sets the depth of the undo stack to the given value.
	 * 
	 * <p>
	 * This is the maximum number of operations that the history manager keeps in memory. If a new operation is added,
	 * the oldest one in the stack is removed.
	 * </p>
	 * 
	 * <p>
	 * <b>Note:</b> Clearing the undo stack can also be obtained by setting the depth of the stack to 0.
	 * </p>
	 * 
	 * @param depth
	 *        The new depth of the undo stack. Must be greater than or equal to 0.
	 * @throws IllegalStateException
	 *         If this shape history manager has already been disposed.
	 * @throws IllegalArgumentException 
	 *         If <code>depth</code> is strictly negative.
	 */
	public final void setUndoStackDepth(final int depth) throws IllegalStateException, IllegalArgumentException
	{
		// Negative depths are refused here because the value is stored as an unsigned 32-bit
		// number; -1 would otherwise become 4294967295. A depth of 0 is allowed.
		if (depth < 0)
			throw new IllegalArgumentException("invalid depth: must be >= 0");
		
		// Build a UInt32 object wrapping the new stack depth value.
		final UInt32 pUndoStackDepth = new UInt32();
		// The set happens only after the range check, so the holder always gets a value from 0 to
		// Integer.MAX_VALUE.
		pUndoStackDepth.set(depth);
		
		// Affect the stack depth value to the MyScript Design engine. 
		Library.setProperty(this.getEngine().getNativeReference(), this.getNativeReference(), VO_SHAPE_HISTORY_MANAGER_PROP.VO_SHAPE_HISTORY_MANAGER_UNDO_STACK_DEPTH.getValue(), new Pointer(pUndoStackDepth));
	}
	
}
