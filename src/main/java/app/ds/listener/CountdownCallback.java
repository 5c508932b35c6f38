/*
 * Handles countdown results for two playing screens, with the constructor deciding the branch.
 * Type 0 parses a seconds value from an M2CommonBean into the shared holder; when it is positive,
 * it starts a new CountDownController that is stored in cameraClient, with the activity as its
 * callback. Type 1 stores a status string in tickStatus and, depending on the code, hides buttons,
 * stops countdownTimer, toggles ivYaokong, or requests the tick time through a
 * SelsaRexTimeCallback that shares the same holder.
 */
package app.ds.listener;

import android.view.View;

import app.callback.ResultCallback;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import kotlin.jvm.internal.Ref;

public final class CountdownCallback implements ResultCallback {
   public final int type;
   public final Object activity;
   /**
    * Field a of this holder receives the parsed seconds; because the holder is passed on to
    * SelsaRexTimeCallback, that callback writes its value into the same object.
    */
   public final Ref.IntRef time;

   /**
    * Parameter order selects the branch: the activity first gives type 1, and the holder first
    * gives type 0.
    */
   public CountdownCallback(TW2PlayingActivity activity, Ref.IntRef time) {
      this.type = 1;
      this.activity = activity;
      this.time = time;
   }

   public CountdownCallback(Ref.IntRef time, SelsaRexActivity activity) {
      this.type = 0;
      this.time = time;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      switch(this.type) {
         case 0: {
            Ref.IntRef time = this.time;
            SelsaRexActivity s = (SelsaRexActivity)this.activity;
            M2CommonBean bean = (M2CommonBean)result;
            int mode = SelsaRexActivity.DEFAULT_MODE;
            if (bean != null && bean.getFunction() != null && bean.getFunction().getValue() != null) {
               String value = bean.getFunction().getValue();
               // For example, a value of "10" stores 10 and starts a 10-second countdown, while
               // "0" or a negative number is stored but starts nothing.
               time.element = Integer.parseInt(value);
               s.getTAG();
               bean.toString();
               int seconds = time.element;
               if (seconds > 0) {
                  if (s.cameraClient != null && s.cameraClient.isRunning()) {
                     s.cameraClient.release();
                  }
                  CountDownController controller = new CountDownController();
                  // A fresh controller replaces whatever cameraClient held before (a running one
                  // is released first), and the activity receives its events as the callback.
                  s.cameraClient = controller;
                  controller.callback = s;
                  controller.setTotalSeconds(seconds);
                  s.cameraClient.start();
               }
            }
            return;
         }
         default: {
            TW2PlayingActivity s = (TW2PlayingActivity)this.activity;
            Ref.IntRef time = this.time;
            String status = (String)result;
            int index = TW2PlayingActivity.DEFAULT_INDEX;
            // tickStatus is stored before the switch, so it is recorded even for codes that change
            // nothing.
            s.tickStatus = status;
            switch(status) {
               case "1": {
                  View ivSetting = ((ActivitySelsaRexBinding)s.getBinding()).ivSetting;
                  // 8 is View.GONE; status "1" hides both the setting and the full-screen buttons.
                  ivSetting.setVisibility(8);
                  View ivFull = ((ActivitySelsaRexBinding)s.getBinding()).ivFull;
                  ivFull.setVisibility(8);
                  return;
               }
               case "2":
               case "12":
               case "14":
               case "19": {
                  // stop a running countdown and show the full-screen button
                  CountDownController controller = s.countdownTimer;
                  // Only a running countdown is stopped and has its text hidden; the setting
                  // button is hidden and the full-screen button shown (0 is View.VISIBLE) either
                  // way.
                  if (controller.isRunning()) {
                     View tvTickTime = ((ActivitySelsaRexBinding)s.getBinding()).tvTickTime;
                     tvTickTime.setVisibility(8);
                     s.countdownTimer.release();
                  }

                  View ivSetting = ((ActivitySelsaRexBinding)s.getBinding()).ivSetting;
                  ivSetting.setVisibility(8);
                  View ivFull = ((ActivitySelsaRexBinding)s.getBinding()).ivFull;
                  ivFull.setVisibility(0);
                  s.refreshUi();
                  s.isConnected = false;
                  return;
               }
               case "15":
                  // The tick time is fetched only when no capture is in progress. Its result goes
                  // to SelsaRexTimeCallback's default branch, which starts countdownTimer.
                  if (!s.isCapturing) {
                     s.getViewModel().fetchStatus(s, new SelsaRexTimeCallback(time, s, 2));
                  }

                  return;
               case "20":
                  ((ActivitySelsaRexBinding)s.getBinding()).ivYaokong.setSelected(true);
                  return;
               case "21":
                  ((ActivitySelsaRexBinding)s.getBinding()).ivYaokong.setSelected(false);
                  return;
               default:
                  return;
            }
         }
      }

   }
}
