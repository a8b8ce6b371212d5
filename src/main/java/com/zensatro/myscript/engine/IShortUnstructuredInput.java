/*
 * The short-coordinate counterpart of IIntUnstructuredInput: stroke coordinates, resolution, guide
 * box and guide values are short, while counts, offsets and strides stay int. As with
 * IShortStructuredInput, every coordinate must fit Java's short range of -32768 to 32767.
 */
package com.zensatro.myscript.engine;

/** Unstructured input with short coordinates. */
public interface IShortUnstructuredInput extends IInput
{
  void addStroke(IShortStroke stroke);

  void addStroke(short[] x, int xOffset, int xStride, short[] y, int yOffset, int yStride, int pointCount);

  void addStroke(short[] x, int xPointOffset, short[] y, int yPointOffset, int pointCount);

  void addStroke(short[] x, short[] y);

  void setCoordinateResolution(short resolution);

  void setGuideBox(short x, short y, short width, short height);

  void setGuideLines(short interline);

  void setGuideLines(short interline, short labelMedian);

  void setGuideLines(short interline, short labelMedian, short labelMin, short labelMax);

  void setMultipleGuideLines(int guideLineCount, short firstInterline, short interline);

  void setMultipleGuideLines(int guideLineCount, short firstInterline, short interline, short slope);

  void setMultipleGuideLines(int guideLineCount, short firstInterline, short firstSlope, short firstVoid, short interline, short slope);
}
