/*
 * A title-bar image action that flips the S1 picture list between edit and browse mode on each
 * tap.
 */
package app.ui;

import android.view.View;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;

public class ImageActionButton extends TitleBar.ImageAction {

    public final DangdangliPictureListXhtActivity activity;

    public ImageActionButton(DangdangliPictureListXhtActivity activity, int resId) {
        super(resId);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        activity.setEditView(!activity.editMode);
    }
}
