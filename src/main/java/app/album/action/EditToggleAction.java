/*
 * Title-bar image action that switches the picture list activity between normal and selection mode
 * by passing the negation of its editing flag to setEditView on each tap.
 */
package app.album.action;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;

/**
 * 图片列表显示页
 * 切换编辑（选择）模式
 *
 */
public final class EditToggleAction extends TitleBar.ImageAction {

    public final DangdangliPictureListActivity activity;

    public EditToggleAction(DangdangliPictureListActivity a, int i) {
        super(i);
        this.activity = a;
    }

    @Override
    public void performAction(View view) {
        DangdangliPictureListActivity a = activity;
        a.setEditView(!a.editMode);
    }
}
