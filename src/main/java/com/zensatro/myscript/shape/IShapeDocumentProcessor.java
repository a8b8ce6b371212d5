package com.zensatro.myscript.shape;

import com.zensatro.myscript.engine.IProgress;

/** An engine object that processes a shape document (recognizer, beautifier). */
public interface IShapeDocumentProcessor
{
	void process(ShapeDocument document);

	/**
	 * Works as process(document) and also reports progress to the given IProgress.
	 */
	void process(ShapeDocument document, IProgress progress);
}
