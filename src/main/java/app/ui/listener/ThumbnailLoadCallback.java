/*
 * Shows the result of a video thumbnail load in one row. On success the bitmap goes into a fixed
 * image view, and on failure a drawable from the adapter's context replaces it. Both outcomes log
 * a message ending with the title.
 */
package app.ui.listener;

import com.lorvalin.mic.R;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Ref.ObjectRef;

import loader.LoadCallback;

public final class ThumbnailLoadCallback implements LoadCallback {

  @Override
  public void onLoadFail() {
    LogUtils.d(android.support.v4.media.c_2.h("加载视频缩略图  失败").append(this.title.element).toString());
    ((ImageView) holder.getView(R.id.imageView)).setImageDrawable(adapter.getContext().getDrawable(R.drawable.ic_galvolix_video_bg));
  }

  @Override
  public void onLoadSuccess(Object data) {
    Bitmap bitmap = (Bitmap) data;
    ((ImageView) holder.getView(R.id.imageView)).setImageBitmap(bitmap);
    LogUtils.d(android.support.v4.media.c_2.h("加载视频缩略图  成功").append(this.title.element).toString());
  }

  /**
   * The title is read from field a only when a load finishes, so the log shows the value held at
   * that moment.
   */
  public final ObjectRef<String> title;
  public final BaseViewHolder holder;
  public final TW2VideoAdapter adapter;

  public ThumbnailLoadCallback(ObjectRef<String> objectRef,
      BaseViewHolder baseViewHolder,
      TW2VideoAdapter tw2VideoAdapter) {
    this.title = objectRef;
    this.holder = baseViewHolder;
    this.adapter = tw2VideoAdapter;
  }
}
