package com.zensatro.myscript;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.shape.ShapeDocument;
import com.zensatro.myscript.shape.ShapeRecognizer;

import org.junit.Test;

/** Rules the Java side enforces itself, whatever the native engine answers. */
public class MyscriptRulesTest
{
  @Test
  public void disposedObjectsAndObjectsOfADisposedEngineRefuseFurtherUse()
  {
    final Engine engine = Engine.create(new byte[0]);
    final ShapeRecognizer recognizer = ShapeRecognizer.create(engine);
    final ShapeDocument document = ShapeDocument.create(engine);

    recognizer.dispose();
    recognizer.dispose(); // a second dispose is ignored
    assertTrue(recognizer.isDisposed());
    assertThrows(IllegalStateException.class, recognizer::getAttachedCount);
    assertThrows(IllegalStateException.class, () -> recognizer.process(document));

    engine.dispose();
    assertTrue(document.isDisposed());
    assertThrows(IllegalStateException.class, document::getSegmentCount);
    assertThrows(IllegalStateException.class, () -> ShapeRecognizer.create(engine));
  }

  @Test
  public void invalidArgumentsAreRejectedBeforeReachingTheEngine()
  {
    final Engine engine = Engine.create(new byte[0]);
    try
    {
      final ShapeRecognizer recognizer = ShapeRecognizer.create(engine);
      final ShapeDocument document = ShapeDocument.create(engine);
      assertThrows(NullPointerException.class, () -> Engine.create(null));
      assertThrows(IllegalArgumentException.class, () -> Engine.setLimit(-1));
      assertThrows(IllegalArgumentException.class, () -> recognizer.setRejectDetectionSensitivity(1.5f));
      assertThrows(IllegalArgumentException.class, () -> document.addStroke(new float[] { 0, 1 }, new float[] { 0, 1, 2 }));
      assertThrows(IndexOutOfBoundsException.class, () -> document.getSegmentAt(-1));
      assertThrows(NullPointerException.class, () -> recognizer.process(null));
    }
    finally
    {
      engine.dispose();
    }
  }
}
