/*
 * Lets the user compare against the original picture by pressing and holding: a press shows
 * photoView and hides both frame layers, and a release reverses this. One listener class serves
 * four local picture screens. The type picks which activity class the stored AppActivity is cast
 * to, and which binding and layout runnable are used. Each branch posts a runnable to ivEditPic,
 * with one code for press and another for release, so the posted work runs from the view's queue
 * after this handler has already switched visibility.
 */
package app.galvolix.album;

import android.view.MotionEvent;
import android.view.View;

import app.callback2.PictureLayoutRunnable;
import app.events.LayoutAdjustTask;
import app.galvolix.listeners.ImageViewResizeRunnable;
import app.mx.PictureLayoutTask;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

/**
 * While pressed, shows the original photo instead of the edited one; {@code type} selects the screen.
 */
public final class GalvoLixPictureTouchListener implements View.OnTouchListener {
   /**
    * 0 is the digital camera screen, 1 the Ds screen, 2 the TW2 screen and any other value the MX
    * screen. It must match the real class of activity, or the cast in onTouch throws
    * ClassCastException.
    */
   public final int type;
   /**
    * Held as the shared base type and cast to the concrete screen on every touch.
    */
   public final AppActivity activity;

   public GalvoLixPictureTouchListener(AppActivity appActivity, int i) {
      this.type = i;
      this.activity = appActivity;
   }

   @Override // android.view.View.OnTouchListener
   public final boolean onTouch(View v, MotionEvent event) {
      // Always returns true, so the touch is consumed. Returning true on ACTION_DOWN is what makes
      // the view keep sending the later events of the gesture, including the ACTION_UP this
      // handler needs.
      switch (this.type) {
         case 0:
            final DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = (DigitalCamerapLocalPictureAcitivity) this.activity;
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            // Action 0 is MotionEvent.ACTION_DOWN. It posts LayoutAdjuster with code 1, shows
            // photoView (0 is View.VISIBLE) and hides layoutFrame and layouttFrameGone (8 is
            // View.GONE).
            if (event.getAction() == 0) {
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.post(new ImageViewResizeRunnable(digitalCamerapLocalPictureAcitivity, 1));
                View photoView = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(0);
                View layoutFrame = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(8);
                View layouttFrameGone = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(8);
            }
            // Action 1 is MotionEvent.ACTION_UP and 3 ACTION_CANCEL; either undoes the press: it
            // posts code 2, hides photoView and shows both frames again. Moves and any other action
            // match neither check, so they leave the views as they are while still being consumed.
            if (event.getAction() == 1 || event.getAction() == 3) {
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.post(new androidx.core.widget.a_2(digitalCamerapLocalPictureAcitivity, 3));
                View photoView = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(8);
                View layoutFrame = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(0);
            }
            return true;
         case 1:
            DsLocalPictureAcitivity dsLocalPictureAcitivity = (DsLocalPictureAcitivity) this.activity;
            int position = DsLocalPictureAcitivity.DEFAULT_POSITION;
            // The Ds screen follows the same press and release pattern, using
            // PictureLayoutRunnable with codes 1 and 2.
            if (event.getAction() == 0) {
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.post(new PictureLayoutRunnable(dsLocalPictureAcitivity, 1));
                View photoView = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(0);
                View layoutFrame = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(8);
                View layouttFrameGone = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(8);
            }
            if (event.getAction() == 1 || event.getAction() == 3) {
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.post(new PictureLayoutRunnable(dsLocalPictureAcitivity, 2));
                View photoView = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(8);
                View layoutFrame = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(0);
            }
            return true;
         case 2:
            TW2LocalPictureAcitivity tW2LocalPictureAcitivity = (TW2LocalPictureAcitivity) this.activity;
            int flag = TW2LocalPictureAcitivity.DEFAULT_INT;
            // TW2 also uses ActivityDsPictureBinding and follows the same pattern, using
            // LayoutAdjustTask with codes 1 and 2.
            if (event.getAction() == 0) {
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.post(new LayoutAdjustTask(tW2LocalPictureAcitivity, 1));
                View photoView = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(0);
                View layoutFrame = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(8);
                View layouttFrameGone = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(8);
            }
            if (event.getAction() == 1 || event.getAction() == 3) {
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.post(new LayoutAdjustTask(tW2LocalPictureAcitivity, 2));
                View photoView = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(8);
                View layoutFrame = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(0);
            }
            return true;
         default:
            MXLocalPictureAcitivity mXLocalPictureAcitivity = (MXLocalPictureAcitivity) this.activity;
            // MX also uses ActivityDsPictureBinding, but it passes codes 3 and 4 to
            // PictureLayoutTask instead of 1 and 2.
            if (event.getAction() == 0) {
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.post(new PictureLayoutTask(mXLocalPictureAcitivity, 3));
                View photoView = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(0);
                View layoutFrame = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(8);
                View layouttFrameGone = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(8);
            }
            if (event.getAction() == 1 || event.getAction() == 3) {
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.post(new PictureLayoutTask(mXLocalPictureAcitivity, 4));
                View photoView = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView;
                photoView.setVisibility(8);
                View layoutFrame = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame;
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layouttFrameGone;
                layouttFrameGone.setVisibility(0);
            }
            return true;
      }
   }
}
