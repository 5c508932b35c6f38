/*
 * Takes asynchronous results for the digital camera playing screen and feeds them into that
 * screen's shared state and widgets. When the type field is 0, the result carries a
 * colon-separated parameter string from the device. That string is parsed into the activity's
 * cameraMode object, and then one of two paths refreshes the UI: the long-exposure path
 * (applyFunctionValues, listener rebinding, toggle icons and scene buttons) or the normal path
 * (seek bar positions, time text, then applyFunctionValues). Any other type is treated as the
 * answer to a long-exposure toggle and updates an icon, a stored preference and a message. All
 * state lives in the activity, so every write to cameraMode must finish before any UI step reads
 * it back.
 */
package app.galvolix.callback;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.harmonize.CameraParams;
import kotlin.text.StringsKt;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixAiLayout;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.util.SPUtil;
import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.blankj.utilcode.util.LogUtils;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;
import java.util.Objects;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no state of its own beyond the three constructor values, which are fixed when the
 * request is made. The same class therefore serves both kinds of result, and the caller picks the
 * kind through type.
 */
public final class GalvoLixResultCallback implements ResultCallback {
    /**
     * In the type 0 path this chooses the refresh branch: true runs the toggle-and-scene-button
     * branch, false runs the seek-bar branch. In any other type, once the toggle has succeeded, its
     * negation drives the icon and the message, while the value itself is what gets persisted.
     */
    public final boolean longExposure;
    /**
     * The single owner of everything this callback touches: cameraMode, the view binding, the seek
     * listener helpers and resources. Nothing is cached locally, so each read sees the latest
     * state of the activity.
     */
    public final DigitalCamerasPlayingActivity activity;
    /**
     * Only 0 is treated specially, as a scene parameter result. Every other value, negative or
     * positive, falls into the default long-exposure toggle handling.
     */
    public final int type;

    public GalvoLixResultCallback(DigitalCamerasPlayingActivity activity, boolean longExposure, int type) {
        this.type = type;
        this.activity = activity;
        this.longExposure = longExposure;
    }

