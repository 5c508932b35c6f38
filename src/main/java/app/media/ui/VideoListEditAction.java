/*
 * A title-bar image action that toggles the video list activity between edit and browse mode each
 * time it is tapped.
 */
package app.media.ui;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;

/**
 * 视频列表页面的 编辑按钮点击事件
 */
public class VideoListEditAction extends TitleBar.ImageAction {

    public final DangdangliVideoListActivity activity;

    public VideoListEditAction(DangdangliVideoListActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        // The new mode is the negation of the current editMode, so repeated taps alternate between
        // the two modes.
        activity.setEditView(!activity.editMode);
    }
}
