/*
 * Shows a movie thumbnail requested by loadThumbnail: the loaded bitmap on success, or on failure
 * the same placeholder drawable used for unknown file types, so both outcomes set the view.
 */
package com.lorvalin.mic.tw2.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import loader.LoadCallback;

public final class ThumbnailCallback implements LoadCallback {
    public final ImageView imageView;
    public final TW2PlayingActivity activity;

    public ThumbnailCallback(ImageView imageView, TW2PlayingActivity playingActivity) {
        this.imageView = imageView;
        this.activity = playingActivity;
    }

    @Override
    public void onLoadFail() {
        this.imageView.setImageDrawable(this.activity.getDrawable(R.drawable.ic_m_2_resources_bg));
    }

    @Override
    public void onLoadSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.imageView.setImageBitmap(bitmap);
    }
}
