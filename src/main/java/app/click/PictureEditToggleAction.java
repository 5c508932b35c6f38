/*
 * Title-bar image action that asks the picture-list activity to switch its edit view to the
 * opposite of its current editMode. It passes the negated flag rather than writing editMode
 * itself.
 */
package app.click;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;

public class PictureEditToggleAction extends TitleBar.ImageAction {
    public final DangdangliPictureListActivity activity;

    public PictureEditToggleAction(DangdangliPictureListActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        //切换编辑 模式
        activity.setEditView(!activity.editMode);
    }
}
