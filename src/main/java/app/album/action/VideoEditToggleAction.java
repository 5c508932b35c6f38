/*
 * Title-bar image action that switches the video list activity between normal and selection mode
 * by passing the negation of its editing flag to setEditView on each tap.
 */
package app.album.action;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;

/**
 * 视频列表显示页
 * 切换编辑（选择）模式
 *
 */
public final class VideoEditToggleAction extends TitleBar.ImageAction {

    public final DangdangliVideoListActivity activity;

    public VideoEditToggleAction(DangdangliVideoListActivity a, int i) {
        super(i);
        this.activity = a;
    }

    @Override
    public void performAction(View view) {
        DangdangliVideoListActivity a = activity;
        a.setEditView(!a.editMode);
    }
}
