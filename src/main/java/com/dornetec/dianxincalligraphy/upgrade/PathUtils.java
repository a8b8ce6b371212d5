/*
 * Holds one mutable static directory prefix for downloaded installer files.
 */
package com.dornetec.dianxincalligraphy.upgrade;

public class PathUtils {

    public static String path;
}
