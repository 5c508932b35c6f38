/*
 * Handles replies for SelsaRexActivity and TW2PlayingActivity, with kind choosing the branch and
 * deciding how payload and extra are cast. Kinds 0 and 2 take an M2CommonBean whose function
 * string holds colon-separated camera settings. They copy those settings into the activity's
 * cameraParams and move the seek bars to match between unbindSeekListeners and bindSeekListeners.
 * They then report TRUE to a follow-up ResultCallback. Kind 1 and the default close a
 * GalvoLixModeDialog and call loadDeviceState(false), but they store the dialog and activity
 * in opposite fields.
 */
package app.callback2;

import app.harmonize.CameraParams;
import app.dialog.SafeDialog;
import app.bribelio.BribeLioParams;
import app.lambda.GalvoLixModeDialog;
import app.media.RealmDeviceUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.warkiz.widget.IndicatorSeekBar;
import app.callback.ResultCallback;

import java.util.List;

public final class PlayingResultCallback implements ResultCallback {
  /**
   * Each value has a fixed meaning: 0 is the SelsaRexActivity settings parse, 1 is the
   * SelsaRexActivity dialog close, 2 is the TW2PlayingActivity settings parse, and any other
   * value is the TW2PlayingActivity dialog close.
   */
  public final int kind;
     /**
      * Holds the activity for kinds 0, 1 and 2, but the GalvoLixModeDialog for the default
      * kind.
      */
     public final Object payload;
    /**
     * Holds the follow-up ResultCallback for kinds 0 and 2, the dialog for kind 1, and the
     * TW2PlayingActivity for the default kind.
     */
    public final Object extra;

    public PlayingResultCallback(int kind,Object payload, Object extra) {
        this.kind=kind;
       this.payload=payload;
        this.extra=extra;
    }

    /**
     * Fixes kind 1. Although the dialog is the first argument, it goes to extra and the activity
     * goes to payload, matching the casts in case 1.
     */
    public PlayingResultCallback(GalvoLixModeDialog galvoLixModeDialog, SelsaRexActivity selsaRexActivity) {
        this.kind=1;
        this.payload=selsaRexActivity;
        this.extra=galvoLixModeDialog;
    }

