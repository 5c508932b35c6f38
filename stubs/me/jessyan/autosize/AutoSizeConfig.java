// Stand-in for AndroidAutoSize's AutoSizeConfig (not served by any registry).
package me.jessyan.autosize;

import android.app.Application;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;
import me.jessyan.autosize.utils.ScreenUtils;

/** The design size, screen size and options that AutoSize adapts against. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private Application application;
    private float initDensity;
    private float initScaledDensity;
    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;
    private boolean baseOnWidth = true;
    private boolean excludeFontScale;
    private boolean log;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    AutoSizeConfig init(Application application) {
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
        return this;
    }

    Application getApplication() {
        return application;
    }

    float getInitDensity() {
        return initDensity;
    }

    float getInitScaledDensity() {
        return initScaledDensity;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    boolean isLog() {
        return log;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    int getScreenWidth() {
        return screenWidth;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    int getScreenHeight() {
        return screenHeight;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }
}
