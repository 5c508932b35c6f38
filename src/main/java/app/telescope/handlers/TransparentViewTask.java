/*
 * A Runnable for the transparent USB activity that does one of two UI changes, chosen by mode.
 * Mode 0 rotates the touch icon; any other mode ends the recording state and restores the
 * controls.
 */
package app.telescope.handlers;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

public final class TransparentViewTask implements Runnable{
    public final TelescopeTransparentUsbActivity activity;
    public final int mode;


    public TransparentViewTask( TelescopeTransparentUsbActivity activity,int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {

        switch (this.mode){
            case 0:
                // The pivot is set to the icon's centre using integer halves of its width and
                // height, so the 90 degree rotation turns it in place; for example, a width of 81
                // gives a pivot of 40. Before layout the size is zero, which puts the pivot at the
                // top-left corner.
                TelescopeTransparentUsbActivity transparentActivity = this.activity;
                ((ActivityTelescopeTransparentBinding) transparentActivity.getBinding()).ivTouch.setPivotX(((ActivityTelescopeTransparentBinding)this.activity.getBinding()).ivTouch.getWidth() / 2);
                ((ActivityTelescopeTransparentBinding)this.activity.getBinding()).ivTouch.setPivotY(((ActivityTelescopeTransparentBinding)this.activity.getBinding()).ivTouch.getHeight() / 2);
                ((ActivityTelescopeTransparentBinding)this.activity.getBinding()).ivTouch.setRotation(90.0F);
                break;
            default:
                // Controls are re-enabled, the recording flag is cleared and the idle recording
                // icon is restored; this is the last branch, so it needs no break.
                this.activity.setControlsEnabled(true);
                this.activity.setRecording(false);
                ((ActivityTelescopeTransparentBinding)this.activity.getBinding()).ivRecording.setImageResource(R.drawable.ic_wyj_recording);
        }
    }
}
