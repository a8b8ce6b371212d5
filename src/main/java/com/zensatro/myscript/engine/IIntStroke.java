package com.zensatro.myscript.engine;

/** A stroke with int coordinates. */
public interface IIntStroke
{
  /**
   * A point's x and y are read with the same index, as int values.
   */
  int getPointCount();

  int getX(int index);

  int getY(int index);
}
