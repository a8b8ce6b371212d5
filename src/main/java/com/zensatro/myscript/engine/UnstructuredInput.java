/*
 * Abstract base that links an unstructured input to an Engine and a native reference by passing
 * both to EngineObject. Its package-private constructor limits subclasses to this package.
 */
package com.zensatro.myscript.engine;

/** Base of the unstructured inputs. */
public abstract class UnstructuredInput extends EngineObject implements IInput
{
  UnstructuredInput(final Engine engine, final long reference) throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }
}
