/*
 * Reads the system display metrics once, when the class loads, and exposes them statically. They
 * come from Resources.getSystem, so they reflect the device display, not any app-level
 * configuration.
 */
package app.origin.model;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public abstract class DisplayMetricsHolder {
    public static final DisplayMetrics displayMetrics;

    static {
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        displayMetrics = system.getDisplayMetrics();
    }
}
