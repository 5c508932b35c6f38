/*
 * Load callback for a video row's thumbnail. On success it shows the loaded Bitmap in
 * iv_video_thumbnail, and on failure it puts a fixed drawable there instead. Each outcome also
 * passes a message built with text.a to i_2.b.
 */
package app.clicklisteners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Ref.ObjectRef;
import loader.LoadCallback;

public final class ThumbnailLoadListener implements LoadCallback {

    public final ObjectRef<String> text;
    public final BaseViewHolder holder;
    public final DsVideoAdapter adapter;

    public ThumbnailLoadListener(ObjectRef<String> text,
                                 BaseViewHolder holder,
                                 DsVideoAdapter adapter) {
        this.text = text;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onLoadFail() {
        LogUtils.i("加载视频缩略图  失败" + this.text.element);
        ImageView imageView = this.holder.getView(R.id.iv_video_thumbnail);
        // The fallback drawable is resolved through adapter.getContext(). The adapter given at
        // construction is used only on this failure path.
        imageView.setImageDrawable(adapter.getContext().getDrawable(R.drawable.ic_galvolix_video_bg));
    }

    @Override
    public void onLoadSuccess(Object object) {
        Bitmap bitmap = (Bitmap) object;
        ImageView imageView = this.holder.getView(R.id.iv_video_thumbnail);
        imageView.setImageBitmap(bitmap);
        LogUtils.i("加载视频缩略图  成功" + this.text.element);
    }
}
