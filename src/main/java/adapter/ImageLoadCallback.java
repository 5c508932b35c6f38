/*
 * Load callback that fills a list row's image view with a loaded video thumbnail, or with the
 * video placeholder drawable on failure. Both outcomes log a message ending in the file name. The
 * view holder and adapter are captured at construction, and the result is applied to that holder's
 * view whenever the load finishes.
 */
package adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loader.LoadCallback;
import kotlin.jvm.internal.Ref;

public final class ImageLoadCallback implements LoadCallback {

    public final BaseViewHolder viewHolder;
    /**
     * Held as a reference wrapper and read through element only when a callback fires, so the
     * logged name is its value at that moment.
     */
    public final Ref.ObjectRef<String> fileName;
    public final DigtalCameraVideoAdapter adapter;

    public ImageLoadCallback(Ref.ObjectRef<String> fileName, BaseViewHolder viewHolder, DigtalCameraVideoAdapter adapter) {
        this.fileName = fileName;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onLoadFail() {
        LogUtils.d("加载视频缩略图 " + " 失败" + fileName.element);
        ((ImageView) viewHolder.getView(R.id.iv)).setImageDrawable(adapter.getContext().getDrawable(R.drawable.video_holder));
    }

    @Override
    public void onLoadSuccess(Object data) {
        // The loader's data is assumed to be a Bitmap; any other type throws ClassCastException
        // here.
        Bitmap bitmap = (Bitmap) data;
        ((ImageView) viewHolder.getView(R.id.iv)).setImageBitmap(bitmap);
        LogUtils.d("加载视频缩略图 " + " 成功" + fileName.element);
    }
}
