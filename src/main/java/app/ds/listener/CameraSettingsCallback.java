/*
 * Takes a camera-settings reply, stores it in the owning playing screen's CameraParams, saves that
 * record, and then brings the screen's controls up to date. The constructor fixes three values:
 * the screen object, which screen class it is, and whether the update started on the camera side.
 * onResult reads the reply's function string as a list of ten fields and writes them into the
 * params in a fixed order. It saves the params with RealmDeviceUtil and then runs one of two UI
 * paths. The camera-side path re-applies the values and syncs toggles and the scene radio group.
 * The other path moves the function-layout sliders first and then re-applies the values.
 */
package app.ds.listener;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixAiLayout;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is bound to one screen. onResult casts the stored activity according to
 * activityType, so the type passed to the constructor must match the object actually passed, or
 * the cast throws ClassCastException.
 */
public final class CameraSettingsCallback implements ResultCallback {
    /**
     * Picks the branch in onResult. 0 means the activity is a SelsaRexActivity; every other
     * value, not only 1, is treated as a TW2PlayingActivity.
     */
    public final int activityType;

    /**
     * Stored as Object so one callback class can serve both screen types. It is cast back to the
     * concrete class on each call, and the screen it names owns the CameraParams that onResult
     * changes.
     */
    public final Object activity;
    /**
     * Selects the UI path after the values are saved. When true, the toggle icons and scene
     * buttons are synced from the params. When false, the function layout is prepared and its
     * sliders are moved to the new values.
     */
    public final boolean fromCamera;

    /**
     * Only stores its arguments. No check is made here that activityType agrees with the runtime
     * class of activity; that mismatch shows up only when onResult runs.
     */
    public CameraSettingsCallback(AppActivity activity, boolean fromCamera, int activityType) {
        this.activityType = activityType;

        this.activity = activity;
        this.fromCamera = fromCamera;
    }

