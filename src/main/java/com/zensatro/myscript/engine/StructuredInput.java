/*
 * Abstract base that links a structured input to an Engine and a native reference by passing both
 * to EngineObject. Its constructor is package-private, so only classes in this package can
 * subclass it.
 */
package com.zensatro.myscript.engine;

/** Base of the structured inputs. */
public abstract class StructuredInput extends EngineObject implements IInput
{
  StructuredInput(final Engine engine, final long reference) throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }
}
