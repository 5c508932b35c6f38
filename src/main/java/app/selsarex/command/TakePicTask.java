/*
 * Runnable whose int kind picks the action on three untyped objects. Kind 0 is the take-picture
 * reply posted by TakePicCallback: it dismisses loading and passes the file name, or "nofile", to
 * the callback. Each kind's casts must match what the poster stored, or run throws
 * ClassCastException.
 */
package app.selsarex.command;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import app.callback.ResultCallback;
import app.media.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TakePicTask implements Runnable {
    public final Object target;
    public final Object data;
    public final Object callback;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) target;
                M2TakePicBean m2TakePicBean = (M2TakePicBean) data;
                ResultCallback<String> $lisnear = (ResultCallback<String>) callback;
                Intrinsics.checkNotNullParameter(selsaRexActivity, "$thisa");
                Intrinsics.checkNotNullParameter(m2TakePicBean, "$data");
                Intrinsics.checkNotNullParameter($lisnear, "$lisnear");
                selsaRexActivity.loadingDissmiss();
                // A missing function block takes the failure path below. When the status is "0"
                // but the file or name is missing, the failure toast is shown and the "nofile"
                // marker is sent.
                if (m2TakePicBean.getFunction() != null && m2TakePicBean.getFunction().getStatus().equals("0")) {
                    if (m2TakePicBean.getFunction() != null && m2TakePicBean.getFunction().getFile() != null && m2TakePicBean.getFunction().getFile().getNAME() != null) {
                        $lisnear.onResult(m2TakePicBean.getFunction().getFile().getNAME());
                    } else {
                        ToastUtil.showTopToast(selsaRexActivity, selsaRexActivity.getString(R.string.m2_take_pic_fail));
                        $lisnear.onResult("nofile");
                    }
                } else {
                    // A failed status shows the failure toast and sends the "nofile" marker in
                    // place of a name.
                    ToastUtil.showTopToast(selsaRexActivity, selsaRexActivity.getString(R.string.m2_take_pic_fail));
                    $lisnear.onResult("nofile");
                }
                break;
            }
        }
    }

    public TakePicTask(Object target, Object data, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.callback = callback;
    }
}
