/*
 * Runnable that holds three untyped objects and an int kind, which decides what run does with
 * them. Kind 0 is the command-reply path posted by CommonCallback: it dismisses loading and turns
 * the reply status into a Boolean for the callback. The casts in run must match the kind, or run
 * throws ClassCastException.
 */
package app.selsarex.command;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommonTask implements Runnable {
    public final Object target;
    public final Object data;
    public final Object callback;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) target;
                M2CommonBean m2CommonBean = (M2CommonBean) data;
                ResultCallback<Boolean> $lisnear = (ResultCallback<Boolean>) callback;
                Intrinsics.checkNotNullParameter(selsaRexActivity, "$activity");
                Intrinsics.checkNotNullParameter(m2CommonBean, "$data");
                Intrinsics.checkNotNullParameter($lisnear, "$lisnear");
                ((AppActivity)selsaRexActivity).loadingDissmiss();
                // A missing function block counts as failure instead of throwing; otherwise only a
                // status of exactly "0" reports true.
                if (m2CommonBean.getFunction() == null) {
                    $lisnear.onResult(Boolean.valueOf(false));
                } else if (m2CommonBean.getFunction().getStatus().equals("0")) {
                    $lisnear.onResult(Boolean.valueOf(true));
                } else {
                    $lisnear.onResult(Boolean.valueOf(false));
                }
                break;
        }
    }

    public CommonTask(Object target, Object data, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.callback = callback;
    }
}
