/*
 * Holds the album activity so that AlbumAdapter's album click callbacks can reach it.
 */
package app.media.ui;

import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity;
import com.lorvalin.mic.telescope.adapter.album.AlbumAdapter;

/**
 * 选择相册点击事件
 *
 */
public class AlbumActivityListener implements AlbumAdapter.AlbumClickListener {

    /**
     * Set once in the constructor and never replaced.
     */
    public final DangdangliAlbumActivity activity;

    public AlbumActivityListener(DangdangliAlbumActivity activity) {
        this.activity = activity;
    }
}
