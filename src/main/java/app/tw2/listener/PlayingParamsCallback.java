/*
 * Applies results that change the playing activity's camera settings. The branch is picked by the
 * action code, and the type of payload depends on that branch. Codes 0 and 1 read field a of a
 * z8.g payload into Ruihua or Duibidu, set mode "0", clear remoteControlled and save with auto
 * mode "1". Any other code parses a colon-separated parameter string from an M2CommonBean into
 * cameraInfo and the device store. It then moves the six sliders to match and finally reports TRUE
 * to the ResultCallback held in payload.
 */
package app.tw2.listener;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import java.util.List;

import app.callback.ResultCallback;
import com.warkiz.widget.SeekParams;
import app.media.RealmDeviceUtil;
import kotlin.text.StringsKt;

public final class PlayingParamsCallback implements ResultCallback {

    /**
     * Picks the branch in onResult and also fixes what payload must be: a z8.g for 0 and 1, and a
     * ResultCallback for anything else.
     */
    public final int action;
    public final TW2PlayingActivity activity;
    public final Object payload;

    public PlayingParamsCallback(TW2PlayingActivity activity, Object payload, int action) {
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object result) {
        switch (action) {
            case 0: {
                TW2PlayingActivity activity = this.activity;
                SeekParams seekParams = (SeekParams) payload;
                Boolean it = (Boolean) result;
                activity.cameraInfo.setMode("0");
                activity.cameraInfo.setRuihua(String.valueOf(seekParams.a));
                activity.remoteControlled = false;

                // Each single-value branch passes its own PlayingEventHandler code, 3 here and 4
                // for Duibidu, together with auto mode "1".
                activity.getViewModel().saveSettings(activity, activity.cameraInfo, new PlayingEventHandler(activity, 3), "1");
                break;
            }
            case 1: {
                TW2PlayingActivity activity = this.activity;
                SeekParams seekParams = (SeekParams) payload;
                Boolean it = (Boolean) result;
                activity.cameraInfo.setMode("0");
                activity.cameraInfo.setDuibidu(String.valueOf(seekParams.a));
                activity.remoteControlled = false;

                activity.getViewModel().saveSettings(activity, activity.cameraInfo, new PlayingEventHandler(activity, 4), "1");
                break;
            }
            default: {
                TW2PlayingActivity activity = this.activity;
                ResultCallback liscener = (ResultCallback) payload;
                M2CommonBean it = (M2CommonBean) result;

                // A null anywhere in this chain skips the whole update, so cameraInfo, storage and
                // the sliders stay as they were and the listener is never called.
                if (it != null && it.getFunction() != null && it.getFunction().getString() != null) {
                    // Detached before the setProgress calls below and reattached after them, so
                    // the sliders are moved with no seek listener attached.
                    activity.unbindSeekListeners();
                    // 设备返回的参数以冒号分隔
                    List<String> commands = StringsKt.split(it.getFunction().getString(), new String[]{":"}, false, 0);
                    activity.cameraInfo.setMode((String) commands.get(0));
                    // Parsing and then re-stringifying normalizes each numeric field, so "05" or
                    // "+5" is stored as "5". A non-numeric field from 1 to 6 throws
                    // NumberFormatException.
                    activity.cameraInfo.setEv(String.valueOf(Integer.parseInt(commands.get(1))));
                    activity.cameraInfo.setWb(String.valueOf(Integer.parseInt(commands.get(2))));
                    activity.cameraInfo.setIso(String.valueOf(Integer.parseInt(commands.get(3))));
                    activity.cameraInfo.setDuibidu(String.valueOf(Integer.parseInt(commands.get(4))));
                    activity.cameraInfo.setRuihua(String.valueOf(Integer.parseInt(commands.get(5))));
                    activity.cameraInfo.setBaohedu(String.valueOf(Integer.parseInt(commands.get(6))));
                    // Index 8 drives the second switch and index 7 the first. Only the exact
                    // string "1" turns either one on.
                    activity.cameraInfo.setJiangZao(commands.get(8).equals("1"));
                    activity.cameraInfo.setFangDou(commands.get(7).equals("1"));

                    // Persisted before the sliders move, so the stored device already holds the
                    // parsed values.
                    RealmDeviceUtil.updateDevice(activity.cameraInfo);
                    // Each slider reads back the string just stored, so a stored "5" becomes
                    // progress 5.0.
                    activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Float.parseFloat(activity.cameraInfo.getEv()));
                    activity.getBinding().mGalvoLixFunctionLayout.getIsbBaiPingHeng().setProgress(Float.parseFloat(activity.cameraInfo.getWb()));
                    activity.getBinding().mGalvoLixFunctionLayout.getIsbGanGuang().setProgress(Float.parseFloat(activity.cameraInfo.getIso()));
                    activity.getBinding().mGalvoLixFunctionLayout.getIsbDuiBi().setProgress(Float.parseFloat(activity.cameraInfo.getDuibidu()));
                    activity.getBinding().mGalvoLixFunctionLayout.getIsbRuiHua().setProgress(Float.parseFloat(activity.cameraInfo.getRuihua()));
                    activity.getBinding().mGalvoLixFunctionLayout.getIsbBaohedu().setProgress(Float.parseFloat(activity.cameraInfo.getBaohedu()));
                    activity.bindSeekListeners();
                    // The payload listener is told only after cameraInfo, storage and all six
                    // sliders are updated.
                    liscener.onResult(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
