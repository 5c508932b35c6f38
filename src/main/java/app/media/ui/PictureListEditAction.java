/*
 * A title-bar image action that flips the picture list activity between edit and browse mode on
 * each tap.
 */
package app.media.ui;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;

/**
 * 图片编辑模式切换按钮点击事件
 */
public class PictureListEditAction extends TitleBar.ImageAction {

    public final DangdangliPictureListActivity activity;

    public PictureListEditAction(DangdangliPictureListActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        // editMode is read at tap time, so two taps in a row return the screen to the mode it
        // started in.
        activity.setEditView(!activity.editMode);
    }
}
