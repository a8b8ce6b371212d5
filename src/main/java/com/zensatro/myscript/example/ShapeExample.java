package com.zensatro.myscript.example;

import com.zensatro.myscript.engine.Engine;
import com.zensatro.myscript.engine.InvalidCertificateException;
import com.zensatro.myscript.shape.ShapeCandidate;
import com.zensatro.myscript.shape.ShapeDocument;
import com.zensatro.myscript.shape.ShapeRecognized;
import com.zensatro.myscript.shape.ShapeRecognizer;
import com.zensatro.myscript.shape.ShapeSegment;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Recognizes one stroke: engine, recognizer, document, process, read the segments back.
 * Usage: ShapeExample [certificate file]. The engine checks the certificate (its licence); the
 * stand-in for the native engine refuses every one.
 */
public final class ShapeExample
{
  public static void main(final String[] args) throws Exception
  {
    // Without an argument an empty certificate is passed. A refusal then ends the run with a
    // message instead of a stack trace.
    final byte[] certificate = args.length > 0 ? Files.readAllBytes(Paths.get(args[0])) : new byte[0];
    final Engine engine;
    try
    {
      // engine is assigned only here, and the catch returns, so engine is definitely assigned
      // below.
      engine = Engine.create(certificate);
    }
    catch (final InvalidCertificateException e)
    {
      System.out.println("engine refused: " + e.getMessage());
      return;
    }
    // The finally block releases the engine's native resource even when recognition throws.
    try
    {
      final ShapeRecognizer recognizer = ShapeRecognizer.create(engine);
      final ShapeDocument document = ShapeDocument.create(engine);
      // one stroke: a rough triangle
      document.addStroke(new float[] { 10, 60, 110, 10 }, new float[] { 90, 10, 90, 90 });
      recognizer.process(document);
      final int count = document.getSegmentCount();
      System.out.println("segments: " + count);
      for (int i = 0; i < count; i++)
      {
        final ShapeSegment segment = document.getSegmentAt(i);
        // Reads the candidate the recognizer selected; the other candidates stay reachable by
        // index.
        final ShapeCandidate candidate = segment.getCandidateAt(segment.getSelectedCandidateIndex());
        // Only a ShapeRecognized candidate yields a model label; any other kind prints through its
        // toString.
        System.out.println(i + ": " + (candidate instanceof ShapeRecognized ? ((ShapeRecognized) candidate).getModel().getLabel() : candidate));
      }
    }
    finally
    {
      engine.dispose();
    }
  }
}
