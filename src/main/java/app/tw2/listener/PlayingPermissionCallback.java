/*
 * Serves TW2PlayingActivity both as the media-permission result callback and as the UDP socket
 * listener. After a permission request, it applies the shoot mode opposite to the take-picture
 * button's selection, but only when some usable read permission is granted. When the socket
 * reports an IOException, it posts SocketDisconnectTask to the UI thread.
 */
package app.tw2.listener;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import socket.UdpSocketManager;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingPermissionCallback implements ActivityResultCallback, UdpSocketManager.PredicateListener {
    public final TW2PlayingActivity activity;

    public PlayingPermissionCallback(TW2PlayingActivity tw2PlayingActivity) {
        this.activity = tw2PlayingActivity;
    }

    @Override
    public void onFailure(IOException e) {
        TW2PlayingActivity tw2PlayingActivity = this.activity;
        int i = TW2PlayingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
        // Posting keeps the disconnect handling on the UI thread, whichever thread reports the
        // failure.
        tw2PlayingActivity.runOnUiThread(SocketDisconnectTask.INSTANCE);
    }

    @Override 
    public void onActivityResult(Object obj) {
        final TW2PlayingActivity tw2PlayingActivity = this.activity;
        Map map = (Map) obj;
        int i = TW2PlayingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 33 and above, READ_MEDIA_IMAGES or READ_MEDIA_VIDEO alone is enough; 0 here is
        // PackageManager.PERMISSION_GRANTED.
        if (sdkInt >= 33 && (ContextCompat.checkSelfPermission(tw2PlayingActivity, "android.permission.READ_MEDIA_IMAGES") == 0 || ContextCompat.checkSelfPermission(tw2PlayingActivity, "android.permission.READ_MEDIA_VIDEO") == 0)) {
            // The argument is the inverse of ivTakePic's selection: an unselected button gives
            // applyShootMode(true).
            tw2PlayingActivity.applyShootMode(!((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.isSelected());


        } else if (sdkInt < 34 || ContextCompat.checkSelfPermission(tw2PlayingActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
            // Reached below API 34, or on 34+ without partial visual access. A granted
            // READ_EXTERNAL_STORAGE still applies the shoot mode; otherwise nothing is applied.
            if (ContextCompat.checkSelfPermission(tw2PlayingActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                if (sdkInt >= 34) {
                    ContextCompat.checkSelfPermission(tw2PlayingActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                }
                ContextCompat.checkSelfPermission(tw2PlayingActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");

            } else {

                tw2PlayingActivity.applyShootMode(!((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.isSelected());

            }
        } else {
            // On API 34 and above, partial access through READ_MEDIA_VISUAL_USER_SELECTED also
            // counts as granted.
            LogUtils.d("权限申请，SDK34 UPSIDE_DOWN_CAKE");


            tw2PlayingActivity.applyShootMode(!((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.isSelected());

        }
    }
}
