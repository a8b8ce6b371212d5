/*
 * Registers the shape service with the shared factories of the engine package: each VO_SHAPE_T
 * identifier gets the Java class that wraps it, and the two shape error codes get their
 * exceptions. It first runs the engine initializer, so calling this alone makes the engine types
 * and codes available too. Like that one, it is synchronized and flag-guarded, so the work is done
 * at most once.
 */
package com.zensatro.myscript.internal.shape;

import com.zensatro.myscript.internal.engine.EngineObjectFactory;
import com.zensatro.myscript.internal.engine.ExceptionFactory;
import com.zensatro.myscript.shape.MissingShapeKnowledgeException;
import com.zensatro.myscript.shape.ShapeBeautifier;
import com.zensatro.myscript.shape.ShapeDecoratedEllipticArc;
import com.zensatro.myscript.shape.ShapeDecoratedLine;
import com.zensatro.myscript.shape.ShapeDocument;
import com.zensatro.myscript.shape.ShapeEllipticArc;
import com.zensatro.myscript.shape.ShapeHistoryManager;
import com.zensatro.myscript.shape.ShapeKnowledge;
import com.zensatro.myscript.shape.ShapeLine;
import com.zensatro.myscript.shape.ShapeModel;
import com.zensatro.myscript.shape.ShapeRecognized;
import com.zensatro.myscript.shape.ShapeRecognizer;
import com.zensatro.myscript.shape.ShapeSegment;
import com.zensatro.myscript.shape.UnmatchedShapeSegmentException;

/**
 * Sets up the shape service once: the Java class of each of its object types, and the exception
 * of each of its error codes (numbered after those of the engine service).
 */
public final class ServiceInitializer
{
  /**
   * Private to this class and outside the engine's 1 to 12 range, so ExceptionFactory gets one
   * entry per code across both services.
   */
  private static final int MISSING_SHAPE_KNOWLEDGE = 0x1001, UNMATCHED_SHAPE_SEGMENT = 0x1002;

  private static boolean initialized;

  private ServiceInitializer()
  {
  }

  public static synchronized void initialize()
  {
    if (initialized)
      return;
    // Set before any registration, so a nested call from this thread while the lock is held
    // returns at once.
    initialized = true;
    // Engine entries go in first; this takes the engine initializer's own class lock while this
    // class's lock is held, and does nothing if the engine was already set up.
    com.zensatro.myscript.internal.engine.ServiceInitializer.initialize();
    // Each of the twelve VO_SHAPE_T constants is registered, from ShapeDocument through
    // ShapeDecoratedEllipticArc.
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeDocument.getValue(), ShapeDocument.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeSegment.getValue(), ShapeSegment.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeRecognized.getValue(), ShapeRecognized.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeModel.getValue(), ShapeModel.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeKnowledge.getValue(), ShapeKnowledge.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeRecognizer.getValue(), ShapeRecognizer.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeBeautifier.getValue(), ShapeBeautifier.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeHistoryManager.getValue(), ShapeHistoryManager.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeLine.getValue(), ShapeLine.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeEllipticArc.getValue(), ShapeEllipticArc.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeDecoratedLine.getValue(), ShapeDecoratedLine.class);
    EngineObjectFactory.register(VO_SHAPE_T.VO_ShapeDecoratedEllipticArc.getValue(), ShapeDecoratedEllipticArc.class);
    ExceptionFactory.register(MISSING_SHAPE_KNOWLEDGE, MissingShapeKnowledgeException.class);
    ExceptionFactory.register(UNMATCHED_SHAPE_SEGMENT, UnmatchedShapeSegmentException.class);
  }
}
