/*
 * Type identifiers of engine objects, starting at 0x0001 with VO_Engine; the rest take the values
 * TypeSafeEnum's no-argument constructor assigns as they are built in declaration order. The
 * engine ServiceInitializer passes getValue of each charset and input type to EngineObjectFactory.
 */
package com.zensatro.myscript.internal.engine;

/** Type identifiers of the engine service objects. */
public final class VO_ENGINE_T extends TypeSafeEnum
{
  public static final VO_ENGINE_T VO_Engine = new VO_ENGINE_T(0x0001);
  public static final VO_ENGINE_T VO_EngineObject = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_Charset = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_InputCharacter = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_FloatStructuredInput = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_FloatUnstructuredInput = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_LongStructuredInput = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_LongUnstructuredInput = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_ShortStructuredInput = new VO_ENGINE_T();
  public static final VO_ENGINE_T VO_ShortUnstructuredInput = new VO_ENGINE_T();

  private VO_ENGINE_T()
  {
  }

  private VO_ENGINE_T(final int value)
  {
    super(value);
  }
}
