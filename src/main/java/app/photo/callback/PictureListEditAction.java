/*
 * Title bar image button that switches the picture list between edit mode and normal mode.
 */
package app.photo.callback;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;

public final class PictureListEditAction extends TitleBar.ImageAction {

    public final DangdangliPictureListActivity activity;

    public PictureListEditAction(DangdangliPictureListActivity baseActivity, int imageAction) {
        super(imageAction);
        this.activity = baseActivity;
    }

    @Override
    public final void performAction(View view) {
        // Each tap asks for the opposite of the activity's current editMode flag.
        activity.setEditView(!activity.editMode);
    }
}
