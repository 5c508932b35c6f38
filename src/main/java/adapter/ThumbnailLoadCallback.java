/*
 * Load callback that puts a successfully loaded Bitmap into a fixed view of the captured view
 * holder; a failed load leaves the view unchanged.
 */
package adapter;

import com.lorvalin.mic.R;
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
        viewHolder.setImageBitmap(R.id.iv, bitmap);
    }

    @Override
    public void onLoadFail() {
    }
}
