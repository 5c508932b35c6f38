/*
 * Receives the device's video list for DsDeviceActivity. On success it passes the list to
 * M2FileManager, attaching a mode 0 DeviceCompletionCallback that may then fetch the album. It
 * also records the last file's name in the activity's ip field. On error it logs the message and
 * dismisses loading.
 */
package app.ds.listener;

import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import app.http.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceVideoListCallback
extends RequestCallback<M2VideoBean> {
    public final DsDeviceActivity activity;
    /**
     * Passed through unchanged to DeviceCompletionCallback, where it decides whether the album
     * request follows.
     */
    public final boolean fetchAfter;

    public DeviceVideoListCallback(DsDeviceActivity dsDeviceActivity, boolean bl) {
        this.activity = dsDeviceActivity;
        this.fetchAfter = bl;
    }

    @Override
    public void onError(String string2) {
        com.blankj.utilcode.util.LogUtils.d(this.activity.getTAG(),
                androidx.appcompat.view.a_2.h("---------获取视频图片文件成功--------onError---", string2));
        this.activity.loadingDissmiss();
    }

    @Override
    public void onSuccess(M2VideoBean data) {
        // Throws ClassCastException if the response is not an M2VideoBean.
        M2VideoBean bean = (M2VideoBean)data;
        Intrinsics.checkNotNullParameter(bean, "data");
        this.activity.getTAG();
        if (bean.getList() != null && bean.getList().getALLFile() != null) {
            bean.getList().getALLFile().size();
        }
        M2FileManager m2FileManager = M2FileManager.Companion.getInstance();
        // If no M2FileManager instance is returned, setData and its completion callback are
        // skipped, but ip is still updated below.
        if (m2FileManager != null) {
            DsDeviceActivity owner = this.activity;
            boolean flag = this.fetchAfter;
            m2FileManager.setData(bean, new DeviceCompletionCallback(owner, flag, 0));
        }
        // For a list of 3 entries the name is read from index 2. A missing list or an empty list
        // stores the marker "nofile" instead.
        if (bean.getList() != null && bean.getList().getALLFile() != null && bean.getList().getALLFile().size() > 0) {
            // remember the name of the newest file on the device
            this.activity.ip = ((M2VideoBean.LIST.ALLFile)bean.getList().getALLFile()
                    .get(bean.getList().getALLFile().size() - 1)).getFile().getNAME();
        } else {
            this.activity.ip = "nofile";
        }
    }
}
