/*
 * Handles action results for a SelsaRexActivity, with each instance bound to one branch by its
 * type. Type 0 restarts status observation, and type 1 ends the refresh state and gives picture
 * feedback by sound and vibration. Type 2 toggles the anti-shake button and writes the new state
 * through modeConfig to RealmDeviceUtil. Types 3 and 4 reset the ivMode image, and any other type
 * logs an event and refreshes the UI.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import android.os.Vibrator;

import app.callback.ResultCallback;
import app.harmonize.MediaRecord;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.SoundUtil;
import com.blankj.utilcode.util.LogUtils;

public final class SelsaRexActionCallback implements ResultCallback {
   public final int type;
   public final SelsaRexActivity activity;

   public SelsaRexActionCallback(SelsaRexActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      SelsaRexActivity s = this.activity;
      int mode;
      switch(this.type) {
         case 0:
            mode = SelsaRexActivity.DEFAULT_MODE;
            s.observeStatus(false);
            break;
         case 1: {
            mode = SelsaRexActivity.DEFAULT_MODE;
            // SelsaRexTimeCallback type 0 sets this flag before a countdown and then hands the
            // picture result to a type 1 instance of this class, which clears it here.
            s.isRefreshing = false;
            SoundUtil soundUtil = SoundUtil.Companion.getInstance(s);
            MediaRecord setting = s.deviceInfo;
            Boolean picSound = setting.getEnabled();
            // Whether a sound plays depends on the picSound value from deviceInfo, which is passed
            // straight through.
            soundUtil.takePicSound(picSound);
            Vibrator vibrator = s.vibrator;
            if (vibrator != null && vibrator.hasVibrator()) {
               vibrator = s.vibrator;
               // Cancelling first stops any vibration already running, so the new pattern starts
               // from its beginning.
               vibrator.cancel();
               vibrator = s.vibrator;
               // The pattern alternates off and on times in milliseconds: 50 off, then 100 on,
               // then two zero entries. A repeat index of -1 plays it once.
               long[] pattern = new long[]{50L, 100L, 0L, 0L};
               vibrator.vibrate(pattern, -1);
            }
            break;
         }
         case 2: {
            Boolean clicked = (Boolean)result;
            mode = SelsaRexActivity.DEFAULT_MODE;
            // When result is false nothing changes. When it is true, the selected state is flipped
            // and that new state is what gets stored, so the button and modeConfig stay equal.
            if (clicked) {
               ((ActivitySelsaRexBinding)s.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().setSelected(!((ActivitySelsaRexBinding)s.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
               s.modeConfig.setSuanFaFangDou(((ActivitySelsaRexBinding)s.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
               // The changed modeConfig is written out only after setSuanFaFangDou has updated it.
               RealmDeviceUtil.updateDevice(s.modeConfig);
            }
            break;
         }
         case 3: {
            M2CommonBean bean = (M2CommonBean)result;
            if (bean != null) {
               ((ActivitySelsaRexBinding)s.getBinding()).ivMode.setImageDrawable(s.getDrawable(R.drawable.ic_galvolix_mode_6));
            }
            break;
         }
         case 4: {
            M2CommonBean bean = (M2CommonBean)result;
            if (bean != null) {
               ((ActivitySelsaRexBinding)s.getBinding()).ivMode.setImageDrawable(s.getDrawable(R.drawable.ic_galvolix_mode_6));
            }
            break;
         }
         default:
            LogUtils.d("点击了切换拍照", "3001");
            // The UI is refreshed after the event is logged.
            s.refreshUi();
      }

   }
}
