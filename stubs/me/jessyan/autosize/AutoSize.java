// Stand-in for AndroidAutoSize's AutoSize (not served by any registry).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Rewrites the density of each activity's DisplayMetrics so that the design size in dp spans the
 * screen: density = screen pixels / design dp, along the width or the height.
 */
public final class AutoSize {
    private static final String TAG = "AutoSize";
    private static boolean initialized;

    private AutoSize() {
    }

    /** Once per process: reads the starting metrics and adapts every activity as it is created. */
    public static synchronized void checkAndInit(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        AutoSizeConfig.getInstance().init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void adapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            autoConvertDensity(activity.getResources(), custom.getSizeInDp(), custom.isBaseOnWidth());
        } else {
            autoConvertDensityOfGlobal(activity);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    /** Adapts the activity against the global design size. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensityOfGlobal(activity.getResources());
    }

    static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        autoConvertDensity(resources, baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp(), baseOnWidth);
    }

    static void autoConvertDensity(Resources resources, float sizeInDp, boolean baseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getApplication() == null || sizeInDp <= 0) {
            return;
        }
        int screenSize = baseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float density = screenSize / sizeInDp;
        float fontRatio = config.isExcludeFontScale() || config.getInitDensity() == 0
                ? 1.0f : config.getInitScaledDensity() / config.getInitDensity();
        float scaledDensity = density * fontRatio;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        // Without sp support the text keeps the scaled density it has.
        boolean sp = config.getUnitsManager().isSupportSP();
        setDensity(resources.getDisplayMetrics(), density, densityDpi, sp ? scaledDensity : 0);
        setDensity(config.getApplication().getResources().getDisplayMetrics(), density, densityDpi, sp ? scaledDensity : 0);
        if (config.isLog()) {
            Log.d(TAG, "density = " + density + ", scaledDensity = " + scaledDensity + ", densityDpi = " + densityDpi
                    + " (design " + sizeInDp + " dp on " + (baseOnWidth ? "width " : "height ") + screenSize + " px)");
        }
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        if (scaledDensity > 0) {
            metrics.scaledDensity = scaledDensity;
        }
    }
}
