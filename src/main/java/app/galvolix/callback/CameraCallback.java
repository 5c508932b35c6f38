/*
 * Applies two kinds of asynchronous results to the camera device screens, and the integer mode
 * picks which activity each result is applied to. When a media-file listing completes, it logs the
 * outcome. If autoPlay is set, it also sends one XML request to the device, using the callback
 * type that matches the screen. When a device function string arrives, it splits the string on
 * colons into ten fields and stores them in the playing screen's bribeLioParams. It then either
 * restores the toggle and scene buttons or refreshes the adjustment sliders. The activity, mode
 * and autoPlay are fixed at construction and read by both callbacks.
 */
package app.galvolix.callback;

import android.widget.TextView;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import app.media2.CompletionCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback2.DeviceRequestCallback;
import app.camera.callback2.ResponseTypeRequest;
import app.events.DeviceCallback;
import kotlin.text.StringsKt;
import app.callback.ResultCallback;
import net.rentarex.HttpRequest;
import requests.ResultTypeRequest;

import java.util.List;

/**
 * One instance serves as both a CompletionCallback and a ResultCallback, but the two callbacks
 * read mode differently. onCompleted treats 0, 1 and anything else as GalvoLixDeviceActivity,
 * DsDeviceActivity and TW2DeviceActivity. onResult treats 0 as SelsaRexActivity and anything else
 * as TW2PlayingActivity. The activity passed in must be of the class the invoked callback expects
 * for the given mode, or the cast throws ClassCastException.
 */
