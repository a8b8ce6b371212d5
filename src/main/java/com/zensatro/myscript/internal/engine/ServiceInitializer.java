/*
 * Fills two registries at start-up: EngineObjectFactory maps each engine type identifier from
 * VO_ENGINE_T to the Java class that wraps it, and ExceptionFactory maps each numeric error code
 * to the exception class for it. The one entry point is synchronized on the class and guarded by a
 * flag, so the tables are filled at most once however many callers reach it. The shape service's
 * initializer calls this one before adding its own types and codes, so registering the shape
 * entries brings the engine ones along.
 */
package com.zensatro.myscript.internal.engine;

import com.zensatro.myscript.engine.CanceledException;
import com.zensatro.myscript.engine.Charset;
import com.zensatro.myscript.engine.FloatStructuredInput;
import com.zensatro.myscript.engine.FloatUnstructuredInput;
import com.zensatro.myscript.engine.IOFailureException;
import com.zensatro.myscript.engine.InputCharacter;
import com.zensatro.myscript.engine.IntStructuredInput;
import com.zensatro.myscript.engine.IntUnstructuredInput;
import com.zensatro.myscript.engine.InvalidCertificateException;
import com.zensatro.myscript.engine.InvalidObjectException;
import com.zensatro.myscript.engine.InvalidOperationException;
import com.zensatro.myscript.engine.InvalidVersionException;
import com.zensatro.myscript.engine.LimitExceededException;
import com.zensatro.myscript.engine.ModificationAccessDeniedException;
import com.zensatro.myscript.engine.NotCompiledException;
import com.zensatro.myscript.engine.OutOfMemoryException;
import com.zensatro.myscript.engine.PrematureEndOfDataException;
import com.zensatro.myscript.engine.ShortStructuredInput;
import com.zensatro.myscript.engine.ShortUnstructuredInput;
import com.zensatro.myscript.engine.UnmatchedInputUnitException;

/**
 * Sets up the engine service once: the Java class of each of its object types, and the exception
 * of each error code the bridge reports.
 */
public final class ServiceInitializer
{
  // error codes of the engine service
  static final int INVALID_OPERATION = 1, LIMIT_EXCEEDED = 2, INVALID_OBJECT = 3, OUT_OF_MEMORY = 4, CANCELED = 5,
      MODIFICATION_ACCESS_DENIED = 6, NOT_COMPILED = 7, INVALID_CERTIFICATE = 8, PREMATURE_END_OF_DATA = 9,
      UNMATCHED_INPUT_UNIT = 10, IO_FAILURE = 11, INVALID_VERSION = 12;

  /**
   * Read and written only inside initialize, which holds the class lock, so every access is
   * serialized by that lock.
   */
  private static boolean initialized;

  /**
   * Private and empty: the class holds only static state and is not meant to be instantiated.
   */
  private ServiceInitializer()
  {
  }

  public static synchronized void initialize()
  {
    if (initialized)
      return;
    // Set before the registrations, so a nested call from the same thread while they run (the
    // class lock is reentrant) returns at once instead of registering twice.
    initialized = true;
    // Type identifiers are the getValue results of the VO_ENGINE_T constants; VO_Engine and
    // VO_EngineObject get no class here.
    EngineObjectFactory.register(VO_ENGINE_T.VO_Charset.getValue(), Charset.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_InputCharacter.getValue(), InputCharacter.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_FloatStructuredInput.getValue(), FloatStructuredInput.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_FloatUnstructuredInput.getValue(), FloatUnstructuredInput.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_LongStructuredInput.getValue(), IntStructuredInput.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_LongUnstructuredInput.getValue(), IntUnstructuredInput.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_ShortStructuredInput.getValue(), ShortStructuredInput.class);
    EngineObjectFactory.register(VO_ENGINE_T.VO_ShortUnstructuredInput.getValue(), ShortUnstructuredInput.class);
    // Error codes 1 to 12, the constants above, each map to their own exception class; the shape
    // service adds 0x1001 and 0x1002 to the same factory.
    ExceptionFactory.register(INVALID_OPERATION, InvalidOperationException.class);
    ExceptionFactory.register(LIMIT_EXCEEDED, LimitExceededException.class);
    ExceptionFactory.register(INVALID_OBJECT, InvalidObjectException.class);
    ExceptionFactory.register(OUT_OF_MEMORY, OutOfMemoryException.class);
    ExceptionFactory.register(CANCELED, CanceledException.class);
    ExceptionFactory.register(MODIFICATION_ACCESS_DENIED, ModificationAccessDeniedException.class);
    ExceptionFactory.register(NOT_COMPILED, NotCompiledException.class);
    ExceptionFactory.register(INVALID_CERTIFICATE, InvalidCertificateException.class);
    ExceptionFactory.register(PREMATURE_END_OF_DATA, PrematureEndOfDataException.class);
    ExceptionFactory.register(UNMATCHED_INPUT_UNIT, UnmatchedInputUnitException.class);
    ExceptionFactory.register(IO_FAILURE, IOFailureException.class);
    ExceptionFactory.register(INVALID_VERSION, InvalidVersionException.class);
  }
}
