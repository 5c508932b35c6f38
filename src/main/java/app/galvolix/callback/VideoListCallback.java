/*
 * Handles the response to a file list request for GalvoLixDeviceActivity. On error it passes
 * the TAG and the message to f_2.a and dismisses the loading indicator. On success it registers
 * the bean with the shared M2FileManager, together with a CameraCallback that carries autoPlay. It
 * then sets activity.deviceName from the last entry of the file list, or to "nofile".
 */
package app.galvolix.callback;

import app.helper.CommonUtils;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import net.rentarex.RequestCallback;

public final class VideoListCallback extends RequestCallback {
    public final GalvoLixDeviceActivity activity;
    /**
     * Only forwarded into CameraCallback, together with the constant 0.
     */
    public final boolean autoPlay;

    public VideoListCallback(GalvoLixDeviceActivity activity, boolean autoPlay) {
        this.activity = activity;
        this.autoPlay = autoPlay;
    }

    @Override // net.rentarex.RequestCallback
    public final void onError(String data) {
        AppActivity appActivity = this.activity;
        com.blankj.utilcode.util.LogUtils.d(new Object[]{appActivity.getTAG(), CommonUtils.concat("---------获取视频图片文件成功--------onError---", data)});
        appActivity.loadingDissmiss();
    }

    @Override // net.rentarex.RequestCallback
    public final void onSuccess(Object obj) {
        final M2VideoBean m2VideoBean = (M2VideoBean) obj;
        final GalvoLixDeviceActivity galvoLixDeviceActivity = this.activity;
        galvoLixDeviceActivity.getTAG();
        if (m2VideoBean.getList() != null && m2VideoBean.getList().getALLFile() != null) {
            m2VideoBean.getList().getALLFile().size();
        }
        M2FileManager mInstance = M2FileManager.Companion.getInstance();
        // If getInstance() returns null, the bean is not registered, but deviceName is still set
        // below.
        if (mInstance != null) {
            final boolean z = this.autoPlay;
            mInstance.setData(m2VideoBean, new CameraCallback(galvoLixDeviceActivity, z, 0));
        }
        GalvoLixDeviceActivity galvoLixDeviceActivity2 = this.activity;
        // A missing or empty list stores "nofile", so a successful response always leaves
        // deviceName set.
        if (m2VideoBean.getList() == null || m2VideoBean.getList().getALLFile() == null || m2VideoBean.getList().getALLFile().size() <= 0) {
            this.activity.deviceName = "nofile";
            return;
        }
        // Keep the newest file's name only when it is larger than 1.5 MB
        String size = ((M2VideoBean.LIST.ALLFile) m2VideoBean.getList().getALLFile().get(m2VideoBean.getList().getALLFile().size() - 1)).getFile().getSIZE();
        // SIZE must parse as a decimal long, otherwise Long.parseLong throws
        // NumberFormatException. The limit is 1572864 = 1.5 × 1024 × 1024, and the test is strict:
        // "1572864" gives "nofile", while "1572865" keeps the NAME.
        galvoLixDeviceActivity2.deviceName = Long.parseLong(size) > 1572864 ? ((M2VideoBean.LIST.ALLFile) m2VideoBean.getList().getALLFile().get(m2VideoBean.getList().getALLFile().size() - 1)).getFile().getNAME() : "nofile";
    }
}