    @Override
    public  void onResult(Object object) {
        // Each case casts payload, extra and the reply itself, so constructing this with fields of
        // the wrong types for its kind fails with ClassCastException only when the reply arrives.
        switch (kind) {
            case 0: {
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) this.payload;
                ResultCallback resultCallback = (ResultCallback) this.extra;
                M2CommonBean m2CommonBean = (M2CommonBean) object;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(selsaRexActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback, "$lisnear");
                // A null bean, a null function or a null function string returns without touching
                // cameraParams, the seek bars or the listeners. The follow-up callback is not
                // called in that case, so it runs only after a complete update.
                if (!(m2CommonBean == null || m2CommonBean.getFunction() == null || m2CommonBean.getFunction().getString() == null)) {
                    // Listeners are unbound before any progress is set and rebound only at the
                    // end, so every setProgress call below runs while they are detached.
                    selsaRexActivity.unbindSeekBarListeners();
                    String string = m2CommonBean.getFunction().getString();
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The string must split into at least ten parts, indexes 0 to 9. With fewer,
                    // parts.get throws IndexOutOfBoundsException after the listeners were unbound
                    // and before resultCallback runs.
                    List parts = StringsKt.split(string, new String[]{":"}, false, 0);
                    CameraParams bribeLioParams = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams);
                    // Worked example: "1:0:2:100:50:30:60:1:0:2" gives mode "1", ev "0", wb "2",
                    // iso "100", duibidu "50", ruihua "30" and baohedu "60". It also sets
                    // JiangZao3D true from part 7, JiangZao false from part 8, and wdr "2".
                    bribeLioParams.setMode((String) parts.get(0));
                    CameraParams bribeLioParams2 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams2);
                    // Parts 1 to 6 pass through Integer.parseInt and back to String, so "+05" is
                    // stored as "5" and "007" as "7". A non-integer such as "1.5" throws
                    // NumberFormatException partway through, leaving the earlier fields already
                    // updated.
                    bribeLioParams2.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                    CameraParams bribeLioParams3 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams3);
                    bribeLioParams3.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                    CameraParams bribeLioParams4 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams4);
                    bribeLioParams4.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                    CameraParams bribeLioParams5 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams5);
                    bribeLioParams5.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                    CameraParams bribeLioParams6 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams6);
                    bribeLioParams6.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(5))));
                    CameraParams bribeLioParams7 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams7);
                    bribeLioParams7.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(6))));
                    CameraParams bribeLioParams8 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams8);
                    // A flag is true only for the exact text "1", so " 1" or "01" give false. Part
                    // 8 feeds JiangZao and part 7 feeds JiangZao3D, the reverse of their position
                    // order.
                    bribeLioParams8.setJiangZao(((String) parts.get(8)).equals("1"));
                    CameraParams bribeLioParams9 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams9);
                    bribeLioParams9.setJiangZao3D(((String) parts.get(7)).equals("1"));
                    CameraParams bribeLioParams10 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams10);
                    // wdr is stored as raw text without integer parsing, and no seek bar is
                    // updated for it or for the two flags.
                    bribeLioParams10.setWdr((String) parts.get(9));
                    // Runs after all ten fields are written, so it receives the fully updated
                    // cameraParams.
                    RealmDeviceUtil.updateDevice(selsaRexActivity.modeConfig);
                    IndicatorSeekBar isbBaoGuang = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    CameraParams bribeLioParams11 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams11);
                    String ev = bribeLioParams11.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "ev");
                    // Each bar takes the value just stored, parsed as a float: ev "0" sets
                    // progress 0.0 and iso "100" sets 100.0. Because of the integer round trip
                    // above, these parses cannot fail.
                    isbBaoGuang.setProgress(Float.parseFloat(ev));
                    IndicatorSeekBar isbBaiPingHeng = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    CameraParams bribeLioParams12 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams12);
                    String wb = bribeLioParams12.getWb();
                    Intrinsics.checkNotNullExpressionValue(wb, "wb");
                    isbBaiPingHeng.setProgress(Float.parseFloat(wb));
                    IndicatorSeekBar isbGanGuang = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    CameraParams bribeLioParams13 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams13);
                    String iso = bribeLioParams13.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "iso");
                    isbGanGuang.setProgress(Float.parseFloat(iso));
                    IndicatorSeekBar isbDuiBi = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    CameraParams bribeLioParams14 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams14);
                    String duibidu = bribeLioParams14.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "duibidu");
                    isbDuiBi.setProgress(Float.parseFloat(duibidu));
                    IndicatorSeekBar isbRuiHua = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    CameraParams bribeLioParams15 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams15);
                    String ruihua = bribeLioParams15.getRuihua();
                    Intrinsics.checkNotNullExpressionValue(ruihua, "ruihua");
                    isbRuiHua.setProgress(Float.parseFloat(ruihua));
                    IndicatorSeekBar isbBaohedu = ((ActivitySelsaRexBinding) selsaRexActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    CameraParams bribeLioParams16 = selsaRexActivity.modeConfig;
                    Intrinsics.checkNotNull(bribeLioParams16);
                    String baohedu = bribeLioParams16.getBaohedu();
                    Intrinsics.checkNotNullExpressionValue(baohedu, "baohedu");
                    isbBaohedu.setProgress(Float.parseFloat(baohedu));
                    // Listeners come back only after every bar is set. The follow-up is told TRUE
                    // last, once cameraParams and the bars agree.
                    selsaRexActivity.bindSeekBarListeners();
                    resultCallback.onResult(Boolean.TRUE);
                }
                return;
            }
            case 1: {
                // Kind 1 expects extra to be the dialog and payload the SelsaRexActivity, as the
                // two-argument constructor arranges.
                SafeDialog controller = (GalvoLixModeDialog) this.extra;
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) this.payload;
                M2CommonBean m2CommonBean = (M2CommonBean) object;
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(controller, "$dlg");
                Intrinsics.checkNotNullParameter(selsaRexActivity, "this$0");
                // The reply's contents are never read, so even a null reply closes the dialog and
                // reloads the device state. The dialog is dismissed before the reload starts.
                controller.dismiss();
                selsaRexActivity.observeStatus(false);
                return;
            }
            case 2: {
                // Same steps as kind 0 for TW2PlayingActivity. Its binding is also cast to
                // ActivitySelsaRexBinding, so a binding of any other type throws
                // ClassCastException at the first seek bar.
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) this.payload;
                ResultCallback resultCallback = (ResultCallback) this.extra;
                M2CommonBean m2CommonBean = (M2CommonBean) object;
                int companion = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback, "$lisnear");
                // Same null guard as kind 0: nothing changes and the follow-up is not called
                // unless the bean, its function and its string are all present.
                if (!(m2CommonBean == null || m2CommonBean.getFunction() == null || m2CommonBean.getFunction().getString() == null)) {
                    tW2PlayingActivity.unbindSeekListeners();
                    String string = m2CommonBean.getFunction().getString();
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Same ten-part layout and failure cases as kind 0, including integer
                    // normalisation of parts 1 to 6 and the 7/8 order of the two JiangZao flags.
                    List parts = StringsKt.split(string, new String[]{":"}, false, 0);
                    CameraParams bribeLioParams = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams);
                    bribeLioParams.setMode((String) parts.get(0));
                    CameraParams bribeLioParams2 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams2);
                    bribeLioParams2.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                    CameraParams bribeLioParams3 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams3);
                    bribeLioParams3.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                    CameraParams bribeLioParams4 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams4);
                    bribeLioParams4.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                    CameraParams bribeLioParams5 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams5);
                    bribeLioParams5.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                    CameraParams bribeLioParams6 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams6);
                    bribeLioParams6.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(5))));
                    CameraParams bribeLioParams7 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams7);
                    bribeLioParams7.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(6))));
                    CameraParams bribeLioParams8 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams8);
                    bribeLioParams8.setJiangZao(((String) parts.get(8)).equals("1"));
                    CameraParams bribeLioParams9 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams9);
                    bribeLioParams9.setJiangZao3D(((String) parts.get(7)).equals("1"));
                    CameraParams bribeLioParams10 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams10);
                    bribeLioParams10.setWdr((String) parts.get(9));
                    // Called with TW2PlayingActivity's cameraParams after all fields are written,
                    // just as kind 0 does for its own activity.
                    RealmDeviceUtil.updateDevice(tW2PlayingActivity.cameraInfo);
                    IndicatorSeekBar isbBaoGuang = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    CameraParams bribeLioParams11 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams11);
                    String ev = bribeLioParams11.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "ev");
                    isbBaoGuang.setProgress(Float.parseFloat(ev));
                    IndicatorSeekBar isbBaiPingHeng = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    CameraParams bribeLioParams12 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams12);
                    String wb = bribeLioParams12.getWb();
                    Intrinsics.checkNotNullExpressionValue(wb, "wb");
                    isbBaiPingHeng.setProgress(Float.parseFloat(wb));
                    IndicatorSeekBar isbGanGuang = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    CameraParams bribeLioParams13 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams13);
                    String iso = bribeLioParams13.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "iso");
                    isbGanGuang.setProgress(Float.parseFloat(iso));
                    IndicatorSeekBar isbDuiBi = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    CameraParams bribeLioParams14 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams14);
                    String duibidu = bribeLioParams14.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "duibidu");
                    isbDuiBi.setProgress(Float.parseFloat(duibidu));
                    IndicatorSeekBar isbRuiHua = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    CameraParams bribeLioParams15 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams15);
                    String ruihua = bribeLioParams15.getRuihua();
                    Intrinsics.checkNotNullExpressionValue(ruihua, "ruihua");
                    isbRuiHua.setProgress(Float.parseFloat(ruihua));
                    IndicatorSeekBar isbBaohedu = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    CameraParams bribeLioParams16 = tW2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(bribeLioParams16);
                    String baohedu = bribeLioParams16.getBaohedu();
                    Intrinsics.checkNotNullExpressionValue(baohedu, "baohedu");
                    isbBaohedu.setProgress(Float.parseFloat(baohedu));
                    // Listeners are rebound and TRUE is reported only when parsing and every
                    // setProgress call have succeeded.
                    tW2PlayingActivity.bindSeekListeners();
                    resultCallback.onResult(Boolean.TRUE);
                }
                return;
            }
            default: {
                // The default kind swaps kind 1's roles: payload must be the dialog and extra the
                // TW2PlayingActivity. With the three-argument constructor, the dialog therefore
                // goes second and the activity third.
                SafeDialog controller = (GalvoLixModeDialog) this.payload;
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) this.extra;
                M2CommonBean m2CommonBean = (M2CommonBean) object;
                int companion = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(controller, "$dlg");
                Intrinsics.checkNotNullParameter(tW2PlayingActivity, "this$0");
                // The dialog is closed before loadDeviceState(false), and the reply is again
                // ignored beyond its cast.
                controller.dismiss();
                tW2PlayingActivity.observeState(false);
                return;
            }
        }

    }
}
