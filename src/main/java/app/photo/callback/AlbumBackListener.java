/*
 * Click listener that makes a tapped view act like the back key for the DangdangliAlbumActivity it
 * holds.
 */
package app.photo.callback;

import android.view.View;

import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;

public final class AlbumBackListener implements View.OnClickListener {

    public final DangdangliAlbumActivity activity;

    public AlbumBackListener(DangdangliAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the activity's own back handling, so any override of onBackPressed there also
        // applies to this button.
        activity.onBackPressed();
    }
}
