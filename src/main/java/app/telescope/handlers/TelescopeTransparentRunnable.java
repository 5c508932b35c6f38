/*
 * Runs one of two UI updates on a TelescopeTransparentActivity, chosen by the action passed in.
 * Action 0 rotates ivTouch by 90 degrees about its centre. Any other value re-enables the
 * controls, clears the activity's recording flag and sets ivRecording back to ic_wyj_recording.
 */
package app.telescope.handlers;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

public final class TelescopeTransparentRunnable implements Runnable {
    public final int action;
    public final TelescopeTransparentActivity activity;

    public TelescopeTransparentRunnable(TelescopeTransparentActivity telescopeTransparentActivity, int i) {
        this.action = i;
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // The pivot comes from the view's current width and height, so this must run after
            // layout; before that both are 0 and the turn would be about the top-left corner.
            // Integer division drops a half pixel: width 101 gives pivot 50.
            case 0:
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setPivotX((float) (((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.getWidth() / 2));
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setPivotY((float) (((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.getHeight() / 2));
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivTouch.setRotation(90.0f);
                return;
            // The order matters little here, but recording must end up false so other code reading
            // the flag sees the stopped state.
            default:
                this.activity.setControlsEnabled(true);
                this.activity.setRecording(false);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).ivRecording.setImageResource(R.drawable.ic_wyj_recording);
                return;
        }
    }
}
