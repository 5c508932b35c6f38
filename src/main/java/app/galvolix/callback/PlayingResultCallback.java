/*
 * Handles command replies for the playing screen, and the mode given to the constructor decides
 * how the reply and the stored payload are used. Mode 0 parses an M2CommonBean's settings string
 * into activity.cameraStatus. It then sets the function layout's seek bars while the activity's seek
 * listeners are detached, and reports true to the ResultCallback payload. Mode 1 closes a
 * GalvoLixModeDialog and reloads the activity's settings. Any other mode changes the
 * ImageView payload's drawable.
 */
package app.galvolix.callback;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

import app.alert.BackgroundPickerDialog;
import kotlin.text.StringsKt;
import app.callback.ResultCallback;

public final class PlayingResultCallback implements ResultCallback {
   public final DigitalCamerasPlayingActivity activity;
   /**
    * Holds a ResultCallback in mode 0, a GalvoLixModeDialog in mode 1 and an ImageView
    * otherwise; onResult casts it by mode, so a mismatched pair fails with ClassCastException.
    */
   public final Object payload;
   public final int mode;

   public PlayingResultCallback(DigitalCamerasPlayingActivity activity, ResultCallback lisnear) {
      super();
      mode = 0;
      this.activity = activity;
      this.payload = lisnear;
   }

   public PlayingResultCallback(KeyEvent.Callback payload, DigitalCamerasPlayingActivity activity, int mode) {
      this.mode = mode;
      this.payload = payload;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      switch (this.mode) {
      case 0: {
         ResultCallback lisnear = (ResultCallback) this.payload;
         M2CommonBean bean = (M2CommonBean) result;
         // If the bean, its function or its string is null, the reply does nothing and lisnear is
         // never called.
         if (bean != null && bean.getFunction() != null && bean.getFunction().getString() != null) {
            // Listeners are detached first so that the setProgress calls below don't reach them,
            // and they are reattached only after the last bar is set.
            this.activity.unbindSeekListeners();
            // The camera reports its image settings as one colon-separated string
            List split = StringsKt.split(bean.getFunction().getString(), new String[] {":"}, false, 0);
            // At least ten fields are needed, or get throws IndexOutOfBoundsException: 0 is the
            // mode, 1 to 6 are ev, wb, iso, duibidu, ruihua and baohedu, 7 feeds JiangZao3D, 8
            // feeds JiangZao and 9 is wdr.
            this.activity.cameraStatus.setMode((String) split.get(0));
            // Passing the field through Integer.parseInt normalises it, so "07" is stored as "7";
            // a non-numeric field throws NumberFormatException.
            this.activity.cameraStatus.setEv(String.valueOf(Integer.parseInt((String) split.get(1))));
            this.activity.cameraStatus.setWb(String.valueOf(Integer.parseInt((String) split.get(2))));
            this.activity.cameraStatus.setIso(String.valueOf(Integer.parseInt((String) split.get(3))));
            this.activity.cameraStatus.setDuibidu(String.valueOf(Integer.parseInt((String) split.get(4))));
            this.activity.cameraStatus.setRuihua(String.valueOf(Integer.parseInt((String) split.get(5))));
            this.activity.cameraStatus.setBaohedu(String.valueOf(Integer.parseInt((String) split.get(6))));
            // Only the exact text "1" sets a flag; "0", "true" or an empty field give false.
            this.activity.cameraStatus.setJiangZao(((String) split.get(8)).equals("1"));
            this.activity.cameraStatus.setJiangZao3D(((String) split.get(7)).equals("1"));
            this.activity.cameraStatus.setWdr((String) split.get(9));
            app.media.RealmDeviceUtil.updateDevice(this.activity.cameraStatus);
            com.blankj.utilcode.util.LogUtils.i("获取9006的mGalvoLixInfo参数", String.valueOf(this.activity.cameraStatus));
            IndicatorSeekBar isbBaoguang = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            String progressHuanhu = this.activity.cameraStatus.getEv();
            // Only ev is mapped to a seek bar step; the bars below take their stored value
            // directly, so a wb of "3" becomes progress 3.0.
            float step = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.valueToProgress(Integer.parseInt(progressHuanhu));
            isbBaoguang.setProgress(step);
            IndicatorSeekBar isbBaipingheng = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
            String wb = this.activity.cameraStatus.getWb();
            isbBaipingheng.setProgress(Float.parseFloat(wb));
            IndicatorSeekBar isbGanguang = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
            String iso = this.activity.cameraStatus.getIso();
            isbGanguang.setProgress(Float.parseFloat(iso));
            IndicatorSeekBar isbDuibi = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
            String duibidu = this.activity.cameraStatus.getDuibidu();
            isbDuibi.setProgress(Float.parseFloat(duibidu));
            IndicatorSeekBar isbRuihua = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
            String ruihua = this.activity.cameraStatus.getRuihua();
            isbRuihua.setProgress(Float.parseFloat(ruihua));
            IndicatorSeekBar isbBaohedu = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
            String baohedu = this.activity.cameraStatus.getBaohedu();
            isbBaohedu.setProgress(Float.parseFloat(baohedu));
            this.activity.bindSeekListeners();
            lisnear.onResult(true);
         }

         break;
      }
      case 1: {
         Dialog dlg = (Dialog) this.payload;
         M2CommonBean onSuccess = (M2CommonBean) result;
         // The dialog is dismissed and settings are reloaded whatever the reply is, even null.
         dlg.dismiss();
         this.activity.observeSettings(false);
         break;
      }
      default: {
         ImageView ivMode = (ImageView) this.payload;
         M2CommonBean bean = (M2CommonBean) result;
         if (bean != null) {
            ivMode.setImageDrawable(this.activity.getDrawable(R.drawable.ic_galvolix_mode_6));
         }
      }
      }
   }
}
