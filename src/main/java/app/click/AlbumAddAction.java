/*
 * Title-bar image action that, when tapped, opens the album activity's album dialog with a null
 * argument.
 */
package app.click;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;

public class AlbumAddAction extends TitleBar.ImageAction {
    public final DangdangliAlbumActivity activity;

    public AlbumAddAction(DangdangliAlbumActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        activity.showAlbumDialog(null);
    }
}
