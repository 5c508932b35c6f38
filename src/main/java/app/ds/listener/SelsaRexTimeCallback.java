/*
 * Handles tick-time and dialog results for the playing screens; the type is fixed at construction
 * and data holds either a time holder or a dialog. Type 0 parses the countdown seconds and, when
 * they are positive, sets isRefreshing and starts cameraClient. It then always launches
 * TakePicSuspend in the view model's scope, with a SelsaRexActionCallback of type 1 to receive
 * the outcome. Type 1 dismisses the dialog and restarts status observation, and type 2 does for a
 * TW2PlayingActivity what CountdownCallback type 0 does, using countdownTimer.
 */
package app.ds.listener;

import androidx.lifecycle.ViewModelKt;

import app.alert.BackgroundPickerDialog;
import app.callback.ResultCallback;
import app.dialog.SafeDialog;
import app.selsarex.command.TakePicSuspend;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelsaRexTimeCallback implements ResultCallback {
   public final int type;
   /**
    * The field is typed as Object because its content depends on type: a time holder for types 0
    * and 2, and a BackgroundPickerDialog for type 1. A mismatch throws ClassCastException.
    */
   public final Object data;
   public final Object activity;

   public SelsaRexTimeCallback(Object data, AppActivity activity, int type) {
      this.type = type;
      this.data = data;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      switch(this.type) {
         case 0: {
            Ref.IntRef time = (Ref.IntRef)this.data;
            SelsaRexActivity s = (SelsaRexActivity)this.activity;
            M2CommonBean bean = (M2CommonBean)result;
            int mode = SelsaRexActivity.DEFAULT_MODE;
            if (bean != null && bean.getFunction() != null && bean.getFunction().getValue() != null) {
               String value = bean.getFunction().getValue();
               int seconds = Integer.parseInt(value);
               time.element = seconds;
               // For example, "3" sets isRefreshing and starts a 3-second countdown, while "0"
               // only stores 0 in the holder.
               if (seconds > 0) {
                  s.isRefreshing = true;
                  CountDownController controller = new CountDownController();
                  s.cameraClient = controller;
                  controller.callback = s;
                  controller.setTotalSeconds(seconds);
                  s.cameraClient.start();
               }
            }

            SelsaRexModel model = s.getViewModel();
            // The picture is launched even when the bean is null or the seconds are not positive,
            // so it is taken with or without a countdown. The type 1 action callback later clears
            // isRefreshing and plays the sound and vibration.
            SelsaRexActionCallback callback = new SelsaRexActionCallback(s, 1);
            // run the take-picture block in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TakePicSuspend(s, model, callback, null));
            return;
         }
         case 1: {
            SafeDialog dialog = (BackgroundPickerDialog)this.data;
            SelsaRexActivity s = (SelsaRexActivity)this.activity;
            int mode = SelsaRexActivity.DEFAULT_MODE;
            // The dialog is dismissed before status observation restarts.
            dialog.dismiss();
            s.observeStatus(false);
            return;
         }
         default: {
            Ref.IntRef time = (Ref.IntRef)this.data;
            TW2PlayingActivity s = (TW2PlayingActivity)this.activity;
            M2CommonBean bean = (M2CommonBean)result;
            int index = TW2PlayingActivity.DEFAULT_INDEX;
            if (bean != null && bean.getFunction() != null && bean.getFunction().getValue() != null) {
               String value = bean.getFunction().getValue();
               time.element = Integer.parseInt(value);
               s.getTAG();
               bean.toString();
               int seconds = time.element;
               if (seconds > 0) {
                  if (s.countdownTimer != null && s.countdownTimer.isRunning()) {
                     s.countdownTimer.release();
                  }
                  CountDownController controller = new CountDownController();
                  // The new controller replaces countdownTimer, which is the same field
                  // CountdownCallback checks and stops for statuses "2", "12", "14" and "19".
                  s.countdownTimer = controller;
                  controller.callback = s;
                  controller.setTotalSeconds(seconds);
                  s.countdownTimer.start();
               }
            }
            return;
         }
      }

   }
}