public final class CameraCallback
        implements CompletionCallback, ResultCallback {
    /**
     * Selects the branch and the activity cast in each callback; for example, mode 1 means
     * DsDeviceActivity in onCompleted but TW2PlayingActivity in onResult.
     */
    public final int mode;
    /**
     * Held as the general AppActivity and cast per mode inside each callback; this object keeps a
     * reference to it for as long as the callback itself is held.
     */
    public final AppActivity activity;
    /**
     * In onCompleted it decides whether a follow-up request is sent; in onResult it chooses
     * between syncing the toggle and scene buttons and resetting the function layout sliders.
     */
    public final boolean autoPlay;

    /**
     * Only stores its arguments, with no checks, so a mismatched activity and mode shows up later
     * as a ClassCastException inside a callback; note the argument order is activity, autoPlay,
     * mode, unlike the field order.
     */
    public CameraCallback(final AppActivity activity, final boolean autoPlay, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.autoPlay = autoPlay;
    }

    /**
     * Receives the completion result of a file listing. o is cast to Boolean, so the caller must
     * pass a Boolean or null, and a null simply appears as "null" in the logged text through
     * string concatenation.
     */
    @Override
    public void onCompleted(final Object o) {
        // The three branches differ only in the activity class, the request subclass with its
        // numeric argument, and the callback that receives the response; the URL, tag and XML flag
        // are the same in all three.
        switch (mode) {
            case 0: {
                // The cast comes before anything else, so a wrong activity for mode 0 fails here
                // without logging or sending.
                final GalvoLixDeviceActivity deviceActivity = (GalvoLixDeviceActivity) this.activity;
                final Boolean success = (Boolean) o;
                // The activity's tag and a message carrying the success flag are packed into a
                // two-element array and handed to the logging call below.
                final Object[] array = new Object[2];
                array[0] = deviceActivity.getTAG();
                array[1] = "---------获取视频图片文件成功-----------" + success;
                com.blankj.utilcode.util.LogUtils.d(array);
                // Without autoPlay the method ends after logging; with it, the request is sent
                // whatever the success value is, since success is never tested.
                if (this.autoPlay) {
                    // Mode 0 uses BeanTypeRequest; the number passed alongside the URL differs per
                    // branch, 8 here, 15 and 16 in the other two.
                    final HttpRequest request = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 8);
                    // The tag and the XML flag are set before execute so they apply to this
                    // request.
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    // The response is handled by a DeviceStatusCallback bound to the same
                    // activity, and this method returns right after starting the request.
                    request.execute(new DeviceStatusCallback(deviceActivity));
                }
                return;
            }
            case 1: {
                // Mode 1 pairs DsDeviceActivity with ResultTypeRequest and a
                // DeviceRequestCallback.
                final DsDeviceActivity deviceActivity = (DsDeviceActivity) this.activity;
                final Boolean success = (Boolean) o;
                final Object[] array = new Object[2];
                array[0] = deviceActivity.getTAG();
                array[1] = "---------获取视频图片文件成功-----------" + success;
                com.blankj.utilcode.util.LogUtils.d(array);
                if (this.autoPlay) {
                    final HttpRequest request = new ResultTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 15);
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    // The second argument 2 is passed to DeviceRequestCallback as given; the same
                    // value goes to DeviceCallback in the last branch.
                    request.execute(new DeviceRequestCallback(deviceActivity, 2));
                }
                return;
            }
            default: {
                // Every mode other than 0 and 1, including negative values, lands here and
                // requires a TW2DeviceActivity.
                final TW2DeviceActivity deviceActivity = (TW2DeviceActivity) this.activity;
                final Boolean success = (Boolean) o;
                final Object[] array = new Object[2];
                array[0] = deviceActivity.getTAG();
                array[1] = "---------获取视频图片文件成功-----------" + success;
                com.blankj.utilcode.util.LogUtils.d(array);
                if (this.autoPlay) {
                    // This branch uses ResponseTypeRequest with 16, and its response is routed to
                    // DeviceCallback.
                    final HttpRequest request = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 16);
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new DeviceCallback(deviceActivity, 2));
                }
                return;
            }
        }
    }

    /**
     * Receives a parsed device response. o is cast to M2CommonBean, and a null bean, function or
     * function string ends the call with no changes.
     */
    @Override
    public void onResult(final Object o) {
        // Only two branches exist here: 0 for SelsaRexActivity and everything else for
        // TW2PlayingActivity, so mode 1 takes the TW2 branch.
        switch (mode) {
            case 0: {
                final SelsaRexActivity playingActivity = (SelsaRexActivity) this.activity;
                final M2CommonBean bean = (M2CommonBean) o;
                // The checks run left to right, so getFunction() is only dereferenced after it is
                // known non-null.
                if (bean == null || bean.getFunction() == null || bean.getFunction().getString() == null) {
                    return;
                }
                final String string = bean.getFunction().getString();
                // The string is split on ':' into positional fields. Field 0 is the scene mode and
                // fields 1 to 6 are ev, wb, iso, duibidu, ruihua and baohedu. Fields 7 and 8 are
                // the two jiangZao flags and field 9 is wdr.
                final List parts = StringsKt.split(string, new String[]{":"}, false, 0);
                // A response with more than ten fields is ignored as a whole, leaving
                // bribeLioParams untouched.
                if (parts.size() > 10) {
                    return;
                }
                // The mode field is stored as raw text and later matched against single-digit
                // values.
                playingActivity.bribeLioParams.setMode((String) parts.get(0));
                // Each numeric field goes through Integer.parseInt and back to a string, which
                // normalizes it: for example "03" is stored as "3" and "-01" as "-1". A
                // non-integer field throws NumberFormatException out of onResult, and any fields
                // set before it stay changed.
                playingActivity.bribeLioParams.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                playingActivity.bribeLioParams.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                playingActivity.bribeLioParams.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                playingActivity.bribeLioParams.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                playingActivity.bribeLioParams.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(5))));
                playingActivity.bribeLioParams.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(6))));
                // Note the index order: field 8 sets jiangZao and field 7 sets jiangZao3D. A flag
                // is true only for the exact text "1", so "01" or "true" count as false.
                playingActivity.bribeLioParams.setJiangZao(((String) parts.get(8)).equals("1"));
                playingActivity.bribeLioParams.setJiangZao3D(((String) parts.get(7)).equals("1"));
                // wdr is copied as raw text without parsing.
                playingActivity.bribeLioParams.setWdr((String) parts.get(9));
                // Runs once all ten fields are stored, before the autoPlay split, so both paths
                // below see the fully updated params.
                com.bumptech.glide.d_2.N(playingActivity.bribeLioParams);
                if (this.autoPlay) {
                    // The six numeric values are read back from bribeLioParams and passed as
                    // ev, wb, iso, duibidu, baohedu, ruihua, so ruihua and baohedu are swapped
                    // relative to their field positions.
                    playingActivity.setImageParams(Integer.parseInt(playingActivity.bribeLioParams.getEv()), Integer.parseInt(playingActivity.bribeLioParams.getWb()), Integer.parseInt(playingActivity.bribeLioParams.getIso()), Integer.parseInt(playingActivity.bribeLioParams.getDuibidu()), Integer.parseInt(playingActivity.bribeLioParams.getBaohedu()), Integer.parseInt(playingActivity.bribeLioParams.getRuihua()));
                    // Runs right after setImageParams, on the same stored values.
                    playingActivity.updateParamViews();
                    if (playingActivity.bribeLioParams == null) {
                        return;
                    }
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivFangdou.setSelected(playingActivity.bribeLioParams.getFangDou());
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivJiangZao.setSelected(playingActivity.bribeLioParams.getJiangZao());
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.syncJiangZaoSelected(playingActivity.bribeLioParams);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.syncJiangZaoSelected(playingActivity.bribeLioParams);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.btnSeCai.setSelected(false);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.btnSuanFaFangDou.setSelected(playingActivity.bribeLioParams.getSuanFaFangDou());
                    // Field 0, stored as the mode, selects which scene button gets checked; the
                    // toggle buttons above have already been synced from the stored flags.
                    final String sceneMode = playingActivity.bribeLioParams.getMode();
                    if (sceneMode == null) {
                        return;
                    }
                    // Switching on hashCode works because a one-character string hashes to its
                    // character code: "0" is 48 and "7" is 55, so case 55 handles "7". The equals
                    // check in each case rejects longer strings that share the hash. "4" (hash 52)
                    // and any other value fall to default, which leaves the scene buttons
                    // unchanged.
                    switch (sceneMode.hashCode()) {
                        default: {
                            return;
                        }
                        case 55: {
                            if (sceneMode.equals("7")) {
                                // For scene modes 1, 2, 3, 5, 6 and 7, the bottom compound
                                // drawable of btnFengJing is swapped for that scene's selector
                                // before the scene's own button is checked, so btnFengJing shows
                                // the current scene's icon.
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                // The drawable is looked up by resource name at run time with
                                // getIdentifier, which returns 0 when no drawable of that name
                                // exists in the package.
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yueliang", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYueLiang.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 54: {
                            if (sceneMode.equals("6")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yintian", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYinTian.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 53: {
                            if (sceneMode.equals("5")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yundong", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYunDong.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 51: {
                            if (sceneMode.equals("3")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yejing", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYeJing.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 50: {
                            if (sceneMode.equals("2")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_renwu", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnRenWu.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 49: {
                            if (sceneMode.equals("1")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                // For "1" the button checked is btnFengJing itself, with the
                                // fengjing selector as its icon.
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_fengjing", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 48: {
                            // Mode "0" only checks btnShouDong and leaves btnFengJing's drawable
                            // as it was.
                            if (sceneMode.equals("0")) {
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnShouDong.setChecked(true);
                                return;
                            }
                            return;
                        }
                    }
                }
                else {
                    // Without autoPlay the scene and toggle buttons are not touched. The function
                    // layout is reset first and then its six sliders are set, so the parsed values
                    // are what the sliders end up holding.
                    playingActivity.resetFunctionLayout();
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getEv()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getWb()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getIso()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getDuibidu()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getRuihua()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getBaohedu()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).tvTextTime.setText(((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getTextNum());
                    // The same six values are then applied in the same ev, wb, iso, duibidu,
                    // baohedu, ruihua order as on the autoPlay path. The strings were just
                    // produced from integers above, so both the float and the int parses accept
                    // them.
                    playingActivity.setImageParams(Integer.parseInt(playingActivity.bribeLioParams.getEv()), Integer.parseInt(playingActivity.bribeLioParams.getWb()), Integer.parseInt(playingActivity.bribeLioParams.getIso()), Integer.parseInt(playingActivity.bribeLioParams.getDuibidu()), Integer.parseInt(playingActivity.bribeLioParams.getBaohedu()), Integer.parseInt(playingActivity.bribeLioParams.getRuihua()));
                    playingActivity.updateParamViews();
                    // Every path through this branch returns, so control never falls into the
                    // default branch below.
                    return;
                }
            }
            // Handles every mode other than 0 with TW2PlayingActivity; the parsing and UI steps
            // match the mode 0 branch line for line, reading views through the same
            // ActivitySelsaRexBinding.
            default: {
                final TW2PlayingActivity playingActivity = (TW2PlayingActivity) this.activity;
                final M2CommonBean bean = (M2CommonBean) o;
                if (bean == null || bean.getFunction() == null || bean.getFunction().getString() == null) {
                    return;
                }
                final String string = bean.getFunction().getString();
                final List parts = StringsKt.split(string, new String[]{":"}, false, 0);
                // As in the mode 0 branch, more than ten fields leaves the params unchanged.
                if (parts.size() > 10) {
                    return;
                }
                playingActivity.bribeLioParams.setMode((String) parts.get(0));
                playingActivity.bribeLioParams.setEv(String.valueOf(Integer.parseInt((String) parts.get(1))));
                playingActivity.bribeLioParams.setWb(String.valueOf(Integer.parseInt((String) parts.get(2))));
                playingActivity.bribeLioParams.setIso(String.valueOf(Integer.parseInt((String) parts.get(3))));
                playingActivity.bribeLioParams.setDuibidu(String.valueOf(Integer.parseInt((String) parts.get(4))));
                playingActivity.bribeLioParams.setRuihua(String.valueOf(Integer.parseInt((String) parts.get(5))));
                playingActivity.bribeLioParams.setBaohedu(String.valueOf(Integer.parseInt((String) parts.get(6))));
                // Same index order as the mode 0 branch: field 8 sets jiangZao and field 7 sets
                // jiangZao3D.
                playingActivity.bribeLioParams.setJiangZao(((String) parts.get(8)).equals("1"));
                playingActivity.bribeLioParams.setJiangZao3D(((String) parts.get(7)).equals("1"));
                playingActivity.bribeLioParams.setWdr((String) parts.get(9));
                com.bumptech.glide.d_2.N(playingActivity.bribeLioParams);
                if (this.autoPlay) {
                    // Same argument order as above, with baohedu passed before ruihua.
                    playingActivity.setImageParams(Integer.parseInt(playingActivity.bribeLioParams.getEv()), Integer.parseInt(playingActivity.bribeLioParams.getWb()), Integer.parseInt(playingActivity.bribeLioParams.getIso()), Integer.parseInt(playingActivity.bribeLioParams.getDuibidu()), Integer.parseInt(playingActivity.bribeLioParams.getBaohedu()), Integer.parseInt(playingActivity.bribeLioParams.getRuihua()));
                    playingActivity.updateParamViews();
                    if (playingActivity.bribeLioParams == null) {
                        return;
                    }
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivFangdou.setSelected(playingActivity.bribeLioParams.getFangDou());
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivJiangZao.setSelected(playingActivity.bribeLioParams.getJiangZao());
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.syncJiangZaoSelected(playingActivity.bribeLioParams);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.syncJiangZaoSelected(playingActivity.bribeLioParams);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.btnSeCai.setSelected(false);
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.btnSuanFaFangDou.setSelected(playingActivity.bribeLioParams.getSuanFaFangDou());
                    final String sceneMode = playingActivity.bribeLioParams.getMode();
                    if (sceneMode == null) {
                        return;
                    }
                    // Same hash-and-equals dispatch on the single-digit scene mode as the mode 0
                    // branch; unmatched values leave the buttons as they are.
                    switch (sceneMode.hashCode()) {
                        default: {
                            return;
                        }
                        case 55: {
                            if (sceneMode.equals("7")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yueliang", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYueLiang.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 54: {
                            if (sceneMode.equals("6")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yintian", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYinTian.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 53: {
                            if (sceneMode.equals("5")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yundong", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYunDong.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 51: {
                            if (sceneMode.equals("3")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_yejing", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYeJing.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 50: {
                            if (sceneMode.equals("2")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_renwu", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnRenWu.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 49: {
                            if (sceneMode.equals("1")) {
                                final TextView btnFengJing = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing;
                                btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CameraUtils.loadDrawable(MicroscopeApp.instance, playingActivity.getResources().getIdentifier("selector_galvolix_fengjing", "drawable", playingActivity.getPackageName()), "getDrawable(...)"));
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnFengJing.setChecked(true);
                                return;
                            }
                            return;
                        }
                        case 48: {
                            if (sceneMode.equals("0")) {
                                ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnShouDong.setChecked(true);
                                return;
                            }
                            return;
                        }
                    }
                }
                else {
                    // The non-autoPlay path resets the function layout and fills its sliders from
                    // the parsed values. It then copies the layout's text into tvTextTime, applies
                    // the values and refreshes the parameter views.
                    playingActivity.resetFunctionLayout();
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getEv()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getWb()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getIso()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getDuibidu()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getRuihua()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setProgress(Float.parseFloat(playingActivity.bribeLioParams.getBaohedu()));
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).tvTextTime.setText(((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getTextNum());
                    // Applies the values with baohedu before ruihua, as in every other
                    // setImageParams call here.
                    playingActivity.setImageParams(Integer.parseInt(playingActivity.bribeLioParams.getEv()), Integer.parseInt(playingActivity.bribeLioParams.getWb()), Integer.parseInt(playingActivity.bribeLioParams.getIso()), Integer.parseInt(playingActivity.bribeLioParams.getDuibidu()), Integer.parseInt(playingActivity.bribeLioParams.getBaohedu()), Integer.parseInt(playingActivity.bribeLioParams.getRuihua()));
                    playingActivity.updateParamViews();
                    return;
                }
            }
        }
    }
}
