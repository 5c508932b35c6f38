/*
 * Serves two callback roles keyed by `kind`: `onResult` handles kind 0 and its default, and
 * `invoke` handles kind 2 and its default. Kind 0 deletes a stored device record in a Realm
 * transaction and hands completion to `ResultDispatcher` kind 0 for the main activity. The default
 * `onResult` branch splits a status string into `CameraParams`, saves them, moves the activity's
 * seek bars with their listeners detached, then reports true to the callback stored in `second`.
 * `invoke` calls methods on the object it receives, using the stored pair.
 */
package app.callback2;

import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.DeviceBean;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;
import app.media.DeviceDeleteTransaction;
import app.media.RealmDeviceUtil;

import app.callback.ResultCallback;

import java.util.List;

import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher2 implements ResultCallback, ListenerSet.Event {

    /**
     * Shared by both methods. A kind handled explicitly by one method takes the other method's
     * default branch, so the kind must match the method the caller uses.
     */
    public final int kind;
    /**
     * Cast differently per branch: a `DeviceBean`, a `DigitalCamerasPlayingActivity` or a
     * `AnalyticsListener.EventTime`.
     */
    public final Object first;
    /**
     * Cast differently per branch: the main activity, a `ResultCallback`, a `DecoderCounters` or a `PlaybackException`.
     */
    public final Object second;

    /**
     * Takes the two stored objects first and the kind last. This order differs from
     * `ResultDispatcher`'s constructor.
     */
    public CallbackDispatcher2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                DeviceBean deviceBean = (DeviceBean) this.first;
                DeviceMainAvtivity deviceMainAvtivity = (DeviceMainAvtivity) this.second;
                Intrinsics.checkNotNullParameter(deviceBean, "$mDeviceBean");
                Intrinsics.checkNotNullParameter(deviceMainAvtivity, "this$0");
                // The device's wifi value picks the record to delete. `ResultDispatcher` kind 0
                // then runs the activity's follow-up on its UI thread.
                RealmDeviceUtil.getRealm().executeTransaction(new DeviceDeleteTransaction(deviceBean.getDeviceWifi(), new ResultDispatcher(deviceMainAvtivity, 0)));
                return;
            default:
                DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = (DigitalCamerasPlayingActivity) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                M2CommonBean m2CommonBean = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter(digitalCamerasPlayingActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback, "$lisnear");
                // A null bean, function or string returns silently, and the stored callback is
                // never called.
                if (m2CommonBean != null && m2CommonBean.getFunction() != null && m2CommonBean.getFunction().getString() != null) {
                    // Listeners are detached before the bars are moved and reattached at the end.
                    // An exception in between leaves them detached.
                    digitalCamerasPlayingActivity.unbindSeekListeners();
                    String string = m2CommonBean.getFunction().getString();
                    Intrinsics.checkNotNullExpressionValue(string, "it.function.string");
                    // Indexes 0 to 9 of `parts` are read below, so fewer than ten parts throws
                    // `IndexOutOfBoundsException`. For parts [0,2,1,3,4,5,6,1,0,x] the result is
                    // shootMode "0", ev "2", wb "1", iso "3", duibidu "4", ruihua "5", baohedu
                    // "6", first toggle true, second toggle false, extra "x".
                    List parts = StringsKt.split(string, new String[]{":"}, false, 0);
                    CameraParams cameraParams = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams);
                    cameraParams.setMode((String) parts.get(0));
                    CameraParams cameraParams2 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams2);
                    // Parsing and rewriting normalizes the text, so "05" becomes "5" and "+3"
                    // becomes "3". Non-numeric text throws `NumberFormatException`.
                    cameraParams2.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                    CameraParams cameraParams3 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams3);
                    cameraParams3.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                    CameraParams cameraParams4 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams4);
                    cameraParams4.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                    CameraParams cameraParams5 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams5);
                    cameraParams5.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                    CameraParams cameraParams6 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams6);
                    cameraParams6.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(5))));
                    CameraParams cameraParams7 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams7);
                    cameraParams7.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(6))));
                    CameraParams cameraParams8 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams8);
                    // Part 8 drives the second toggle and part 7 the first. Only the exact text
                    // "1" counts as true.
                    cameraParams8.setFangDou(((String) parts.get(8)).equals("1"));
                    CameraParams cameraParams9 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams9);
                    cameraParams9.setJiangZao(((String) parts.get(7)).equals("1"));
                    CameraParams cameraParams10 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams10);
                    // Part 9 is stored as received, with no parsing.
                    cameraParams10.setWdr((String) parts.get(9));
                    // The parameters are saved before any bar is moved, so a later parse failure
                    // leaves the stored record already updated.
                    RealmDeviceUtil.updateDevice(digitalCamerasPlayingActivity.cameraStatus);
                    com.blankj.utilcode.util.LogUtils.i("获取9006的mGalvoLixInfo参数", String.valueOf(digitalCamerasPlayingActivity.cameraStatus));
                    IndicatorSeekBar isbBaoGuang = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    GalvoLixFunctionLayout galvoLixFunctionLayout = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout;
                    CameraParams cameraParams11 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams11);
                    String ev = cameraParams11.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "mGalvoLixInfo!!.ev");
                    // Only EV goes through `valueToProgress`. The other bars take the stored value
                    // directly as a float.
                    isbBaoGuang.setProgress(galvoLixFunctionLayout.valueToProgress(Integer.parseInt(ev)));
                    IndicatorSeekBar isbBaiPingHeng = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    CameraParams cameraParams12 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams12);
                    String wb = cameraParams12.getWb();
                    Intrinsics.checkNotNullExpressionValue(wb, "mGalvoLixInfo!!.wb");
                    isbBaiPingHeng.setProgress(Float.parseFloat(wb));
                    IndicatorSeekBar isbGanGuang = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    CameraParams cameraParams13 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams13);
                    String iso = cameraParams13.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "mGalvoLixInfo!!.iso");
                    isbGanGuang.setProgress(Float.parseFloat(iso));
                    IndicatorSeekBar isbDuiBi = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    CameraParams cameraParams14 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams14);
                    String duibidu = cameraParams14.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "mGalvoLixInfo!!.duibidu");
                    isbDuiBi.setProgress(Float.parseFloat(duibidu));
                    IndicatorSeekBar isbRuiHua = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    CameraParams cameraParams15 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams15);
                    String ruihua = cameraParams15.getRuihua();
                    Intrinsics.checkNotNullExpressionValue(ruihua, "mGalvoLixInfo!!.ruihua");
                    isbRuiHua.setProgress(Float.parseFloat(ruihua));
                    IndicatorSeekBar isbBaohedu = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    CameraParams cameraParams16 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraParams16);
                    String baohedu = cameraParams16.getBaohedu();
                    Intrinsics.checkNotNullExpressionValue(baohedu, "mGalvoLixInfo!!.baohedu");
                    isbBaohedu.setProgress(Float.parseFloat(baohedu));
                    digitalCamerasPlayingActivity.bindSeekListeners();
                    // True is reported only after every field is stored and every bar is moved.
                    resultCallback.onResult(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                AnalyticsListener.EventTime listener = (AnalyticsListener.EventTime) this.first;
                DecoderCounters counters = (DecoderCounters) this.second;
                AnalyticsListener eventTarget = (AnalyticsListener) obj;
                // Kind 2 calls `z` and then `c0` with 1 on the received object, in that order,
                // passing the same listener and counters to both.
                eventTarget.z(listener, counters);
                eventTarget.c0(listener, 1, counters);
                return;
            default:
                AnalyticsListener.EventTime listener2 = (AnalyticsListener.EventTime) this.first;
                PlaybackException connection = (PlaybackException) this.second;
                AnalyticsListener eventTarget2 = (AnalyticsListener) obj;
                // Any kind other than 2 makes a single `y` call with the listener and connection.
                eventTarget2.y(listener2, connection);
                return;
        }
    }
}
