/*
 * Routes results delivered to a SelsaRexActivity through ResultCallback, with the type fixed at
 * construction choosing the branch. Type 0 receives a mode string and does one of three things: it
 * asks the view model to check a file with argument "0" or "1", or it re-checks btnShouDong, or it
 * passes a code pair, a title string and two drawable names to applyModeImage along with the
 * activity's modeInfo dialog. Every other type resets ivMode to a fixed drawable once a non-null
 * M2CommonBean arrives.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Each instance serves exactly one branch, and it keeps a reference to the activity for as long as
 * the callback is held.
 */
public final class SelsaRexModeCallback implements ResultCallback {
   public final int type;
   public final SelsaRexActivity activity;

   public SelsaRexModeCallback(SelsaRexActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      SelsaRexActivity s = this.activity;
      switch(this.type) {
         case 0: {
            // A null mode skips the switch and reaches break; an unknown mode string hits default
            // and returns, so neither changes anything.
            String mode = (String)result;
            int defaultMode = SelsaRexActivity.DEFAULT_MODE;
            if (mode != null) {
               String title;
               BackgroundPickerDialog dialog;
               switch(mode) {
                  case "p40":
                     // "p40" and "p400" make the same request and differ only in the last
                     // argument, "0" versus "1".
                     s.getViewModel().checkFileExists(s, MediaResultRouter.playingInstance, "0");
                     return;
                  case "p400":
                     s.getViewModel().checkFileExists(s, MediaResultRouter.playingInstance, "1");
                     return;
                  case "fengjing":
                     title = s.getString(R.string.galvolix_mode_fengjing);
                     dialog = s.modeInfo;
                     // Each scene case passes its own first code with "0" as the second. For
                     // example, "yundong" gives "5" with "ic_galvolix_mode_3" and
                     // "selector_galvolix_yundong", and "renwu" gives "2" with
                     // "ic_galvolix_mode_1".
                     s.applyModeImage("1", "0", title, "ic_galvolix_mode_0", dialog, "selector_galvolix_fengjing");
                     return;
                  case "outside":
                     // "outside" sets no image; it only checks btnShouDong when modeConfig's mode
                     // is "0", and any other stored mode leaves the radio state as it is.
                     if (s.modeConfig.getMode().equals("0")) {
                        ((ActivitySelsaRexBinding)s.getBinding()).btnShouDong.setChecked(true);
                     }

                     return;
                  case "yundong":
                     title = s.getString(R.string.galvolix_mode_yundong);
                     dialog = s.modeInfo;
                     s.applyModeImage("5", "0", title, "ic_galvolix_mode_3", dialog, "selector_galvolix_yundong");
                     return;
                  case "yejing":
                     title = s.getString(R.string.galvolix_mode_yejing);
                     dialog = s.modeInfo;
                     s.applyModeImage("3", "0", title, "ic_galvolix_mode_2", dialog, "selector_galvolix_yejing");
                     return;
                  case "yintian":
                     title = s.getString(R.string.galvolix_mode_yintian);
                     dialog = s.modeInfo;
                     s.applyModeImage("6", "0", title, "ic_galvolix_mode_4", dialog, "selector_galvolix_yintian");
                     return;
                  case "yueliang":
                     title = s.getString(R.string.galvolix_mode_yueliang);
                     dialog = s.modeInfo;
                     s.applyModeImage("7", "0", title, "ic_galvolix_mode_5", dialog, "selector_galvolix_yueliang");
                     return;
                  case "renwu":
                     title = s.getString(R.string.galvolix_mode_renwu);
                     dialog = s.modeInfo;
                     s.applyModeImage("2", "0", title, "ic_galvolix_mode_1", dialog, "selector_galvolix_renwu");
                     return;
                  default:
                     return;
               }
            }
            break;
         }
         case 1: {
            // A null bean leaves ivMode showing whatever drawable it already had.
            M2CommonBean bean = (M2CommonBean)result;
            if (bean != null) {
               ((ActivitySelsaRexBinding)s.getBinding()).ivMode.setImageDrawable(s.getDrawable(R.drawable.ic_galvolix_mode_6));
            }
            break;
         }
         default: {
            // Every type other than 0 and 1 reacts exactly like type 1.
            M2CommonBean bean = (M2CommonBean)result;
            if (bean != null) {
               ((ActivitySelsaRexBinding)s.getBinding()).ivMode.setImageDrawable(s.getDrawable(R.drawable.ic_galvolix_mode_6));
            }
         }
      }

   }
}
