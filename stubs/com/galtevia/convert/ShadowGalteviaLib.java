// Stand-in for the galtevia native library under Robolectric: no library load; the licence-bound natives refuse.
package com.galtevia.convert;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Registered in src/test/resources/robolectric.properties. Model decryption decodes nothing and
 * the model init fails, as it does without a licence; with no models loaded every conversion
 * reports failure, so GalteviaLib returns null and the features stay off.
 */
@Implements(value = GalteviaLib.class, isInAndroidSdk = false)
public class ShadowGalteviaLib {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected byte[] Aes(byte[] bytes, int len) {
        return null;
    }

    @Implementation
    protected boolean InitData(byte[] dehazeParam, byte[] srParam, byte[] dehazeBin, byte[] srBin, AssetManager mgr) {
        return false;
    }

    @Implementation
    protected void ShowDetailLog(boolean isShow) {
    }

    @Implementation
    protected int ConvertBitmapWithSize(Bitmap src, Bitmap dst, int outWidth, int outHeight, boolean sharp, boolean dehaze, boolean sr, int mode) {
        return -1;
    }

    @Implementation
    protected int ConvertBitmapTest(Bitmap src, Bitmap dst, boolean sharp, boolean dehaze, boolean sr, int mode) {
        return -1;
    }
}
