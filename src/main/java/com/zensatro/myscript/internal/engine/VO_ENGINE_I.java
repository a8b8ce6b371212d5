/*
 * Interface identifiers of the engine service as a type-safe enumeration. Only the first is given
 * a value, 0x0001; each later constant takes whatever TypeSafeEnum's no-argument constructor
 * assigns. Java runs these static initializers in source order, so keep that order in mind when
 * adding or moving a constant.
 */
package com.zensatro.myscript.internal.engine;

/** Interface identifiers of the engine service. */
public final class VO_ENGINE_I extends TypeSafeEnum
{
  public static final VO_ENGINE_I VO_IAttachTarget = new VO_ENGINE_I(0x0001);
  public static final VO_ENGINE_I VO_ICharset = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_ICompilable = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IInput = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IInputCharacter = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IInputConsumer = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IIterator = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IRunnable = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IStructuredInput = new VO_ENGINE_I();
  /**
   * The typed structured and unstructured input interfaces follow VO_IStructuredInput; no separate
   * unstructured base interface appears in this list.
   */
  public static final VO_ENGINE_I VO_IFloatStructuredInput = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IFloatUnstructuredInput = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_ILongStructuredInput = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_ILongUnstructuredInput = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IShortStructuredInput = new VO_ENGINE_I();
  public static final VO_ENGINE_I VO_IShortUnstructuredInput = new VO_ENGINE_I();

  private VO_ENGINE_I()
  {
  }

  private VO_ENGINE_I(final int value)
  {
    super(value);
  }
}
