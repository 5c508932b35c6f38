/*
 * Handles state results for a SelsaRexActivity by type. Type 0 marks the mode as on and restarts
 * status observation, and type 1 deselects ivModePic and refreshes the UI. Every other type, once
 * a non-null bean arrives, checks btnShouDong and resets ivMode to a fixed drawable.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class SelsaRexStateCallback implements ResultCallback {
   public final int type;
   public final SelsaRexActivity activity;

   public SelsaRexStateCallback(SelsaRexActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      SelsaRexActivity s = this.activity;
      int mode;
      M2CommonBean bean;
      switch(this.type) {
         case 0:
            mode = SelsaRexActivity.DEFAULT_MODE;
            // isModeOn is set before observeStatus(false) is called.
            s.isModeOn = true;
            s.observeStatus(false);
            break;
         case 1:
            mode = SelsaRexActivity.DEFAULT_MODE;
            ((ActivitySelsaRexBinding)s.getBinding()).ivModePic.setSelected(false);
            s.refreshUi();
            break;
         case 2:
            bean = (M2CommonBean)result;
            if (bean != null) {
               ((ActivitySelsaRexBinding)s.getBinding()).rgLayout.setOnCheckedChangeListener(null);
               ((ActivitySelsaRexBinding)s.getBinding()).btnShouDong.setChecked(true);
               ((ActivitySelsaRexBinding)s.getBinding()).ivMode.setImageDrawable(s.getDrawable(R.drawable.ic_galvolix_mode_6));
               ((ActivitySelsaRexBinding)s.getBinding()).rgLayout.setOnCheckedChangeListener(s);
            }
            break;
         default:
            // Every type other than 0, 1 and 2 does the same as type 2.
            bean = (M2CommonBean)result;
            if (bean != null) {
               ((ActivitySelsaRexBinding)s.getBinding()).rgLayout.setOnCheckedChangeListener(null);
               ((ActivitySelsaRexBinding)s.getBinding()).btnShouDong.setChecked(true);
               ((ActivitySelsaRexBinding)s.getBinding()).ivMode.setImageDrawable(s.getDrawable(R.drawable.ic_galvolix_mode_6));
               ((ActivitySelsaRexBinding)s.getBinding()).rgLayout.setOnCheckedChangeListener(s);
            }
      }

   }
}
