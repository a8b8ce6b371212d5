/*
 * The short-coordinate counterpart of IIntStructuredInput: coordinates, box sizes, resolution and
 * guide values are short, while point counts, offsets, strides, indices and guide-line counts stay
 * int. Because Java's short runs from -32768 to 32767, callers must bring coordinates into that
 * range before passing them. The character box here names its sizes width and height.
 */
package com.zensatro.myscript.engine;

/** Structured input with short coordinates. */
public interface IShortStructuredInput extends IInput
{
  void addCharacter(InputCharacter character);

  void addCharacter(InputCharacter character, short x, short y, short width, short height);

  void addStroke(IShortStroke stroke);

  void addStroke(IShortStroke stroke, int index);

  void addStroke(short[] x, int xOffset, int xStride, short[] y, int yOffset, int yStride, int pointCount);

  void addStroke(short[] x, int xOffset, int xStride, short[] y, int yOffset, int yStride, int pointCount, int index);

  void addStroke(short[] x, int xPointOffset, short[] y, int yPointOffset, int pointCount);

  void addStroke(short[] x, int xPointOffset, short[] y, int yPointOffset, int pointCount, int pointOffset);

  void addStroke(short[] x, short[] y);

  void addStroke(short[] x, short[] y, int pointCount);

  /**
   * Unlike the int variant, the resolution is short here, so it is also limited to 32767.
   */
  void setCoordinateResolution(short resolution);

  void setGuideBox(short x, short y, short width, short height);

  void setGuideLines(short interline);

  void setGuideLines(short interline, short labelMedian);

  void setGuideLines(short interline, short labelMedian, short labelMin, short labelMax);

  void setMultipleGuideLines(int guideLineCount, short firstInterline, short interline);

  void setMultipleGuideLines(int guideLineCount, short firstInterline, short interline, short slope);

  void setMultipleGuideLines(int guideLineCount, short firstInterline, short firstSlope, short firstVoid, short interline, short slope);
}