    @Override
    public final void onResult(Object result) {
        // Both branches do the same work on different fields: modeConfig for SelsaRexActivity and
        // cameraInfo for TW2PlayingActivity. Both read the views through ActivitySelsaRexBinding,
        // so a change to the steps in one branch usually has to be made in the other as well.
        switch (activityType) {
            case 0: {
                final SelsaRexActivity dsActivity = (SelsaRexActivity) this.activity;
                boolean fromCamera = this.fromCamera;
                // The result is expected to be an M2CommonBean or null. Any other type throws
                // ClassCastException here, before any state is touched.
                M2CommonBean it = (M2CommonBean) result;

                Intrinsics.checkNotNullParameter(dsActivity, "this$0");
                // A null bean, a null function or a null function string ends the call silently.
                // In that case the params, the stored record and the views all keep their previous
                // values.
                if (it != null && it.getFunction() != null && it.getFunction().getString() != null) {
                    String functionString = it.getFunction().getString();
                    Intrinsics.checkNotNullExpressionValue(functionString, "it.function.string");
                    // The fields come from split applied to the function string with ":" as the
                    // separator argument. The code that follows reads positions 0 to 9, so a
                    // usable reply carries exactly ten fields. Example: "H:3:2:100:50:60:40:1:0:T"
                    // gives mode "H", ev 3, wb 2, iso 100, duibidu 50, baohedu 60, ruihua 40,
                    // anti-shake "1", noise reduction "0" and tail "T".
                    List list = kotlin.text.StringsKt.split(functionString, new String[]{":"}, false, 0);

                    // A reply with other than ten fields is dropped before any setter runs, so the
                    // params are never partly overwritten by a wrong-length reply.
                    if (list.size() != 10) {
                        return;
                    }

                    // Each setter re-reads dsActivity.modeConfig and passes it to jb.i_2.e before
                    // use, so the field is read fresh on every step rather than cached once.
                    CameraParams params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    // Field 0 is stored as text without change. Fields 1 to 6 are stored only
                    // after an integer round-trip.
                    params.setMode((String) list.get(0));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    // Integer.parseInt followed by String.valueOf normalises each numeric field.
                    // For example, "007" is stored as "7", "+3" as "3" and "-02" as "-2". A field
                    // that is not a whole number, such as "" or "1.5", throws
                    // NumberFormatException. Any fields set before that point stay changed, and
                    // the save below is skipped.
                    params.setEv(String.valueOf(Integer.parseInt((String) list.get(1))));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    params.setWb(String.valueOf(Integer.parseInt((String) list.get(2))));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    params.setIso(String.valueOf(Integer.parseInt((String) list.get(3))));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    params.setDuibidu(String.valueOf(Integer.parseInt((String) list.get(4))));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    params.setBaohedu(String.valueOf(Integer.parseInt((String) list.get(5))));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    params.setRuihua(String.valueOf(Integer.parseInt((String) list.get(6))));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    // Field 8 feeds noise reduction and field 7 anti-shake, written in
                    // that order. Only the exact string "1" counts as on, so "01", " 1" or "true"
                    // all leave the switch off.
                    params.setJiangZao(((String) list.get(8)).equals("1"));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    // Field 7 is compared in the same way as field 8: only "1" gives true.
                    params.setFangDou(((String) list.get(7)).equals("1"));
                    params = dsActivity.modeConfig;
                    Intrinsics.checkNotNull(params);
                    // Field 9 is stored unparsed as the tail (wdr), so it may hold any text,
                    // including an empty string.
                    params.setWdr((String) list.get(9));
                    // The params are saved before any view work. A failure in the UI steps below
                    // therefore does not undo the stored values.
                    RealmDeviceUtil.updateDevice(dsActivity.modeConfig);

                    // The two paths share the final applyCameraParams and refreshParamViews calls.
                    // The camera-side path also syncs toggles and scene buttons; the other path
                    // moves the sliders first.
                    if (fromCamera) {
                        CameraParams info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        String value = info.getEv();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ev");
                        // The values are read back from the params just written rather than from
                        // the list. Because they were normalised above, each parseInt here sees
                        // canonical digits. For example, the stored "7" gives ev 7.
                        int ev = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getWb();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.wb");
                        int wb = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getIso();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.iso");
                        int iso = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.duibidu");
                        int duibidu = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.baohedu");
                        int baohedu = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ruihua");
                        // The argument order is ev, wb, iso, duibidu, baohedu, ruihua, which
                        // matches fields 1 to 6 of the reply. Changing the order would feed one
                        // setting's value into another.
                        dsActivity.initSeekBars(ev, wb, iso, duibidu, baohedu, Integer.parseInt(value));
                        // Runs after initSeekBars so the listeners are attached once the bars hold
                        // the new values.
                        dsActivity.bindSeekBarListeners();
                        info = dsActivity.modeConfig;
                        // modeConfig is read again here and null-checked. If it is null, the
                        // toggles and scene buttons are left as they were and the method returns
                        // normally.
                        if (info != null) {
                            ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                    .ivFangdou.setSelected(info.getFangDou());
                            ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                    .ivJiangZao.setSelected(info.getJiangZao());
                            ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                    .mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(info.getJiangZao());
                            ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                    .mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(info.getJiangZao());
                            ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                    .mGalvoLixAiLayout.getBtnSeCai().setSelected(false);
                            // The AI layout's three options are set from the params. The second
                            // option is always cleared, whatever the params hold.
                            GalvoLixAiLayout aiLayout = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                    .mGalvoLixAiLayout;
                            // The third option follows isThirdOptionOn from the same params object
                            // checked above.
                            aiLayout.getBtnSuanFaFangDou().setSelected(info.getSuanFaFangDou());
                            info = dsActivity.modeConfig;
                            Intrinsics.checkNotNull(info);
                            // The scene mode is field 0 of the reply, read back from the params.
                            String sceneMode = info.getMode();

                            // A null scene mode leaves every scene button as it was.
                            if (sceneMode != null) {
                                // Each matched case checks exactly one scene button and then
                                // returns. Values with no case, such as "4", and any other string
                                // leave the scene buttons unchanged.
                                switch (sceneMode) {
                                    // Mode "0" checks btnShouDong and sets no drawable.
                                    case "0":
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnShouDong.setChecked(true);
                                        return;
                                    case "1":
                                        // For modes 1, 2, 3, 5, 6 and 7, a selector drawable
                                        // chosen by mode is looked up by name. It is placed as the
                                        // bottom compound drawable of btnFengJing, and then the
                                        // button for that mode is checked.
                                        RadioButton sceneButton = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        // getIdentifier resolves the drawable by name at run time
                                        // and returns 0 when no drawable of that name exists in
                                        // the package. Renaming the resource without updating this
                                        // string breaks the lookup.
                                        int identifier = dsActivity.getResources()
                                                .getIdentifier("selector_galvolix_fengjing", "drawable", dsActivity.getPackageName());
                                        // The drawable is loaded through MicroscopeApp.instance
                                        // resources using the id found from the activity. If the
                                        // id is 0, getDrawable throws Resources.NotFoundException.
                                        Drawable drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        // The three leading nulls clear the left, top and right
                                        // drawables. Only the bottom slot carries the scene icon.
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing.setChecked(true);
                                        return;
                                    // Mode "2" follows the same steps with the renwu selector and
                                    // checks btnRenWu.
                                    case "2":
                                        sceneButton = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = dsActivity.getResources()
                                                .getIdentifier("selector_galvolix_renwu", "drawable", dsActivity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnRenWu.setChecked(true);
                                        return;
                                    case "3":
                                        sceneButton = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = dsActivity.getResources()
                                                .getIdentifier("selector_galvolix_yejing", "drawable", dsActivity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnYeJing.setChecked(true);
                                        return;
                                    case "5":
                                        sceneButton = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = dsActivity.getResources()
                                                .getIdentifier("selector_galvolix_yundong", "drawable", dsActivity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnYunDong.setChecked(true);
                                        return;
                                    case "6":
                                        sceneButton = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = dsActivity.getResources()
                                                .getIdentifier("selector_galvolix_yintian", "drawable", dsActivity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnYinTian.setChecked(true);
                                        return;
                                    case "7":
                                        sceneButton = ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = dsActivity.getResources()
                                                .getIdentifier("selector_galvolix_yueliang", "drawable", dsActivity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                                .btnYueLiang.setChecked(true);
                                }
                            }
                        }
                    } else {
                        // The seek bar listeners are detached before the sliders are moved.
                        dsActivity.unbindSeekBarListeners();
                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                .mGalvoLixFunctionLayout.getIsbBaoGuang()
                                .setProgress(Float.parseFloat(dsActivity.modeConfig.getEv()));
                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                .mGalvoLixFunctionLayout.getIsbBaiPingHeng()
                                .setProgress(Float.parseFloat(dsActivity.modeConfig.getWb()));
                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                .mGalvoLixFunctionLayout.getIsbGanGuang()
                                .setProgress(Float.parseFloat(dsActivity.modeConfig.getIso()));
                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                .mGalvoLixFunctionLayout.getIsbDuiBi()
                                .setProgress(Float.parseFloat(dsActivity.modeConfig.getDuibidu()));
                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                .mGalvoLixFunctionLayout.getIsbRuiHua()
                                .setProgress(Float.parseFloat(dsActivity.modeConfig.getRuihua()));
                        ((ActivitySelsaRexBinding) dsActivity.getBinding())
                                .mGalvoLixFunctionLayout.getIsbBaohedu()
                                .setProgress(Float.parseFloat(dsActivity.modeConfig.getBaohedu()));

                        ((ActivitySelsaRexBinding) dsActivity.getBinding()).tvTextTime
                                .setText(((ActivitySelsaRexBinding) dsActivity.getBinding())
                                        .mGalvoLixFunctionLayout.getTextNum());
                        // The sliders and tvTextTime are updated before the values are applied.
                        // tvTextTime takes the layout's getTextNum after all six sliders have been
                        // set.
                        CameraParams info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        String value = info.getEv();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ev");
                        int ev = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getWb();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.wb");
                        int wb = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getIso();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.iso");
                        int iso = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.duibidu");
                        int duibidu = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.baohedu");
                        int baohedu = Integer.parseInt(value);
                        info = dsActivity.modeConfig;
                        Intrinsics.checkNotNull(info);
                        value = info.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ruihua");
                        // The same six values in the same order as the camera-side path, again
                        // read back from the normalised params.
                        dsActivity.initSeekBars(ev, wb, iso, duibidu, baohedu, Integer.parseInt(value));
                        // Refreshes the parameter views after the values are applied, as the
                        // camera-side path does.
                        dsActivity.bindSeekBarListeners();
                    }

                }

                return;
            }
            // Any activityType other than 0 lands here, and the activity is cast to
            // TW2PlayingActivity.
            default: {
                // Throws ClassCastException if the stored object is not a TW2PlayingActivity.
                final TW2PlayingActivity tw2Activity = (TW2PlayingActivity) this.activity;
                boolean fromCamera = this.fromCamera;
                M2CommonBean it = (M2CommonBean) result;

                Intrinsics.checkNotNullParameter(tw2Activity, "this$0");
                // The same null rule as the other branch: a missing bean, function or string ends
                // the call with cameraInfo, the stored record and the views left as they were.
                if (it != null && it.getFunction() != null && it.getFunction().getString() != null) {
                    String functionString = it.getFunction().getString();
                    Intrinsics.checkNotNullExpressionValue(functionString, "it.function.string");
                    // The list is built with the same call and arguments as the other branch, so
                    // the ten-field layout from head to tail is shared by both screens.
                    List list = kotlin.text.StringsKt.split(functionString, new String[]{":"}, false, 0);

                    // Any count but ten ends the call before cameraInfo is touched.
                    if (list.size() != 10) {
                        return;
                    }

                    // Every setter re-reads tw2Activity.cameraInfo and passes it to jb.i_2.e
                    // before writing.
                    CameraParams params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setMode((String) list.get(0));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    // As in the other branch, each numeric field is normalised through an int, for
                    // example "-02" becomes "-2". A non-numeric field throws and stops the
                    // remaining setters and the save.
                    params.setEv(String.valueOf(Integer.parseInt((String) list.get(1))));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setWb(String.valueOf(Integer.parseInt((String) list.get(2))));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setIso(String.valueOf(Integer.parseInt((String) list.get(3))));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setDuibidu(String.valueOf(Integer.parseInt((String) list.get(4))));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setBaohedu(String.valueOf(Integer.parseInt((String) list.get(5))));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setRuihua(String.valueOf(Integer.parseInt((String) list.get(6))));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    // Noise reduction takes field 8 and anti-shake field 7. Only "1"
                    // gives true.
                    params.setJiangZao(((String) list.get(8)).equals("1"));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setFangDou(((String) list.get(7)).equals("1"));
                    params = tw2Activity.cameraInfo;
                    Intrinsics.checkNotNull(params);
                    params.setWdr((String) list.get(9));
                    // cameraInfo is saved before any view change, so the stored record holds the
                    // new values even if a later UI step throws.
                    RealmDeviceUtil.updateDevice(tw2Activity.cameraInfo);

                    // When true, the toggles and scene buttons are synced from cameraInfo.
                    // Otherwise the function-layout sliders are moved.
                    if (fromCamera) {
                        CameraParams info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        String value = info.getEv();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ev");
                        int ev = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getWb();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.wb");
                        int wb = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getIso();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.iso");
                        int iso = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.duibidu");
                        int duibidu = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.baohedu");
                        int baohedu = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ruihua");
                        // The six integers go in reply order: ev, wb, iso, duibidu, baohedu,
                        // ruihua.
                        tw2Activity.setSeekBarValues(ev, wb, iso, duibidu, baohedu, Integer.parseInt(value));
                        tw2Activity.bindSeekListeners();
                        info = tw2Activity.cameraInfo;
                        // If cameraInfo is null at this point, the toggles and scene buttons are
                        // skipped and the call ends normally.
                        if (info != null) {
                            ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                    .ivFangdou.setSelected(info.getFangDou());
                            ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                    .ivJiangZao.setSelected(info.getJiangZao());
                            ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                    .mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(info.getJiangZao());
                            ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                    .mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(info.getJiangZao());
                            ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                    .mGalvoLixAiLayout.getBtnSeCai().setSelected(false);
                            GalvoLixAiLayout aiLayout = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                    .mGalvoLixAiLayout;
                            aiLayout.getBtnSuanFaFangDou().setSelected(info.getSuanFaFangDou());
                            info = tw2Activity.cameraInfo;
                            Intrinsics.checkNotNull(info);
                            // The scene mode comes from cameraInfo, not from the reply just
                            // parsed.
                            String sceneMode = info.getMode();

                            if (sceneMode != null) {
                                // One case per known mode. A matching case returns after checking
                                // its button, and any unlisted value changes nothing.
                                switch (sceneMode) {
                                    case "0":
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnShouDong.setChecked(true);
                                        return;
                                    // The selector for this mode is set as btnFengJing's bottom
                                    // drawable, and then btnFengJing is checked.
                                    case "1":
                                        RadioButton sceneButton = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        int identifier = tw2Activity.getResources()
                                                .getIdentifier("selector_galvolix_fengjing", "drawable", tw2Activity.getPackageName());
                                        Drawable drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing.setChecked(true);
                                        return;
                                    case "2":
                                        sceneButton = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = tw2Activity.getResources()
                                                .getIdentifier("selector_galvolix_renwu", "drawable", tw2Activity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnRenWu.setChecked(true);
                                        return;
                                    case "3":
                                        sceneButton = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = tw2Activity.getResources()
                                                .getIdentifier("selector_galvolix_yejing", "drawable", tw2Activity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnYeJing.setChecked(true);
                                        return;
                                    case "5":
                                        sceneButton = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = tw2Activity.getResources()
                                                .getIdentifier("selector_galvolix_yundong", "drawable", tw2Activity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnYunDong.setChecked(true);
                                        return;
                                    case "6":
                                        sceneButton = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = tw2Activity.getResources()
                                                .getIdentifier("selector_galvolix_yintian", "drawable", tw2Activity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnYinTian.setChecked(true);
                                        return;
                                    case "7":
                                        sceneButton = ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnFengJing;
                                        Intrinsics.checkNotNullExpressionValue(sceneButton, "binding.btnFengJing");
                                        identifier = tw2Activity.getResources()
                                                .getIdentifier("selector_galvolix_yueliang", "drawable", tw2Activity.getPackageName());
                                        drawable = MicroscopeApp.instance.getResources()
                                                .getDrawable(identifier);
                                        Intrinsics.checkNotNullExpressionValue(drawable, "instance.resources.getDrawable(img)");
                                        sceneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                                        ((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                                .btnYueLiang.setChecked(true);
                                }
                            }
                        }
                    } else {
                        // The function layout must be prepared before its sliders are moved to the
                        // values from cameraInfo.
                        tw2Activity.unbindSeekListeners();
                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout
                                .getIsbBaoGuang().setProgress(Float.parseFloat(tw2Activity.cameraInfo.getEv()));
                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout
                                .getIsbBaiPingHeng().setProgress(Float.parseFloat(tw2Activity.cameraInfo.getWb()));
                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout
                                .getIsbGanGuang().setProgress(Float.parseFloat(tw2Activity.cameraInfo.getIso()));
                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout
                                .getIsbDuiBi().setProgress(Float.parseFloat(tw2Activity.cameraInfo.getDuibidu()));
                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout
                                .getIsbRuiHua().setProgress(Float.parseFloat(tw2Activity.cameraInfo.getRuihua()));
                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout
                                .getIsbBaohedu().setProgress(Float.parseFloat(tw2Activity.cameraInfo.getBaohedu()));

                        ((ActivitySelsaRexBinding) tw2Activity.getBinding()).tvTextTime
                                .setText(((ActivitySelsaRexBinding) tw2Activity.getBinding())
                                        .mGalvoLixFunctionLayout.getTextNum());

                        // These values are read back from cameraInfo after the sliders have been
                        // set, so the sliders and the applied settings come from the same stored
                        // strings.
                        CameraParams info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        String value = info.getEv();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ev");
                        int ev = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getWb();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.wb");
                        int wb = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getIso();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.iso");
                        int iso = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getDuibidu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.duibidu");
                        int duibidu = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getBaohedu();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.baohedu");
                        int baohedu = Integer.parseInt(value);
                        info = tw2Activity.cameraInfo;
                        Intrinsics.checkNotNull(info);
                        value = info.getRuihua();
                        Intrinsics.checkNotNullExpressionValue(value, "mGalvoLixInfo!!.ruihua");
                        // Applies the six values and then refreshes the parameter views, matching
                        // the order used on the camera-side path.
                        tw2Activity.setSeekBarValues(ev, wb, iso, duibidu, baohedu, Integer.parseInt(value));
                        tw2Activity.bindSeekListeners();
                    }

                }

                return;
            }
        }
    }

}
