/*
 * Completion step that runs after M2FileManager has stored a fetched video list, for either the DS
 * or the TW2 device screen. It logs the Boolean result. When fetchAfter is set, it sends one more
 * XML command request tagged "M2VideoBean", whose response goes to the screen's album callback.
 * DeviceVideoListCallback creates it with mode 0 and its DsDeviceActivity.
 */
package app.ds.listener;

import app.http.BaseRequest;
import app.media2.CompletionCallback;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import app.tw2.listener.M2CommonRequestAlt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCompletionCallback
implements CompletionCallback {
    // 0 = DS device screen, otherwise TW2 device screen
    public final int mode;
    /**
     * Held as Object and cast in each branch, so the mode must match the activity type or
     * onCompleted throws ClassCastException.
     */
    public final Object owner;
    /**
     * When false, the callback only logs and no further request is made.
     */
    public final boolean fetchAfter;

    public DeviceCompletionCallback(AppActivity appActivity, boolean bl, int n) {
        this.mode = n;
        this.owner = appActivity;
        this.fetchAfter = bl;
    }

    @Override
    public final void onCompleted(Object value) {
        switch (this.mode) {
            case 0: {
                DsDeviceActivity dsDeviceActivity = (DsDeviceActivity)this.owner;
                boolean flag = this.fetchAfter;
                // The result is only concatenated into the log, so a null Boolean prints as
                // "null".
                Boolean result = (Boolean)value;
                Intrinsics.checkNotNullParameter(dsDeviceActivity, "this$0");
                com.blankj.utilcode.util.LogUtils.d(dsDeviceActivity.getTAG(),
                        "---------\u83b7\u53d6\u89c6\u9891\u56fe\u7247\u6587\u4ef6\u6210\u529f-----------" + result);
                if (flag) {
                    int defaultInt = DsDeviceActivity.DEFAULT_INT;
                    // Sends command 2001 with parameter 0 and expects an XML response.
                    BaseRequest<M2CommonBean> request = new SelsaRexQuWuRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    // DeviceAlbumCallback dismisses loading and opens the album on success, or
                    // shows an error toast on failure.
                    request.execute(new DeviceAlbumCallback(dsDeviceActivity));
                }
                break;
            }
            // Any mode other than 0 is treated as the TW2 screen.
            default: {
                TW2DeviceActivity tW2DeviceActivity = (TW2DeviceActivity)this.owner;
                boolean flag = this.fetchAfter;
                Boolean result = (Boolean)value;
                Intrinsics.checkNotNullParameter(tW2DeviceActivity, "this$0");
                com.blankj.utilcode.util.LogUtils.d(tW2DeviceActivity.getTAG(),
                        "---------\u83b7\u53d6\u89c6\u9891\u56fe\u7247\u6587\u4ef6\u6210\u529f-----------" + result);
                if (flag) {
                    int initValue = TW2DeviceActivity.INIT_VALUE;
                    // Same command as the DS branch, sent through the TW2 request type and album
                    // callback.
                    BaseRequest<M2CommonBean> request = new M2CommonRequestAlt("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new app.tw2.listener.DeviceAlbumCallback(tW2DeviceActivity));
                }
                break;
            }
        }
    }
}
