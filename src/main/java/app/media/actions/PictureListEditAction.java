/*
 * Title-bar image action that flips the picture-list activity between edit and normal view: each
 * tap passes the negation of the activity's current editMode to setEditView.
 */
package app.media.actions;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;

public final class PictureListEditAction extends TitleBar.ImageAction {

    public final DangdangliPictureListXhtActivity activity;

    public PictureListEditAction (DangdangliPictureListXhtActivity activity,
            int icon) {
        super(icon);
        this.activity = activity;
    }

    @Override
    public final void performAction (View view) {

        {
            //切换编辑视图
            this.activity.setEditView(!this.activity.editMode);
        }
    }
}
