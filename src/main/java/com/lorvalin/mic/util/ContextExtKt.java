/*
 * Holds one shared preferences handle, opened once when the class is first used.
 */
package com.lorvalin.mic.util;

import android.app.Application;
import android.content.SharedPreferences;

import com.lorvalin.mic.MicroscopeApp;

public final class ContextExtKt {
    private static final SharedPreferences sp;

    public static final SharedPreferences getSharedPreferences() {
        return sp;
    }

    static {
        Application application = MicroscopeApp.instance;
        // The file is named after the package plus "_preferences", opened in private mode, and
        // MicroscopeApp.instance must already be set.
        SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName() + "_preferences", 0);
        sp = sharedPreferences;
    }
}
