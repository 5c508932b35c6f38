/*
 * Applies a camera scene reply to a DigitalCamerasPlayingActivity. onResult splits the reply string into ten fields,
 * writes them into the activity's shared cameraStatus and hands that to
 * RealmDeviceUtil.updateDevice. It then redraws the controls, with fromCamera choosing which of
 * two redraw paths runs.
 */
package app.callback3;

import android.widget.ImageView;
import android.widget.RadioButton;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.digitalcameras.GalvoLixAiLayout;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;
import kotlin.text.StringsKt;
import app.media.RealmDeviceUtil;
import app.callback.ResultCallback;

import java.util.List;
import java.util.Objects;

public final class GalvoLixSceneCallback implements ResultCallback {
    /**
     * The DigitalCamerasPlayingActivity; it is cast, never checked.
     */
    public final Object target;
    /**
     * In onResult, true restores the seek bars and syncs the icons, AI layout and scene buttons,
     * while false sets each seek bar's progress directly.
     */
    public final boolean fromCamera;

    public GalvoLixSceneCallback(Object target, boolean fromCamera) {
        this.target = target;
        this.fromCamera = fromCamera;
    }

    @Override
    public void onResult(Object obj) {
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = (DigitalCamerasPlayingActivity) this.target;
        boolean fromCamera = this.fromCamera;
        // A null reply skips all parsing and UI work; only the calls after the if block run.
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        if (m2CommonBean != null) {
            // Both the function object and its string must be non-null; otherwise cameraStatus is
            // left untouched and nothing is redrawn.
            if ((m2CommonBean.getFunction() != null ? m2CommonBean : null) != null && m2CommonBean.getFunction().getString() != null) {
                // Kotlin's split with limit 0 keeps every piece, empty ones included, so "3::5"
                // yields three parts with an empty middle one. Indexes 0 to 9 are read below, so a
                // reply with fewer than ten parts throws IndexOutOfBoundsException. cameraStatus
                // may then be partly changed, but updateDevice is never reached.
                String string = m2CommonBean.getFunction().getString();
                // the scene settings arrive as one colon-separated string
                List parts = StringsKt.split(string, new String[]{":"}, false, 0);
                CameraParams cameraParams = digitalCamerasPlayingActivity.cameraStatus;
                // Field order in the string: 0 scene mode, 1 ev, 2 wb, 3 iso, 4 duibidu, 5
                // baohedu, 6 ruihua, 7 JiangZao flag, 8 Fangdou flag, 9 scene extra. Scene mode
                // and extra are stored as raw strings.
                cameraParams.setMode((String) parts.get(0));
                CameraParams cameraParams2 = digitalCamerasPlayingActivity.cameraStatus;
                // Numeric fields go through Integer.parseInt and back to String, which normalises
                // them, e.g. "+05" becomes "5" and "-03" becomes "-3". A non-integer piece such as
                // "1.5" or "" throws NumberFormatException and aborts the rest of the method.
                cameraParams2.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                CameraParams cameraParams3 = digitalCamerasPlayingActivity.cameraStatus;
                cameraParams3.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                CameraParams cameraParams4 = digitalCamerasPlayingActivity.cameraStatus;
                cameraParams4.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                CameraParams cameraParams5 = digitalCamerasPlayingActivity.cameraStatus;
                cameraParams5.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                CameraParams cameraParams6 = digitalCamerasPlayingActivity.cameraStatus;
                cameraParams6.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(5))));
                CameraParams cameraParams7 = digitalCamerasPlayingActivity.cameraStatus;
                cameraParams7.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(6))));
                CameraParams cameraParams8 = digitalCamerasPlayingActivity.cameraStatus;
                // The flag is true only for the exact piece "1"; "0", "01" or " 1" all give false.
                // Index 8 feeds Fangdou and index 7 feeds JiangZao.
                cameraParams8.setFangDou(((String) parts.get(8)).equals("1"));
                CameraParams cameraParams9 = digitalCamerasPlayingActivity.cameraStatus;
                cameraParams9.setJiangZao(((String) parts.get(7)).equals("1"));
                CameraParams cameraParams10 = digitalCamerasPlayingActivity.cameraStatus;
                // For the reply "3:-2:50:100:40:60:30:1:0:x" this leaves sceneMode "3", ev "-2",
                // wb "50", iso "100", duibidu "40", baohedu "60", ruihua "30", JiangZao true,
                // Fangdou false and sceneExtra "x".
                cameraParams10.setWdr((String) parts.get(9));
                // Called only after all ten fields are set, so this method never hands
                // updateDevice a half-applied reply.
                RealmDeviceUtil.updateDevice(digitalCamerasPlayingActivity.cameraStatus);
                LogUtils.a(digitalCamerasPlayingActivity.getTAG(), "returnScene: adasdasd1" + m2CommonBean, digitalCamerasPlayingActivity.cameraStatus + "  " + parts);
                if (fromCamera) {
                    // The six numeric fields are passed in the same order as reply indexes 1 to 6.
                    digitalCamerasPlayingActivity.restoreSeekBars(Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getEv()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getWb()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getIso()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getDuibidu()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getBaohedu()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getRuihua()));
                    // Runs after restoreSeekBars in both branches, so the bars already hold the
                    // new values when listeners are attached.
                    digitalCamerasPlayingActivity.bindSeekListeners();
                    if (digitalCamerasPlayingActivity.cameraStatus != null) {
                        ImageView imageView = digitalCamerasPlayingActivity.getBinding().ivFangdou;
                        CameraParams cameraParams11 = digitalCamerasPlayingActivity.cameraStatus;
                        // The two icons' selected states mirror the Fangdou and JiangZao flags
                        // just parsed.
                        imageView.setSelected(cameraParams11.getFangDou());
                        ImageView imageView2 = digitalCamerasPlayingActivity.getBinding().ivJiangZao;
                        CameraParams cameraParams12 = digitalCamerasPlayingActivity.cameraStatus;
                        imageView2.setSelected(cameraParams12.getJiangZao());
                        GalvoLixAiLayout galvoLixAiLayout = digitalCamerasPlayingActivity.getBinding().mGalvoLixAiLayout;
                        CameraParams cameraParams13 = digitalCamerasPlayingActivity.cameraStatus;
                        // The AI layout reads its selections from the same cameraStatus object, so
                        // these calls must follow the writes above.
                        galvoLixAiLayout.updateJiangZaoSelected(cameraParams13);
                        GalvoLixAiLayout galvoLixAiLayout2 = digitalCamerasPlayingActivity.getBinding().mGalvoLixAiLayout;
                        CameraParams cameraParams14 = digitalCamerasPlayingActivity.cameraStatus;
                        galvoLixAiLayout2.getBtnQuWu().setSelected(cameraParams14.getQuWu());
                        GalvoLixAiLayout galvoLixAiLayout3 = digitalCamerasPlayingActivity.getBinding().mGalvoLixAiLayout;
                        CameraParams cameraParams15 = digitalCamerasPlayingActivity.cameraStatus;
                        galvoLixAiLayout3.getBtnSeCai().setSelected(cameraParams15.getSeCai());
                        GalvoLixAiLayout galvoLixAiLayout4 = digitalCamerasPlayingActivity.getBinding().mGalvoLixAiLayout;
                        CameraParams cameraParams16 = digitalCamerasPlayingActivity.cameraStatus;
                        galvoLixAiLayout4.updateSuanFaFangDouSelected(cameraParams16);
                        digitalCamerasPlayingActivity.getTAG();
                        CameraParams cameraParams17 = digitalCamerasPlayingActivity.cameraStatus;
                        cameraParams17.toString();
                        CameraParams cameraParams18 = digitalCamerasPlayingActivity.cameraStatus;
                        // Scene mode picks one radio button to check: "0" btnShouDong, "1"
                        // btnFengJing, "2" btnRenWu, "3" and "8" btnAuto, "5" btnYunDong, "6"
                        // btnYinTian, "7" btnYueLiang. "4", any other value or null checks no
                        // button.
                        String sceneMode = cameraParams18.getMode();
                        if (sceneMode != null) {
                            switch (sceneMode) {
                                case "0":
                                    digitalCamerasPlayingActivity.getTAG();
                                    CameraParams cameraParams19 = digitalCamerasPlayingActivity.cameraStatus;
                                    cameraParams19.getMode();
                                    digitalCamerasPlayingActivity.getBinding().btnShouDong.setChecked(true);
                                    break;
                                case "1":
                                    RadioButton radioButton = digitalCamerasPlayingActivity.getBinding().btnFengJing;
                                    // For modes 1, 2, 5, 6 and 7 a drawable is looked up by
                                    // resource name and set as the bottom compound drawable (the
                                    // fourth argument) of btnFengJing. The identifier comes from
                                    // the activity's resources, but the drawable is loaded through
                                    // MicroscopeApp.instance's resources.
                                    int identifier = digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_fengjing", "drawable", digitalCamerasPlayingActivity.getPackageName());
                                    MicroscopeApp instance = MicroscopeApp.instance;
                                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, instance.getResources().getDrawable(identifier));
                                    digitalCamerasPlayingActivity.getBinding().btnFengJing.setChecked(true);
                                    break;
                                case "2":
                                    RadioButton radioButton2 = digitalCamerasPlayingActivity.getBinding().btnFengJing;
                                    int identifier2 = digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_renwu", "drawable", digitalCamerasPlayingActivity.getPackageName());
                                    MicroscopeApp instance2 = MicroscopeApp.instance;
                                    radioButton2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, instance2.getResources().getDrawable(identifier2));
                                    digitalCamerasPlayingActivity.getBinding().btnRenWu.setChecked(true);
                                    break;
                                case "3":
                                    digitalCamerasPlayingActivity.getBinding().btnAuto.setChecked(true);
                                    break;
                                case "5":
                                    RadioButton radioButton3 = digitalCamerasPlayingActivity.getBinding().btnFengJing;
                                    int identifier3 = digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_yundong", "drawable", digitalCamerasPlayingActivity.getPackageName());
                                    MicroscopeApp instance3 = MicroscopeApp.instance;
                                    radioButton3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, instance3.getResources().getDrawable(identifier3));
                                    digitalCamerasPlayingActivity.getBinding().btnYunDong.setChecked(true);
                                    break;
                                case "6":
                                    RadioButton radioButton4 = digitalCamerasPlayingActivity.getBinding().btnFengJing;
                                    int identifier4 = digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_yintian", "drawable", digitalCamerasPlayingActivity.getPackageName());
                                    MicroscopeApp instance4 = MicroscopeApp.instance;
                                    radioButton4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, instance4.getResources().getDrawable(identifier4));
                                    digitalCamerasPlayingActivity.getBinding().btnYinTian.setChecked(true);
                                    break;
                                case "7":
                                    RadioButton radioButton5 = digitalCamerasPlayingActivity.getBinding().btnFengJing;
                                    int identifier5 = digitalCamerasPlayingActivity.getResources().getIdentifier("selector_galvolix_yueliang", "drawable", digitalCamerasPlayingActivity.getPackageName());
                                    MicroscopeApp instance5 = MicroscopeApp.instance;
                                    radioButton5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, instance5.getResources().getDrawable(identifier5));
                                    digitalCamerasPlayingActivity.getBinding().btnYueLiang.setChecked(true);
                                    break;
                                case "8":
                                    digitalCamerasPlayingActivity.getTAG();
                                    digitalCamerasPlayingActivity.getBinding().btnAuto.setChecked(true);
                                    break;
                            }
                        }
                        LogUtils.i("initListener: ivJiangZao" + digitalCamerasPlayingActivity.cameraStatus);
                    }
                } else {
                    // The order here is: detach listeners, set each bar's progress, then call
                    // restoreSeekBars and re-attach listeners. The setProgress calls below
                    // therefore run while listeners are unbound.
                    digitalCamerasPlayingActivity.unbindSeekListeners();
                    IndicatorSeekBar isbBaoGuang = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang();
                    GalvoLixFunctionLayout galvoLixFunctionLayout = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout;
                    CameraParams cameraParams20 = digitalCamerasPlayingActivity.cameraStatus;
                    String ev = cameraParams20.getEv();
                    // Only EV is mapped through valueToProgress; the other bars take the stored
                    // value itself as progress, e.g. wb "50" gives progress 50.0. The values were
                    // just written as integer strings, so both parses succeed.
                    isbBaoGuang.setProgress(galvoLixFunctionLayout.valueToProgress(Integer.parseInt(ev)));
                    IndicatorSeekBar isbBaiPingHeng = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    CameraParams cameraParams21 = digitalCamerasPlayingActivity.cameraStatus;
                    String wb = cameraParams21.getWb();
                    isbBaiPingHeng.setProgress(Float.parseFloat(wb));
                    IndicatorSeekBar isbGanGuang = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getIsbGanGuang();
                    CameraParams cameraParams22 = digitalCamerasPlayingActivity.cameraStatus;
                    String iso = cameraParams22.getIso();
                    isbGanGuang.setProgress(Float.parseFloat(iso));
                    IndicatorSeekBar isbDuiBi = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getIsbDuiBi();
                    CameraParams cameraParams23 = digitalCamerasPlayingActivity.cameraStatus;
                    String duibidu = cameraParams23.getDuibidu();
                    isbDuiBi.setProgress(Float.parseFloat(duibidu));
                    IndicatorSeekBar isbRuiHua = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getIsbRuiHua();
                    CameraParams cameraParams24 = digitalCamerasPlayingActivity.cameraStatus;
                    String ruihua = cameraParams24.getRuihua();
                    isbRuiHua.setProgress(Float.parseFloat(ruihua));
                    IndicatorSeekBar isbBaohedu = digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getIsbBaohedu();
                    CameraParams cameraParams25 = digitalCamerasPlayingActivity.cameraStatus;
                    String baohedu = cameraParams25.getBaohedu();
                    isbBaohedu.setProgress(Float.parseFloat(baohedu));
                    // tvTextTime is refreshed from the function layout's getTextNum only on this
                    // path; the fromCamera branch leaves it as it was.
                    digitalCamerasPlayingActivity.getBinding().tvTextTime.setText(digitalCamerasPlayingActivity.getBinding().mGalvoLixFunctionLayout.getTextNum());
                    LogUtils.a(digitalCamerasPlayingActivity.getTAG(), "returnScene: adasdasd2222", digitalCamerasPlayingActivity.cameraStatus + "  " + parts);
                    // Both branches end with restoreSeekBars followed by bindSeekListeners, so
                    // listeners are bound once onResult finishes either way.
                    digitalCamerasPlayingActivity.restoreSeekBars(Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getEv()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getWb()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getIso()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getDuibidu()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getBaohedu()), Integer.parseInt(digitalCamerasPlayingActivity.cameraStatus.getRuihua()));
                    digitalCamerasPlayingActivity.bindSeekListeners();
                }
            }
        }
        digitalCamerasPlayingActivity.getTAG();
        Objects.toString(m2CommonBean);
    }
}
