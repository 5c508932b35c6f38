/*
 * Title-bar image action that asks the video-list activity to switch its edit view to the opposite
 * of its current editMode. It passes the negated flag rather than writing editMode itself.
 */
package app.click;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;

public class VideoEditToggleAction extends TitleBar.ImageAction {
    public final DangdangliVideoListActivity activity;

    public VideoEditToggleAction(DangdangliVideoListActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        //切换编辑 模式
        activity.setEditView(!activity.editMode);
    }
}
