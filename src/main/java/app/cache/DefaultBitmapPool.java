/*
 * A pool that keeps nothing: get and getDirty always allocate a new Bitmap, and put recycles the
 * given one, so callers must not use it afterwards. The trim and clear calls have nothing to
 * release.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class DefaultBitmapPool implements TrustRootIndex {

    @Override
    @NonNull
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    @NonNull
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }
}
