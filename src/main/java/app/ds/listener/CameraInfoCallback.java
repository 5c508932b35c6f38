/*
 * Applies device settings to the playing screen. Kinds 0 and 1 read extra as a z8.g, write its a
 * value into SeCai or QuWu, reset the config id to "0", clear isModeOn and save through the view
 * model with a SelsaRexResultListener of kind 3 or 4. Any other kind reads the result as an
 * M2CommonBean and extra as a follow-up ResultCallback. It unpacks the function string into the
 * mode config, saves the device, redraws six seek bars and then reports TRUE to that callback.
 */
package app.ds.listener;

import com.warkiz.widget.SeekParams;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;
import java.util.Objects;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;

public final class CameraInfoCallback implements ResultCallback {
    /**
     * Chooses the branch, and so how extra and the result are cast; a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final SelsaRexActivity activity;
    public final Object extra;

    public CameraInfoCallback(SelsaRexActivity selsaRexActivity, Object obj, int i) {
        this.kind = i;
        this.activity = selsaRexActivity;
        this.extra = obj;
    }

    @Override
    public final void onResult(Object object) {
        switch (kind) {
            case 0:
                SelsaRexActivity activity = this.activity;
                SeekParams seekParams = (SeekParams) this.extra;
                Boolean it = (Boolean) object;
                CameraParams mGalvoLixInfo = activity.modeConfig;
                Objects.requireNonNull(mGalvoLixInfo);
                mGalvoLixInfo.setMode("0");
                CameraParams mGalvoLixInfo2 = activity.modeConfig;
                Objects.requireNonNull(mGalvoLixInfo2);
                // Kind 0 (the sharpness bar) writes ruihua; for example an a value of 12 is stored
                // as "12".
                mGalvoLixInfo2.setRuihua(String.valueOf(seekParams.a));
                activity.isModeOn = false;
                SelsaRexModel viewModel = activity.getViewModel();
                CameraParams mGalvoLixInfo3 = activity.modeConfig;
                Objects.requireNonNull(mGalvoLixInfo3);
                viewModel.saveVideoSettings(activity, mGalvoLixInfo3, new SelsaRexResultListener(activity, 3), "1");
                return;
            case 1:
                SelsaRexActivity activity2 = this.activity;
                SeekParams seekParams2 = (SeekParams) this.extra;
                Boolean it2 = (Boolean) object;
                CameraParams modeConfig = activity2.modeConfig;
                Objects.requireNonNull(modeConfig);
                modeConfig.setMode("0");
                CameraParams modeConfig2 = activity2.modeConfig;
                Objects.requireNonNull(modeConfig2);
                // Kind 1 (the contrast bar) writes duibidu and reports to listener kind 4, against
                // kind 3 in the branch
                // above.
                modeConfig2.setDuibidu(String.valueOf(seekParams2.a));
                activity2.isModeOn = false;
                SelsaRexModel viewModel2 = activity2.getViewModel();
                CameraParams modeConfig3 = activity2.modeConfig;
                Objects.requireNonNull(modeConfig3);
                viewModel2.saveVideoSettings(activity2, modeConfig3, new SelsaRexResultListener(activity2, 4), "1");
                return;
            default:
                SelsaRexActivity activity3 = this.activity;
                ResultCallback lisnear = (ResultCallback) this.extra;
                M2CommonBean it3 = (M2CommonBean) object;
                int i = SelsaRexActivity.DEFAULT_MODE;
                // If the reply, its function or its string is null, nothing changes and the
                // follow-up callback is never called.
                if (it3 != null && it3.getFunction() != null && it3.getFunction().getString() != null) {
                    // Seek bar listeners are removed before the bars move and are reattached only
                    // after all six are set; if any step in between throws, they stay removed.
                    activity3.unbindSeekBarListeners();
                    String mode = it3.getFunction().getString();
                    // colon-separated settings: mode, then the slider values and flags
                    List<String> parts = kotlin.text.StringsKt.split(mode, new String[]{":"}, false, 0);
                    // Entries 0 to 9 are read, so fewer than ten entries throws
                    // IndexOutOfBoundsException. Entry 0 is the id, 1 to 6 are integers, 7 and 8
                    // are flags and 9 is the Ruihua text.
                    CameraParams modeConfig4 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig4);
                    modeConfig4.setMode(parts.get(0));
                    CameraParams modeConfig5 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig5);
                    // Integer.parseInt followed by String.valueOf rewrites the number in normal
                    // form, so "05" is stored as "5". Text that is not a number throws
                    // NumberFormatException partway through, leaving earlier fields already
                    // changed.
                    modeConfig5.setEv(String.valueOf(Integer.parseInt(parts.get(1))));
                    CameraParams modeConfig6 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig6);
                    modeConfig6.setWb(String.valueOf(Integer.parseInt(parts.get(2))));
                    CameraParams modeConfig7 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig7);
                    modeConfig7.setIso(String.valueOf(Integer.parseInt(parts.get(3))));
                    CameraParams modeConfig8 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig8);
                    modeConfig8.setDuibidu(String.valueOf(Integer.parseInt(parts.get(4))));
                    CameraParams modeConfig9 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig9);
                    modeConfig9.setBaohedu(String.valueOf(Integer.parseInt(parts.get(5))));
                    CameraParams modeConfig10 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig10);
                    modeConfig10.setRuihua(String.valueOf(Integer.parseInt(parts.get(6))));
                    CameraParams modeConfig11 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig11);
                    // A flag is true only for exactly "1", so "01" or " 1" gives false. Entry 8 is
                    // written before entry 7.
                    modeConfig11.setJiangZao(parts.get(8).equals("1"));
                    CameraParams modeConfig12 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig12);
                    modeConfig12.setFangDou(parts.get(7).equals("1"));
                    CameraParams modeConfig13 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig13);
                    // The tail is stored without parsing.
                    modeConfig13.setWdr(parts.get(9));
                    // The device record is updated before any seek bar moves, so a parse failure
                    // further down leaves the stored device newer than the screen.
                    RealmDeviceUtil.updateDevice(activity3.modeConfig);
                    IndicatorSeekBar isbBaoGuang = ((ActivitySelsaRexBinding) activity3.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    CameraParams modeConfig14 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig14);
                    String s = modeConfig14.getEv();
                    isbBaoGuang.setProgress(Float.parseFloat(s));
                    IndicatorSeekBar isbBaiPingHeng = ((ActivitySelsaRexBinding) activity3.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    CameraParams modeConfig15 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig15);
                    String s2 = modeConfig15.getWb();
                    isbBaiPingHeng.setProgress(Float.parseFloat(s2));
                    IndicatorSeekBar isbGanGuang = ((ActivitySelsaRexBinding) activity3.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    CameraParams modeConfig16 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig16);
                    String s3 = modeConfig16.getIso();
                    isbGanGuang.setProgress(Float.parseFloat(s3));
                    IndicatorSeekBar isbDuiBi = ((ActivitySelsaRexBinding) activity3.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    CameraParams modeConfig17 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig17);
                    String s4 = modeConfig17.getDuibidu();
                    isbDuiBi.setProgress(Float.parseFloat(s4));
                    IndicatorSeekBar isbRuiHua = ((ActivitySelsaRexBinding) activity3.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    CameraParams modeConfig18 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig18);
                    String s5 = modeConfig18.getRuihua();
                    isbRuiHua.setProgress(Float.parseFloat(s5));
                    IndicatorSeekBar isbBaohedu = ((ActivitySelsaRexBinding) activity3.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    CameraParams modeConfig19 = activity3.modeConfig;
                    Objects.requireNonNull(modeConfig19);
                    String s6 = modeConfig19.getBaohedu();
                    isbBaohedu.setProgress(Float.parseFloat(s6));
                    activity3.bindSeekBarListeners();
                    // The follow-up callback receives TRUE only after every field, the device
                    // record and all six bars are updated.
                    lisnear.onResult(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
