/*
 * Title-bar image action that flips the album activity's editMode before calling switchEditMode,
 * so that call sees the new value.
 */
package app.click;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;

public class EditToggleAction extends TitleBar.ImageAction {
    public final DangdangliAlbumActivity activity;

    public EditToggleAction(DangdangliAlbumActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        activity.editMode = !activity.editMode;
        activity.switchEditMode();
    }
}
