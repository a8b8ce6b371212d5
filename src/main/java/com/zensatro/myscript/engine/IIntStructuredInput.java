/*
 * Declares how int-coordinate ink is added to a structured input: characters with or without a
 * box, and strokes given either as an IIntStroke or as separate x and y arrays. The array
 * overloads take per-array offsets and strides, or point offsets and a count, and some add a
 * trailing int. It also declares setters for the coordinate resolution, a guide box, and single or
 * multiple guide lines. IIntUnstructuredInput declares a subset of these, with no characters and
 * no overloads taking a trailing index or pointOffset.
 */
package com.zensatro.myscript.engine;

/** Structured input with int coordinates. */
public interface IIntStructuredInput extends IInput
{
  void addCharacter(InputCharacter character);

  void addCharacter(InputCharacter character, int x, int y, int w, int h);

  void addStroke(IIntStroke stroke);

  void addStroke(IIntStroke stroke, int index);

  void addStroke(int[] x, int xOffset, int xStride, int[] y, int yOffset, int yStride, int pointCount);

  void addStroke(int[] x, int xOffset, int xStride, int[] y, int yOffset, int yStride, int pointCount, int index);

  void addStroke(int[] x, int xPointOffset, int[] y, int yPointOffset, int pointCount);

  void addStroke(int[] x, int xPointOffset, int[] y, int yPointOffset, int pointCount, int pointOffset);

  void addStroke(int[] x, int[] y);

  void addStroke(int[] x, int[] y, int pointCount);

  void setCoordinateResolution(int resolution);

  void setGuideBox(int x, int y, int width, int height);

  void setGuideLines(int interline);

  void setGuideLines(int interline, int labelMedian);

  void setGuideLines(int interline, int labelMedian, int labelMin, int labelMax);

  /**
   * The three overloads grow from a count, first interline and interline, to an added slope, to a
   * separate firstSlope and firstVoid for the first line.
   */
  void setMultipleGuideLines(int guideLineCount, int firstInterline, int interline);

  void setMultipleGuideLines(int guideLineCount, int firstInterline, int interline, int slope);

  void setMultipleGuideLines(int guideLineCount, int firstInterline, int firstSlope, int firstVoid, int interline, int slope);
}
