/*
 * Declares how int-coordinate ink is added to an unstructured input: strokes given as an
 * IIntStroke or as x and y arrays, with or without offsets, strides and a count. It also declares
 * the coordinate resolution, guide box and guide-line setters, with the same signatures as
 * IIntStructuredInput. No character methods and no index overloads are declared.
 */
package com.zensatro.myscript.engine;

/** Unstructured input with int coordinates. */
public interface IIntUnstructuredInput extends IInput
{
  void addStroke(IIntStroke stroke);

  void addStroke(int[] x, int xOffset, int xStride, int[] y, int yOffset, int yStride, int pointCount);

  void addStroke(int[] x, int xPointOffset, int[] y, int yPointOffset, int pointCount);

  void addStroke(int[] x, int[] y);

  void setCoordinateResolution(int resolution);

  void setGuideBox(int x, int y, int width, int height);

  void setGuideLines(int interline);

  void setGuideLines(int interline, int labelMedian);

  void setGuideLines(int interline, int labelMedian, int labelMin, int labelMax);

  void setMultipleGuideLines(int guideLineCount, int firstInterline, int interline);

  void setMultipleGuideLines(int guideLineCount, int firstInterline, int interline, int slope);

  void setMultipleGuideLines(int guideLineCount, int firstInterline, int firstSlope, int firstVoid, int interline, int slope);
}
