// Stand-in for AutoSize (not served by any registry): the design size the app scales to. Once
// created it adapts each activity as it is created.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AutoSizeConfig {
    private static AutoSizeConfig instance;
    private boolean baseOnWidth = true;
    private onAdaptListener onAdaptListener;
    private int screenWidth, screenHeight;
    /**
     * The design size is fixed at 360 by 640 dp here, while the library reads it from the
     * manifest's design_width_in_dp and design_height_in_dp meta-data.
     */
    private int designWidthInDp = 360, designHeightInDp = 640;

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
            try { // the library starts with the application, which it finds this way
                instance.watch((Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Adapts every activity of the application as it is created. */
    void watch(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Every created activity is adapted, whereas the library's strategy skips activities
            // that implement CancelAdapt and takes its size from CustomAdapt; this stub checks
            // neither.
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (onAdaptListener != null) onAdaptListener.onAdaptBefore(activity, activity);
                AutoSize.autoConvertDensityOfGlobal(activity);
                if (onAdaptListener != null) onAdaptListener.onAdaptAfter(activity, activity);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    public boolean getBaseOnWidth() { return baseOnWidth; }
    public void setBaseOnWidth(boolean baseOnWidth) { this.baseOnWidth = baseOnWidth; }
    public onAdaptListener getOnAdaptListener() { return onAdaptListener; }
    public void setOnAdaptListener(onAdaptListener listener) { this.onAdaptListener = listener; }
    public int getScreenWidth() { return screenWidth; }
    public void setScreenWidth(int screenWidth) { this.screenWidth = screenWidth; }
    public int getScreenHeight() { return screenHeight; }
    public void setScreenHeight(int screenHeight) { this.screenHeight = screenHeight; }
    public int getDesignWidthInDp() { return designWidthInDp; }
    public void setDesignWidthInDp(int dp) { this.designWidthInDp = dp; }
    public int getDesignHeightInDp() { return designHeightInDp; }
    public void setDesignHeightInDp(int dp) { this.designHeightInDp = dp; }
}