    /**
     * Dispatches on type and casts obj to the payload that type expects: an M2CommonBean for 0, a
     * Boolean otherwise. Any UI work here assumes it runs where the activity's views may be
     * touched.
     */
    @Override
    public final void onResult(Object obj) {
        int type = this.type;
        boolean longExposure = this.longExposure;
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        // type 0: scene parameters reported by the device; otherwise: result of the long exposure toggle
        switch (type) {
            case 0:
                M2CommonBean m2CommonBean = (M2CommonBean) obj;
                int activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(digitalCamerasPlayingActivity, "this$0");
                // A null bean, a null function or a null string skips all parsing and UI work, so
                // cameraMode and the widgets keep their previous values. Only the trailing
                // statements after this block still run.
                if (m2CommonBean != null && m2CommonBean.getFunction() != null && m2CommonBean.getFunction().getString() != null) {
                    String function = m2CommonBean.getFunction().getString();
                    Intrinsics.checkNotNullExpressionValue(function, "getString(...)");
                    // The fields are positional, and indices 0 through 9 are read below, so the
                    // string needs at least ten colon-separated fields. With fewer fields the get
                    // calls run past the end of the list, after some fields have already been
                    // written into cameraMode.
                    List parts = StringsKt.split(function, new String[]{":"}, false, 0);
                    CameraParams bribeLioParams = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams);
                    // The mode is stored as received, without numeric parsing. The scene switch
                    // further down compares it as a string.
                    bribeLioParams.setMode((String) parts.get(0));
                    CameraParams bribeLioParams2 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams2);
                    // This field and the next five go through Integer.parseInt and back to String,
                    // which normalizes them before storage. For example "05" becomes "5" and "+3"
                    // becomes "3", while a non-numeric field throws NumberFormatException partway
                    // through the update. Because of this step, the later parseInt and parseFloat
                    // reads of these fields receive plain integer text.
                    bribeLioParams2.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                    CameraParams bribeLioParams3 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams3);
                    bribeLioParams3.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                    CameraParams bribeLioParams4 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams4);
                    bribeLioParams4.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                    CameraParams bribeLioParams5 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams5);
                    bribeLioParams5.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                    CameraParams bribeLioParams6 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams6);
                    bribeLioParams6.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(5))));
                    CameraParams bribeLioParams7 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams7);
                    bribeLioParams7.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(6))));
                    CameraParams bribeLioParams8 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams8);
                    // The flag fields are not stored in index order: index 8 sets JiangZao and
                    // index 7 sets JiangZao3D. Only the exact text "1" counts as true, so "true",
                    // " 1" or "01" all give false.
                    bribeLioParams8.setJiangZao(((String) parts.get(8)).equals("1"));
                    CameraParams bribeLioParams9 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams9);
                    bribeLioParams9.setJiangZao3D(((String) parts.get(7)).equals("1"));
                    CameraParams bribeLioParams10 = digitalCamerasPlayingActivity.cameraStatus;
                    Intrinsics.checkNotNull(bribeLioParams10);
                    // The tenth field goes into wdr as raw text, with no parsing. It is the last
                    // write before cameraMode is handed on whole.
                    bribeLioParams10.setWdr((String) parts.get(9));
                    // Called only after all ten fields have been written, so d_2.N receives the
                    // complete, updated cameraMode.
                    app.media.RealmDeviceUtil.updateDevice(digitalCamerasPlayingActivity.cameraStatus);
                    LogUtils.d(digitalCamerasPlayingActivity.getTAG(), "returnScene: adasdasd1" + m2CommonBean, digitalCamerasPlayingActivity.cameraStatus + "  " + parts);
                    // The two branches refresh different widgets from the same freshly parsed
                    // cameraMode. Both end by calling applyFunctionValues followed by
                    // bindSeekListeners.
                    if (longExposure) {
                        CameraParams bribeLioParams11 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams11);
                        String ev = bribeLioParams11.getEv();
                        Intrinsics.checkNotNullExpressionValue(ev, "ev");
                        // The values parsed back here are the normalized strings written above.
                        // For a device string "3:05:2:100:50:40:60:0:1:x", this gives ev 5, wb 2,
                        // iso 100, duibidu 50, baohedu 60 and ruihua 40. Note that baohedu comes
                        // from index 6 and ruihua from index 5.
                        int parseInt = Integer.parseInt(ev);
                        CameraParams bribeLioParams12 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams12);
                        String wb = bribeLioParams12.getWb();
                        Intrinsics.checkNotNullExpressionValue(wb, "wb");
                        int parseInt2 = Integer.parseInt(wb);
                        CameraParams bribeLioParams13 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams13);
                        String iso = bribeLioParams13.getIso();
                        Intrinsics.checkNotNullExpressionValue(iso, "iso");
                        int parseInt3 = Integer.parseInt(iso);
                        CameraParams bribeLioParams14 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams14);
                        String duibidu = bribeLioParams14.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(duibidu, "duibidu");
                        int parseInt4 = Integer.parseInt(duibidu);
                        CameraParams bribeLioParams15 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams15);
                        String baohedu = bribeLioParams15.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(baohedu, "baohedu");
                        int parseInt5 = Integer.parseInt(baohedu);
                        CameraParams bribeLioParams16 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams16);
                        String ruihua = bribeLioParams16.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(ruihua, "ruihua");
                        // The argument order is ev, wb, iso, duibidu, baohedu, ruihua. This is not
                        // the order in which the fields appear in the device string (ruihua at
                        // index 5, baohedu at index 6), so keep the two in step when editing.
                        digitalCamerasPlayingActivity.restoreSeekBars(parseInt, parseInt2, parseInt3, parseInt4, parseInt5, Integer.parseInt(ruihua));
                        // Listeners are attached only after applyFunctionValues has run, matching
                        // the order used in the other branch.
                        digitalCamerasPlayingActivity.bindSeekListeners();
                        if (digitalCamerasPlayingActivity.cameraStatus != null) {
                            ActivityDigtalcameraPlayingBinding activityDigtalcameraPlayingBinding = (ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding();
                            ImageView imageView = activityDigtalcameraPlayingBinding.ivFangdou;
                            CameraParams bribeLioParams17 = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(bribeLioParams17);
                            // fangDou is never written by the parsing above, so this icon shows
                            // whatever value cameraMode already held before this result arrived.
                            imageView.setSelected(bribeLioParams17.getFangDou());
                            ActivityDigtalcameraPlayingBinding activityDigtalcameraPlayingBinding2 = (ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding();
                            ImageView imageView2 = activityDigtalcameraPlayingBinding2.ivJiangZao;
                            CameraParams bribeLioParams18 = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(bribeLioParams18);
                            imageView2.setSelected(bribeLioParams18.getJiangZao());
                            GalvoLixAiLayout galvoLixAiLayout = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixAiLayout;
                            CameraParams bribeLioParams19 = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(bribeLioParams19);
                            galvoLixAiLayout.updateJiangZaoSelected(bribeLioParams19);
                            GalvoLixAiLayout galvoLixAiLayout2 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixAiLayout;
                            CameraParams bribeLioParams20 = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(bribeLioParams20);
                            galvoLixAiLayout2.updateJiangZaoSelected(bribeLioParams20);
                            GalvoLixAiLayout galvoLixAiLayout3 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixAiLayout;
                            Intrinsics.checkNotNull(digitalCamerasPlayingActivity.cameraStatus);
                            // btnSeCai is always deselected here, whatever cameraMode contains.
                            galvoLixAiLayout3.btnSeCai.setSelected(false);
                            GalvoLixAiLayout galvoLixAiLayout4 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixAiLayout;
                            CameraParams aiParams = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(aiParams);
                            // Like fangDou, suanFaFangDou is not part of the device string, so
                            // this reflects earlier state.
                            galvoLixAiLayout4.btnSuanFaFangDou.setSelected(aiParams.getSuanFaFangDou());
                            digitalCamerasPlayingActivity.getTAG();
                            CameraParams bribeLioParams21 = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(bribeLioParams21);
                            bribeLioParams21.toString();
                            CameraParams bribeLioParams22 = digitalCamerasPlayingActivity.cameraStatus;
                            Intrinsics.checkNotNull(bribeLioParams22);
                            String mode = bribeLioParams22.getMode();
                            if (mode != null) {
                                // The hash of a one-character string is that character's code, so
                                // "0" through "8" map to 48 through 56. The equals check inside
                                // each case rejects other strings that share the hash. For
                                // example, mode "5" hashes to 53, passes equals("5"), and checks
                                // btnYunDong.
                                switch (mode.hashCode()) {
                                    // Mode "0" checks btnShouDong and leaves the bottom icon of
                                    // btnFengJing unchanged.
                                    case 48:
                                        if (mode.equals("0")) {
                                            digitalCamerasPlayingActivity.getTAG();
                                            CameraParams bribeLioParams23 = digitalCamerasPlayingActivity.cameraStatus;
                                            Intrinsics.checkNotNull(bribeLioParams23);
                                            bribeLioParams23.getMode();
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // For modes 1, 2, 5, 6 and 7, the bottom compound drawable of
                                    // btnFengJing is replaced with a selector looked up by
                                    // resource name. The checked view is then that scene's own
                                    // button, which is btnFengJing itself only for mode 1.
                                    case 49:
                                        if (mode.equals("1")) {
                                            TextView textView = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnFengJing;
                                            Intrinsics.checkNotNullExpressionValue(textView, "btnFengJing");
                                            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, DrawableUtil.loadDrawable(MicroscopeApp.instance, digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_fengjing", "drawable", digitalCamerasPlayingActivity.getPackageName()), "getDrawable(...)"));
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnFengJing.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // Mode "2" puts its selector on btnFengJing but checks
                                    // btnRenWu.
                                    case 50:
                                        if (mode.equals("2")) {
                                            TextView textView2 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnFengJing;
                                            Intrinsics.checkNotNullExpressionValue(textView2, "btnFengJing");
                                            textView2.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, DrawableUtil.loadDrawable(MicroscopeApp.instance, digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_renwu", "drawable", digitalCamerasPlayingActivity.getPackageName()), "getDrawable(...)"));
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnRenWu.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // Modes "3" and "8" both check btnAuto and change no icon.
                                    // There is no case for 52, so mode "4" matches nothing here.
                                    // Any mode longer than one character, such as "10", also
                                    // matches nothing and leaves every scene button as it was.
                                    case 51:
                                        if (mode.equals("3")) {
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnAuto.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // Mode "5" pairs its selector on btnFengJing with checking
                                    // btnYunDong.
                                    case 53:
                                        if (mode.equals("5")) {
                                            TextView textView3 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnFengJing;
                                            Intrinsics.checkNotNullExpressionValue(textView3, "btnFengJing");
                                            textView3.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, DrawableUtil.loadDrawable(MicroscopeApp.instance, digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_yundong", "drawable", digitalCamerasPlayingActivity.getPackageName()), "getDrawable(...)"));
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnYunDong.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // Mode "6" pairs its selector on btnFengJing with checking
                                    // btnYinTian.
                                    case 54:
                                        if (mode.equals("6")) {
                                            TextView textView4 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnFengJing;
                                            Intrinsics.checkNotNullExpressionValue(textView4, "btnFengJing");
                                            textView4.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, DrawableUtil.loadDrawable(MicroscopeApp.instance, digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_yintian", "drawable", digitalCamerasPlayingActivity.getPackageName()), "getDrawable(...)"));
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnYinTian.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // Mode "7" pairs its selector on btnFengJing with checking
                                    // btnYueLiang.
                                    case 55:
                                        if (mode.equals("7")) {
                                            TextView textView5 = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnFengJing;
                                            Intrinsics.checkNotNullExpressionValue(textView5, "btnFengJing");
                                            textView5.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, DrawableUtil.loadDrawable(MicroscopeApp.instance, digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_yueliang", "drawable", digitalCamerasPlayingActivity.getPackageName()), "getDrawable(...)"));
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnYueLiang.setChecked(true);
                                            break;
                                        }
                                        break;
                                    // Mode "8" shares btnAuto with mode "3".
                                    case 56:
                                        if (mode.equals("8")) {
                                            digitalCamerasPlayingActivity.getTAG();
                                            ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnAuto.setChecked(true);
                                            break;
                                        }
                                        break;
                                }
                            }
                            LogUtils.i("initListener: ivJiangZao" + digitalCamerasPlayingActivity.cameraStatus);
                        }
                    } else {
                        // This runs before any seek bar is moved, and bindSeekListeners runs only
                        // at the end of the branch. The setProgress calls below must stay inside
                        // that bracket so the listeners are not attached while the bars are
                        // positioned from device data.
                        digitalCamerasPlayingActivity.unbindSeekListeners();
                        IndicatorSeekBar isbBaoGuang = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                        GalvoLixFunctionLayout galvoLixFunctionLayout = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout;
                        CameraParams bribeLioParams24 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams24);
                        String ev2 = bribeLioParams24.getEv();
                        Intrinsics.checkNotNullExpressionValue(ev2, "ev");
                        int parseInt6 = Integer.parseInt(ev2);
                        galvoLixFunctionLayout.getClass();
                        // EV is the only value converted before being set: it goes through
                        // GalvoLixFunctionLayout.stepFromProgress. The other five bars
                        // receive their stored value directly.
                        isbBaoGuang.setProgress(galvoLixFunctionLayout.valueToProgress(parseInt6));
                        IndicatorSeekBar isbBaiPingHeng = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                        CameraParams bribeLioParams25 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams25);
                        String wb2 = bribeLioParams25.getWb();
                        Intrinsics.checkNotNullExpressionValue(wb2, "wb");
                        // These direct values are the integer strings normalized earlier, so
                        // parseFloat turns "2" into 2.0f without error.
                        isbBaiPingHeng.setProgress(Float.parseFloat(wb2));
                        IndicatorSeekBar isbGanGuang = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                        CameraParams bribeLioParams26 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams26);
                        String iso2 = bribeLioParams26.getIso();
                        Intrinsics.checkNotNullExpressionValue(iso2, "iso");
                        float parseFloat = Float.parseFloat(iso2);
                        isbGanGuang.setProgress(parseFloat);
                        IndicatorSeekBar isbDuiBi = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                        CameraParams bribeLioParams27 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams27);
                        String duibidu2 = bribeLioParams27.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(duibidu2, "duibidu");
                        isbDuiBi.setProgress(Float.parseFloat(duibidu2));
                        IndicatorSeekBar isbRuiHua = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                        CameraParams bribeLioParams28 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams28);
                        String ruihua2 = bribeLioParams28.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(ruihua2, "ruihua");
                        isbRuiHua.setProgress(Float.parseFloat(ruihua2));
                        IndicatorSeekBar isbBaohedu = ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                        CameraParams bribeLioParams29 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams29);
                        String baohedu2 = bribeLioParams29.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(baohedu2, "baohedu");
                        isbBaohedu.setProgress(Float.parseFloat(baohedu2));
                        ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime.setText(((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).mGalvoLixFunctionLayout.getTextNum());
                        LogUtils.d(digitalCamerasPlayingActivity.getTAG(), "returnScene: adasdasd2222", digitalCamerasPlayingActivity.cameraStatus + "  " + parts);
                        CameraParams bribeLioParams30 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams30);
                        String ev3 = bribeLioParams30.getEv();
                        Intrinsics.checkNotNullExpressionValue(ev3, "ev");
                        // The same six values are parsed again from cameraMode, in the same ev,
                        // wb, iso, duibidu, baohedu, ruihua order as in the long-exposure branch.
                        int parseInt7 = Integer.parseInt(ev3);
                        CameraParams bribeLioParams31 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams31);
                        String wb3 = bribeLioParams31.getWb();
                        Intrinsics.checkNotNullExpressionValue(wb3, "wb");
                        int parseInt8 = Integer.parseInt(wb3);
                        CameraParams bribeLioParams32 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams32);
                        String iso3 = bribeLioParams32.getIso();
                        Intrinsics.checkNotNullExpressionValue(iso3, "iso");
                        int parseInt9 = Integer.parseInt(iso3);
                        CameraParams bribeLioParams33 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams33);
                        String duibidu3 = bribeLioParams33.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(duibidu3, "duibidu");
                        int parseInt10 = Integer.parseInt(duibidu3);
                        CameraParams bribeLioParams34 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams34);
                        String baohedu3 = bribeLioParams34.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(baohedu3, "baohedu");
                        int parseInt11 = Integer.parseInt(baohedu3);
                        CameraParams bribeLioParams35 = digitalCamerasPlayingActivity.cameraStatus;
                        Intrinsics.checkNotNull(bribeLioParams35);
                        String ruihua3 = bribeLioParams35.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(ruihua3, "ruihua");
                        // Runs after the seek bars have been positioned, and before the listeners
                        // are attached again on the next line.
                        digitalCamerasPlayingActivity.restoreSeekBars(parseInt7, parseInt8, parseInt9, parseInt10, parseInt11, Integer.parseInt(ruihua3));
                        digitalCamerasPlayingActivity.bindSeekListeners();
                    }
                }
                digitalCamerasPlayingActivity.getTAG();
                Objects.toString(m2CommonBean);
                return;
            // This case covers every type other than 0. obj is cast to Boolean, so a non-null
            // value of any other type would throw ClassCastException here.
            default:
                Boolean bool = (Boolean) obj;
                int activityCompanion2 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(digitalCamerasPlayingActivity, "this$0");
                if (!Boolean.TRUE.equals(bool)) {
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivLongExposure.setSelected(!longExposure);
                // The preference under "digital_longex" stores the field value itself, not the
                // negated value shown on the icon.
                SPUtil.put(digitalCamerasPlayingActivity, "digital_longex", longExposure);
                // The string passed to c.o follows the same negated flag as the icon above.
                c.o(digitalCamerasPlayingActivity, !longExposure ? digitalCamerasPlayingActivity.getString(R.string.galvolix_changbaoguan_on) : digitalCamerasPlayingActivity.getString(R.string.galvolix_changbaoguan_off));
                return;
        }
    }
}
