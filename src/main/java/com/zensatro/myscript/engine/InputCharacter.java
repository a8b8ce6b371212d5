package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.IInputCharacterInvoker;
import com.zensatro.myscript.internal.engine.Library;
import com.zensatro.myscript.internal.engine.VO_ENGINE_T;

/**
 * A single input character with weighted alternates, used when adding characters to structured
 * input.
 */
public final class InputCharacter extends EngineObject
{
  /*package*/ InputCharacter(Engine engine, long reference) throws NullPointerException, IllegalArgumentException
  {
    super(engine, reference);
  }
  /**
   * Creates a InputCharacter object using specified Engine object as parent engine.
   * 
   * @param engine
   *          the Engine object that will be the parent engine of the created object.
   * @return the newly created InputCharacter object.
   * @throws NullPointerException
   *           if specified Engine object is null.
   * @throws IllegalStateException
   *           if specified Engine object has been disposed of.
   * @throws LimitExceededException
   *           if the maximum number of objects which can be created within specified Engine object has been reached. See {@link com.zensatro.myscript.engine.EngineObject#getUserLimit(Engine engine) getUserLimit}.
   * @throws OutOfMemoryException
   *           if there is not enough memory to create the object.
   */
  public final static InputCharacter create(Engine engine) throws NullPointerException, IllegalStateException, LimitExceededException, OutOfMemoryException
  {
    if (engine == null)
      throw new NullPointerException("invalid parent engine: null is not allowed");

    VO_ENGINE_T type = VO_ENGINE_T.VO_InputCharacter;

    // The engine enforces the object limit here; on failure no wrapper is created.
    return new InputCharacter(engine, Library.createObject(engine.getNativeReference(), type.getValue()));
  }
  public final void addAlternate(Charset charset, byte[] bytes, float weight) throws IllegalStateException, NullPointerException, IllegalArgumentException, InvalidOperationException
  {
    // The raw bytes are interpreted in the given charset before they are added as an alternate.
    iInputCharacterInvoker.addAlternate(this, charset, bytes, weight);
  }
  public final void addAlternate(String string, float weight) throws IllegalStateException, NullPointerException, IllegalArgumentException, InvalidOperationException
  {
    // A Java string alternate with its weight.
    iInputCharacterInvoker.addAlternate(this, string, weight);
  }
  public final void clear() throws IllegalStateException
  {
    // Removes the alternates added so far; the object stays usable.
    iInputCharacterInvoker.clear(this);
  }
  private final static IInputCharacterInvoker iInputCharacterInvoker = new IInputCharacterInvoker();
}
