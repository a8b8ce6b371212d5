package com.zensatro.myscript.engine;

/** A stroke with short coordinates. */
public interface IShortStroke
{
  int getPointCount();

  short getX(int index);

  short getY(int index);
}
