/*
 * Handles one datagram from the camera's event port on the UI thread of the live-view screen.
 * Kind 0: for a command 3020 event, status 1 (recording started) makes the next shutter press in
 * video mode send 2001&par=0 (currentShootType "0") and runs the recording clock; status 2
 * (recording stopped) sets it back to "1" and resets the clock. Every 3020 status text then goes to
 * the screen's status handling (PlayingMessageCallback kind 1: shutter sound, countdown, refresh);
 * other events are ignored.
 */
package app.callback3;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SocketMessageRunnable implements Runnable {
    public final DigitalCamerasPlayingActivity activity;
    public final String message;
    public final int kind;

    public SocketMessageRunnable(DigitalCamerasPlayingActivity activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Matcher cmd = Pattern.compile("<Cmd>\\s*(\\d+)\\s*</Cmd>").matcher(message);
            Matcher status = Pattern.compile("<Status>\\s*(-?\\w+)\\s*</Status>").matcher(message);
            if (cmd.find() && "3020".equals(cmd.group(1)) && status.find()) {
                ActivityDigtalcameraPlayingBinding b = activity.getBinding();
                if ("1".equals(status.group(1))) {
                    //开始录像
                    activity.currentShootType = "0";
                    activity.getModel().startRecordingTimer(b.ivBack, b.ivModePic, b.ivAlbum, b.tvTime);
                } else if ("2".equals(status.group(1))) {
                    //停止录像
                    activity.currentShootType = "1";
                    activity.getModel().resetRecordingView(b.ivBack, b.ivModePic, b.ivAlbum, b.tvTime);
                }
                new PlayingMessageCallback(activity, 1).onResult(status.group(1));
            }
        }
    }
}
