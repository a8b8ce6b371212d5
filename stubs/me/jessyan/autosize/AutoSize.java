// Stand-in for AutoSize (not served by any registry): scales the density so that the design
// size (in dp) fills the screen, by width or by height as configured.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

public class AutoSize {
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int[] size = ScreenUtils.getScreenSize(activity);
        int screenWidth = config.getScreenWidth() > 0 ? config.getScreenWidth() : size[0];
        int screenHeight = config.getScreenHeight() > 0 ? config.getScreenHeight() : size[1];
        float density = config.getBaseOnWidth()
                ? screenWidth * 1f / config.getDesignWidthInDp()
                : screenHeight * 1f / config.getDesignHeightInDp();
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
        }
    }
}
