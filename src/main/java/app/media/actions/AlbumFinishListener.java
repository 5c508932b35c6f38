/*
 * Click listener that closes the album activity it was built with, so tapping any view it is
 * attached to calls finish() on that activity.
 */
package app.media.actions;

import android.view.View;

import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;

public final class AlbumFinishListener implements View.OnClickListener {

    public final DangdangliAlbumXhtActivity activity;

    public AlbumFinishListener (
            DangdangliAlbumXhtActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick (View view) {
        this.activity.finish();
    }
}
