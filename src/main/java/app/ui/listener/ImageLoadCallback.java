/*
 * Puts a loaded bitmap, cast from the success data, into a fixed image view of the bound row. A
 * failed load leaves that view unchanged.
 */
package app.ui.listener;

import com.lorvalin.mic.R;
import android.graphics.Bitmap;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import loader.LoadCallback;

public final class ImageLoadCallback implements LoadCallback {

  @Override
  public void onLoadSuccess(Object data) {
    Bitmap bitmap = (Bitmap) data;
    holder.setImageBitmap(R.id.iv, bitmap);
  }

  @Override
  public void onLoadFail() {}

  public final BaseViewHolder holder;

  public ImageLoadCallback(BaseViewHolder baseViewHolder) {
    this.holder = baseViewHolder;
  }
}
