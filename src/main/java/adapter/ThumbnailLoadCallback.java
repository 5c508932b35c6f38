/*
 * Load callback that puts a successfully loaded Bitmap into a fixed view of the captured view
 * holder; a failed load leaves the view unchanged.
 */
package adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loader.LoadCallback;

public final class ThumbnailLoadCallback implements LoadCallback {

    public final BaseViewHolder viewHolder;

    public ThumbnailLoadCallback(BaseViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onLoadSuccess(Object data) {
        Bitmap bitmap = (Bitmap) data;
        viewHolder.setImageBitmap(2131362325, bitmap);
    }

    @Override
    public void onLoadFail() {
    }
}
