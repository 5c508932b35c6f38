/*
 * Load callback that draws a loaded Bitmap into one fixed view of the row holder it was built
 * with. A failed load leaves the row unchanged.
 */
package app.clicklisteners;

import com.lorvalin.mic.R;
import android.graphics.Bitmap;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loader.LoadCallback;

public final class ImageLoadCallback implements LoadCallback {

    public final BaseViewHolder holder;

    public ImageLoadCallback(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadFail() {

    }

    @Override
    public void onLoadSuccess(Object object) {
        // The loader result is cast straight to Bitmap, so any other object type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) object;
        this.holder.setImageBitmap(R.id.iv, bitmap);
    }
}
