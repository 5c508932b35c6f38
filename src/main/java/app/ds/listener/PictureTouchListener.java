/*
 * Swaps the picture screen between two views while a finger is held down: on press photoView
 * appears and both frame layouts hide, and on release the reverse happens. Each branch also posts
 * a runnable onto ivEditPic, so it runs on that view's message queue after the current touch
 * handling. Every view is read fresh from the activity's ActivityDsPictureBinding on each event.
 */
package app.ds.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;

public final class PictureTouchListener implements View.OnTouchListener {

    public final DsLocalPictureAcitivity activity;

    public PictureTouchListener(DsLocalPictureAcitivity dsLocalPictureAcitivity) {
        this.activity = dsLocalPictureAcitivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DsLocalPictureAcitivity pictureActivity = this.activity;
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Any other action, such as a
        // move, changes nothing, so the views stay as the last press or release left them.
        int i = DsLocalPictureAcitivity.DEFAULT_POSITION;
        // While pressed, photoView is shown in place of the frame layouts
        if (motionEvent.getAction() == 0) {
            ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic.post(new androidx.appcompat.widget.DispatchRunnable(pictureActivity, 6));
            View photoView = ((ActivityDsPictureBinding) pictureActivity.getBinding()).photoView;
            photoView.setVisibility(View.VISIBLE);
            View layoutFrame = ((ActivityDsPictureBinding) pictureActivity.getBinding()).layoutFrame;
            layoutFrame.setVisibility(View.GONE);
            View layouttFrameGone = ((ActivityDsPictureBinding) pictureActivity.getBinding()).layouttFrameGone;
            layouttFrameGone.setVisibility(View.GONE);
        }
        if (motionEvent.getAction() == 1) {
            ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic.post(new ActionDispatchRunnable(pictureActivity, 4));
            View photoView = ((ActivityDsPictureBinding) pictureActivity.getBinding()).photoView;
            photoView.setVisibility(View.GONE);
            View layoutFrame = ((ActivityDsPictureBinding) pictureActivity.getBinding()).layoutFrame;
            layoutFrame.setVisibility(View.VISIBLE);
            View layouttFrameGone = ((ActivityDsPictureBinding) pictureActivity.getBinding()).layouttFrameGone;
            layouttFrameGone.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the event, which Android needs in order to keep sending this
        // view the rest of the gesture, including the ACTION_UP that restores the frames.
        return true;
    }
}
