/*
 * Main-thread step posted by kind. Kind 2 delivers the TW2 camera's answer to a take-picture command (PlayingTakePicCallback):
 * the new file's name on status "0", otherwise a failure toast and "nofile".
 */
package app.media;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;

public final class ShowTakePicRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final Object callback;
    public final int kind;

    public ShowTakePicRunnable(Object target, Object data, Object callback, int kind) {
        this.target = target;
        this.data = data;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        TW2PlayingActivity activity = (TW2PlayingActivity) target;
        M2TakePicBean bean = (M2TakePicBean) data;
        ResultCallback<String> listener = (ResultCallback<String>) callback;
        activity.loadingDissmiss();
        if ("0".equals(bean.getFunction().getStatus())) {
            if (bean.getFunction().getFile() != null && bean.getFunction().getFile().getNAME() != null) {
                listener.onResult(bean.getFunction().getFile().getNAME());
            }
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.m2_take_pic_fail));
            listener.onResult("nofile");
        }
    }
}
