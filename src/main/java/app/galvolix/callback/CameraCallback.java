/*
 * Applies the result of a media-file listing to the camera device screens, and the integer mode
 * picks which activity it is applied to. It logs the outcome. If autoPlay is set, it also sends one
 * XML request to the device, using the callback type that matches the screen. The activity, mode
 * and autoPlay are fixed at construction.
 */
package app.galvolix.callback;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import app.media2.CompletionCallback;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;

import net.rentarex.HttpRequest;


/**
 * onCompleted treats mode 0, 1 and anything else as GalvoLixDeviceActivity, DsDeviceActivity and
 * TW2DeviceActivity. The activity passed in must be of the class the mode expects, or the cast
 * throws ClassCastException.
 */
public final class CameraCallback
        implements CompletionCallback {
    /**
     * Selects the branch and the activity cast; for example, mode 1 means DsDeviceActivity.
     */
    public final int mode;
    /**
     * Held as the general AppActivity and cast per mode inside each callback; this object keeps a
     * reference to it for as long as the callback itself is held.
     */
    public final AppActivity activity;
    /**
     * Decides whether a follow-up request is sent.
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
                // Mode 1 pairs DsDeviceActivity with SelsaRexQuWuRequest and the DS
                // DeviceAlbumCallback.
                final DsDeviceActivity deviceActivity = (DsDeviceActivity) this.activity;
                final Boolean success = (Boolean) o;
                final Object[] array = new Object[2];
                array[0] = deviceActivity.getTAG();
                array[1] = "---------获取视频图片文件成功-----------" + success;
                com.blankj.utilcode.util.LogUtils.d(array);
                if (this.autoPlay) {
                    final app.http.BaseRequest<com.lorvalin.mic.m2.bean.M2CommonBean> request = new app.ds.listener.SelsaRexQuWuRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new app.ds.listener.DeviceAlbumCallback(deviceActivity));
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
                    // This branch uses M2CommonRequestAlt, and its response is routed to the TW2
                    // DeviceAlbumCallback.
                    final app.http.BaseRequest<com.lorvalin.mic.m2.bean.M2CommonBean> request = new app.tw2.listener.M2CommonRequestAlt("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new app.tw2.listener.DeviceAlbumCallback(deviceActivity));
                }
                return;
            }
        }
    }
}
