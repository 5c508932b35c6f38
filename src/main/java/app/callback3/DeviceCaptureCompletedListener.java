/*
 * Completion callback for the device screen that logs the reported success flag. When the enabled
 * flag was set at construction, it also sends a camera command whose reply goes to
 * AlbumOpenCallback.
 */
package app.callback3;

import app.media2.CompletionCallback;

import app.http.BaseRequest;

import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCaptureCompletedListener implements CompletionCallback<Boolean> {
    public final GalvoLixDeviceActivity activity;
    public final boolean enabled;

    public DeviceCaptureCompletedListener(GalvoLixDeviceActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onCompleted(Boolean obj) {
        GalvoLixDeviceActivity deviceActivity = this.activity;
        boolean enabled = this.enabled;
        Boolean success = obj;
        Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
        com.blankj.utilcode.util.LogUtils.d(deviceActivity.getTAG(), "---------获取视频图片文件成功-----------" + success);
        // The request is sent whether success is true, false or null; only enabled gates it.
        if (enabled) {
            int defaultMode = GalvoLixDeviceActivity.defaultMode;
            // The parameter is fixed at 0, the tag is "M2VideoBean" and the reply is parsed as
            // XML, like the other camera commands.
            BaseRequest<M2CommonBean> request = new M2CommonRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
            request.tag("M2VideoBean");
            request.isXml(true);
            request.execute(new AlbumOpenCallback(deviceActivity));
        }
    }
}
