// Stand-in for AndroidAutoSize's AutoSizeCompat (not served by any registry).
package me.jessyan.autosize;

import android.content.res.Resources;

/** Re-applies the global adaptation to resources that the system may have reset. */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensityOfGlobal(resources);
    }
}
