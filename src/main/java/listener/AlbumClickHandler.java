/*
 * Click listener the S1 album adapter is given; the adapter reads activity to open the picture or
 * video list of the tapped album.
 */
package listener;

import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;
import com.lorvalin.mic.xht.adapter.AlbumXhtAdapter;

public class AlbumClickHandler implements AlbumXhtAdapter.OnAlbumClickListener {

    public final DangdangliAlbumXhtActivity activity;

    public AlbumClickHandler(DangdangliAlbumXhtActivity activity) {
        this.activity = activity;
    }
}
