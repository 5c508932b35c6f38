/*
 * Receives the device file list for TW2DeviceActivity. On success it passes the list to
 * M2FileManager with a DeviceCompletionCallback and records the name of the last file as lastUrl, or
 * "nofile" when the list is empty. On error it passes the activity tag and the message to f_2.a
 * and dismisses loading.
 */
package app.events;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;

import app.ds.listener.DeviceCompletionCallback;
import app.helper.CommonUtils;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceVideoListCallback extends RequestCallback {

    public final TW2DeviceActivity activity;
    public final boolean flag;

    public DeviceVideoListCallback(TW2DeviceActivity tW2DeviceActivity) {
        this.activity = tW2DeviceActivity;
        // Always true; it is passed on to the DeviceCompletionCallback built in onSuccess.
        this.flag = true;
    }

    @Override
    public final void onError(String str) {
        Object[] objArr = new Object[2];
        TW2DeviceActivity tW2DeviceActivity = this.activity;
        objArr[0] = tW2DeviceActivity.getTAG();
        objArr[1] = CommonUtils.concatStrings("---------获取视频图片文件成功--------onError---", str);
        com.blankj.utilcode.util.LogUtils.d(objArr);
        tW2DeviceActivity.loadingDissmiss();
    }

    @Override
    public final void onSuccess(Object obj) {
        M2VideoBean m2VideoBean = (M2VideoBean) obj;
        Intrinsics.checkNotNullParameter(m2VideoBean, "data");
        TW2DeviceActivity tW2DeviceActivity = this.activity;
        tW2DeviceActivity.getTAG();
        if (m2VideoBean.getList() != null && m2VideoBean.getList().getALLFile() != null) {
            m2VideoBean.getList().getALLFile().size();
        }
        M2FileManager instance = M2FileManager.Companion.getInstance();
        // getInstance may return null; setData is then skipped, but lastUrl is still updated
        // below.
        if (instance != null) {
            instance.setData(m2VideoBean, new DeviceCompletionCallback(tW2DeviceActivity, this.flag, 1));
        }
        if (m2VideoBean.getList() == null || m2VideoBean.getList().getALLFile() == null || m2VideoBean.getList().getALLFile().size() <= 0) {
            tW2DeviceActivity.lastUrl = "nofile";
            return;
        }
        // Takes the final entry: with files a, b, c in that order, lastUrl becomes c's NAME.
        tW2DeviceActivity.lastUrl = ((M2VideoBean.LIST.ALLFile) m2VideoBean.getList().getALLFile().get(m2VideoBean.getList().getALLFile().size() - 1)).getFile().getNAME();
    }
}
