/*
 * Loads the native jl_player library at most once per process, using the caller's loader or, if
 * none is given, the shared DefaultLibLoader; subclasses also get a per-class log tag.
 */
package com.jieli.lib.dv.control.base;

import com.jieli.lib.dv.control.player.JlLibLoader;

import loader.DefaultLibLoader;

/**
 * 抽像流组件
 */
public abstract class AbstractStream {

    /**
     * 日志TAG
     */
    protected String tag = getClass().getSimpleName();

    protected static final JlLibLoader sLocalLibLoader = new DefaultLibLoader(22);

    private static volatile boolean mIsLibLoaded = false;

    /**
     * 加载依赖库
     *
     * @param loader 加载器
     */
    public static synchronized void loadLibrariesOnce(JlLibLoader loader) {
        if (!mIsLibLoaded) {
            String JPLAYER_LIB = "jl_player";
            if (loader != null) {
                loader.loadLibrary(JPLAYER_LIB);
            } else {
                sLocalLibLoader.loadLibrary(JPLAYER_LIB);
            }
            // The flag is set only after the load call returns, so a load that throws leaves it
            // false and a later call tries again.
            mIsLibLoaded = true;
        }
    }
}
