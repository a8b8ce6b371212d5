package com.zensatro.myscript.engine;

import com.zensatro.myscript.internal.engine.TypeSafeEnum;

/** Handwriting hints set on a structured input; no hint is named in this library yet. */
public final class HandwritingRecommendations extends TypeSafeEnum
{
  /**
   * The constructor is private and no constants are declared, so no instance can exist.
   */
  private HandwritingRecommendations()
  {
  }
}
