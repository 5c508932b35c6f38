/*
 * Click listener that finishes the activity held by the given MyImageAdapter on any click,
 * ignoring which view was clicked.
 */
package app.album;

import android.view.View;

import com.lorvalin.mic.telescope.adapter.album.MyImageAdapter;

public final class AlbumClickListener implements View.OnClickListener {
    public final MyImageAdapter adapter;

    public AlbumClickListener(MyImageAdapter myImageAdapter) {
        this.adapter = myImageAdapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.activity.finish();
    }
}
