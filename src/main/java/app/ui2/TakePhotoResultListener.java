/*
 * Turns a camera photo or recording result into messages for PlayingActivity's messageHandler.
 * Every call sends what 102, with the success flag in obj and the type in arg1.
 */
package app.ui2;

import android.os.Message;
import android.support.v4.media.i_2;
import android.text.TextUtils;

import com.lorvalin.mic.xht.activity.PlayingActivity;
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver;

public final class TakePhotoResultListener implements CameraEventObserver.OnTakePhotoOrRecoderListener {
    public final PlayingActivity activity;

    public TakePhotoResultListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver.OnTakePhotoOrRecoderListener
    public final void onTakePhotoOrRecoderListener(boolean success, String path, int type) {
        // Message.obtain takes a message from the pool, and success is boxed to a Boolean when
        // stored in obj.
        Message message = Message.obtain();
        message.what = 102;
        message.obj = success;
        message.arg1 = type;
        // For type 2, the path is saved in defaultText and sent as what 104. That message is
        // queued before the 102 message, so the handler sees the path first. Other types instead
        // pass the path to an i_2 runnable on the UI thread.
        if (type == 2) {
            TextUtils.equals(activity.file, path);
            activity.file = path;
            Message pathMessage = Message.obtain();
            pathMessage.what = 104;
            pathMessage.obj = path;
            activity.handlers.sendMessage(pathMessage);
        } else {
            activity.runOnUiThread(new i_2(9, this, path));
        }
        activity.handlers.sendMessage(message);
    }

    /**
     * This event is ignored, and no message is sent for it.
     */
    @Override // com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver.OnTakePhotoOrRecoderListener
    public final void initMediaCodecFaild(int first, int second, int third, int fourth) {
    }
}
