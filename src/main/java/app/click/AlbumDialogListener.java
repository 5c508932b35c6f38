/*
 * Click listener of the album dialog opened from the change-album screen: once the dialog has
 * saved the new album, the screen reloads its list of user albums.
 */
package app.click;

import android.view.View;

import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity;

public final class AlbumDialogListener implements View.OnClickListener {
    public final DangdangliChangeAlbumActivity activity;
    public final int kind;

    public AlbumDialogListener(DangdangliChangeAlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.loadCustomAlbums();
    }
}
