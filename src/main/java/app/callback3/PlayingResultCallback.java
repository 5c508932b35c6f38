/*
 * Reacts to results from the playing screen's camera requests and to socket messages, always
 * acting on the one DigitalCamerasPlayingActivity it was created with. The kind only matters in
 * onResult: 0 reloads settings, 2 clears the photo-mode button, and every other kind, 1 included,
 * handles a Boolean toggle result. Socket messages are logged and then processed on the UI thread
 * by a SocketMessageRunnable.
 */
package app.callback3;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import socket.UdpSocketManager;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingResultCallback implements ResultCallback, UdpSocketManager.SocketMessageListener {
    public final DigitalCamerasPlayingActivity activity;
    public final int kind;

    public PlayingResultCallback(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSocketMessage(String message) {
        DigitalCamerasPlayingActivity activity = this.activity;
        int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        com.blankj.utilcode.util.LogUtils.d("socket 接收到的消息3020：", message);
        activity.runOnUiThread(new SocketMessageRunnable(activity, message, 0));
    }

    @Override
    public void onResult(Object it) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity activity = this.activity;
                M2CommonBean m2CommonBean = (M2CommonBean) it;
                int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The M2CommonBean is not read; any response triggers observeSettings(false).
                activity.observeSettings(false);
                return;
            }
            case 2: {
                DigitalCamerasPlayingActivity activity = this.activity;
                Boolean flag = (Boolean) it;
                int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Boolean is not read: the photo-mode button is deselected whatever the
                // outcome, then the screen is refreshed.
                activity.getBinding().ivModePic.setSelected(false);

                activity.refreshOnUiThread();
                return;
            }
            default: {
                DigitalCamerasPlayingActivity activity = this.activity;
                Boolean flag = (Boolean) it;
                int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                boolean success = flag.booleanValue();
                // Only success flips btnQuWu and saves its new selection as the QuWu value of
                // cameraStatus; for example, selected plus success gives an unselected button and
                // setQuWu(false) persisted, while false changes nothing.
                if (success) {
                    activity.getBinding().mGalvoLixAiLayout.getBtnQuWu().setSelected(!activity.getBinding().mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    CameraParams cameraStatus = activity.cameraStatus;
                    Intrinsics.checkNotNull(cameraStatus);
                    cameraStatus.setQuWu(activity.getBinding().mGalvoLixAiLayout.getBtnQuWu().isSelected());
                    RealmDeviceUtil.updateDevice(activity.cameraStatus);
                    return;
                }
                return;
            }
        }
    }
}
