/*
 * Handles replies to several settings requests, with the behaviour chosen by the int type fixed at
 * construction. onSuccess(Object) casts the reply according to type and forwards it: types 0, 7
 * and 9 go to handleData as ImageEntry, and every other type goes to the M2CommonBean overload.
 * Handling ends in logging at most, so no caller is notified, and onError only checks its message.
 */
package app.camera.callback;

import app.bribelio.ImageEntry;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseDispatchCallback extends RequestCallback {

    /**
     * Logs for types 1, 2, 3 and 6; type 8 only checks the data, and types 4, 5 or any other value
     * pass through without doing anything.
     */
    public void onSuccess(M2CommonBean data) {
        if (type == 1) {
            Intrinsics.checkNotNullParameter(data, "data");
            com.blankj.utilcode.util.LogUtils.d("TAG", "分辨率的列表设置的分辨率" + data);


        } else if (type == 2) {
            Intrinsics.checkNotNullParameter(data, "data");
            com.blankj.utilcode.util.LogUtils.d("TAG", "WIFIAPP_CMD_TAKEPIC_TIME" + data);
        } else if (type == 3) {
            Intrinsics.checkNotNullParameter(data, "data");
            com.blankj.utilcode.util.LogUtils.d("TAG", "onItemClick: 192.168" + data);

        } else if (type == 6) {
            Intrinsics.checkNotNullParameter(data, "data");
            com.blankj.utilcode.util.LogUtils.d("TAG", "分辨率的列表设置的分辨率" + data);

        } else if (type == 8) {

            Intrinsics.checkNotNullParameter(data, "data");
        }
    }

    // 根据 type 分发到对应的处理方法
    @Override
    public void onSuccess(Object data) {
        if (type == 0) {
            handleData((ImageEntry) data);
        } else if (type == 1) {
            // The cast makes Java choose the more specific onSuccess(M2CommonBean) overload, so
            // this is not a recursive call to onSuccess(Object).
            onSuccess((M2CommonBean) data);
        } else if (type == 2) {
            onSuccess((M2CommonBean) data);
        } else if (type == 3) {
            onSuccess((M2CommonBean) data);

        } else if (type == 4) {
            onSuccess((M2CommonBean) data);
        } else if (type == 5) {
            onSuccess((M2CommonBean) data);
        } else if (type == 6) {
            onSuccess((M2CommonBean) data);

        } else if (type == 7) {
            handleData((ImageEntry) data);
        } else if (type == 9) {
            handleData((ImageEntry) data);

        } else if (type == 8) {
            onSuccess((M2CommonBean) data);
        } else {
            // Types that are not listed are also cast to M2CommonBean, so their reply must be of
            // that type.
            onSuccess((M2CommonBean) data);
        }
    }

    /**
     * Every listed type only checks the message; a type that is not listed, such as 10, skips even
     * that check.
     */
    public void onError(String msg) {
        if (type == 0) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (type == 1) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (type == 2) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (type == 3) {
            Intrinsics.checkNotNullParameter(msg, "msg");

        } else if (type == 4) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (type == 5) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (type == 6) {
            Intrinsics.checkNotNullParameter(msg, "msg");

        } else if (type == 7) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        } else if (type == 9) {
            Intrinsics.checkNotNullParameter(msg, "msg");

        } else if (type == 8) {
            Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }

    public final int type;

    public ResponseDispatchCallback(int type) {
        this.type = type;
    }

    /**
     * Only type 0 logs the list, and types 7 and 9 only check the value; onSuccess sends no other
     * type here.
     */
    public void handleData(ImageEntry value) {
        if (type == 0) {
            Intrinsics.checkNotNullParameter(value, "data");
            com.blankj.utilcode.util.LogUtils.d("TAG", "分辨率的列表" + value);

        } else if (type == 7) {
            Intrinsics.checkNotNullParameter(value, "data");

        } else if (type == 9) {
            Intrinsics.checkNotNullParameter(value, "data");

        }
    }
}
