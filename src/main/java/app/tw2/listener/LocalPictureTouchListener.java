/*
 * Swaps what is shown while the edited picture is pressed. On ACTION_DOWN (0) it posts an
 * ActionDispatchRunnable to ivEditPic, shows photoView and hides both frame layouts. On ACTION_UP
 * (1) or ACTION_CANCEL (3) it posts a DeferredAction instead and reverses those visibilities. Other actions change
 * nothing, and the listener returns true for every event.
 */
package app.tw2.listener;

import android.view.MotionEvent;
import android.view.View;

import app.callback2.DeferredAction;
import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;

public final class LocalPictureTouchListener implements View.OnTouchListener {
    /**
     * The activity whose binding supplies every view touched here; it is passed to both posted
     * runnables.
     */
    public final TW2LocalPictureAcitivity activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TW2LocalPictureAcitivity tW2LocalPictureAcitivity = this.activity;
        int i = TW2LocalPictureAcitivity.DEFAULT_INT;
        if (motionEvent.getAction() == 0) {
            ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.post(new ActionDispatchRunnable(tW2LocalPictureAcitivity, 13));
            View photoView = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).photoView;
            // 0 is View.VISIBLE and 8 is View.GONE, so photoView appears while layoutFrame and
            // layouttFrameGone are removed from layout.
            photoView.setVisibility(0);
            View layoutFrame = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame;
            layoutFrame.setVisibility(8);
            View layouttFrameGone = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layouttFrameGone;
            layouttFrameGone.setVisibility(8);
        }
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.post(new DeferredAction(tW2LocalPictureAcitivity, 11));
            View photoView = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).photoView;
            photoView.setVisibility(8);
            View layoutFrame = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame;
            layoutFrame.setVisibility(0);
            View layouttFrameGone = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layouttFrameGone;
            layouttFrameGone.setVisibility(0);
        }
        // Returning true from the down event keeps this view receiving the rest of the gesture,
        // including the ACTION_UP that restores the layout.
        return true;
    }

    public LocalPictureTouchListener(TW2LocalPictureAcitivity activity) {
        this.activity = activity;
    }
}
