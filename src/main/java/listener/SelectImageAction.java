/*
 * A title-bar image action that flips the S1 video list between edit and browse mode on each tap.
 */
package listener;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;

public class SelectImageAction extends TitleBar.ImageAction {

    public final DangdangliVideoListXtActivity activity;

    public SelectImageAction(DangdangliVideoListXtActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        activity.setEditView(!activity.editMode);
    }
}
