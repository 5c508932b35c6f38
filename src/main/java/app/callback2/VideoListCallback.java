/*
 * Handles the camera's file-list reply for the device screen. It hands the parsed list to the
 * shared M2FileManager together with a DeviceCompletionCallback and records the last entry's name on the
 * activity. Errors are logged and the loader is hidden.
 */
package app.callback2;

import app.ds.listener.DeviceCompletionCallback;
import app.helper.CommonUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.blankj.utilcode.util.LogUtils;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoListCallback extends RequestCallback {

    public final DsDeviceActivity activity;

    /**
     * Always true here; it is only passed through to DeviceCompletionCallback.
     */
    public final boolean loadFlag;

    public VideoListCallback(DsDeviceActivity dsDeviceActivity) {
        this.activity = dsDeviceActivity;
        this.loadFlag = true;
    }

    @Override
    public final void onError(String msg) {
        Object[] objArr = new Object[2];
        objArr[0] = this.activity.getTAG();
        objArr[1] = CommonUtils.concatStrings("---------获取视频图片文件成功--------onError---", msg);

        LogUtils.d(objArr);
        this.activity.loadingDissmiss();
    }

    @Override
    public final void onSuccess(Object data) {
        M2VideoBean m2VideoBean = (M2VideoBean) data;
        Intrinsics.checkNotNullParameter(m2VideoBean, "data");

        DsDeviceActivity dsDeviceActivity = this.activity;
        dsDeviceActivity.getTAG();

        List allFileArr = m2VideoBean.getList() == null ? null : m2VideoBean.getList().getALLFile();
        if (allFileArr != null) {
            allFileArr.size();
        }

        M2FileManager instance = M2FileManager.Companion.getInstance();
        // getInstance can return null, and then the list is not stored and no DeviceCompletionCallback is
        // created.
        if (instance != null) {
            instance.setData(m2VideoBean, new DeviceCompletionCallback(dsDeviceActivity, this.loadFlag, 0));
        }

        // ip becomes "nofile" for a missing or empty list, otherwise the NAME of the last
        // entry; with three files it is the third file's name.
        if (m2VideoBean.getList() == null
                || m2VideoBean.getList().getALLFile() == null
                || m2VideoBean.getList().getALLFile().size() <= 0) {
            dsDeviceActivity.ip = "nofile";
        } else {
            M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) m2VideoBean.getList().getALLFile().get(
                    m2VideoBean.getList().getALLFile().size()-1);
            dsDeviceActivity.ip = allFile.getFile().getNAME();
        }
    }
}
