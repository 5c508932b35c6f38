/*
 * Handles the device's file-list reply for TW2DeviceActivity. On success it hands the bean to the
 * shared M2FileManager along with a DeviceCompletionCallback that carries the selected flag. It
 * then records the name of the last file in the activity's lastUrl. On error it logs the message
 * and dismisses loading.
 */
package app.tw2.listener;

import app.ds.listener.DeviceCompletionCallback;
import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFileListCallback extends RequestCallback {
    public final TW2DeviceActivity activity;
    public final boolean selected;

    public DeviceFileListCallback(TW2DeviceActivity tw2DeviceActivity, boolean z) {
        this.activity = tw2DeviceActivity;
        this.selected = z;
    }

    @Override 
    public void onError(String str) {
        LogUtils.dTag(this.activity.getTAG(), androidx.appcompat.view.a_2.h("---------获取视频图片文件成功--------onError---", str));
        this.activity.loadingDissmiss();
    }

    @Override 
    public void onSuccess(Object obj) {
        M2VideoBean m2VideoBean = (M2VideoBean) obj;
        Intrinsics.checkNotNullParameter(m2VideoBean, "data");
        this.activity.getTAG();
        if (m2VideoBean.getList() != null && m2VideoBean.getList().getALLFile() != null) {
            m2VideoBean.getList().getALLFile().size();
        }
        M2FileManager companion = M2FileManager.Companion.getInstance();
        // setData is skipped when no M2FileManager instance is available, but lastUrl is still
        // updated below.
        if (companion != null) {
            companion.setData(m2VideoBean, new DeviceCompletionCallback(this.activity, this.selected, 1));
        }
        // A missing or empty list stores the marker "nofile" instead of a name. Otherwise the last
        // entry is used; with three files, that is the name at index 2.
        if (m2VideoBean.getList() == null || m2VideoBean.getList().getALLFile() == null || m2VideoBean.getList().getALLFile().size() <= 0) {
            this.activity.lastUrl = "nofile";
        } else {
            this.activity.lastUrl = ((M2VideoBean.LIST.ALLFile) m2VideoBean.getList().getALLFile().get(m2VideoBean.getList().getALLFile().size() - 1)).getFile().getNAME();
        }
    }
}
