package com.zensatro.myscript.engine;

/** A stroke with float coordinates. */
public interface IFloatStroke
{
  /**
   * A point's x and y are read with the same index.
   */
  int getPointCount();

  float getX(int index);

  float getY(int index);
}
