/*
 * Runnable that holds three untyped objects and an int kind, which decides what run does with
 * them. Kind 0 is the command-reply path posted by CommonCallback: it dismisses loading and turns
 * the reply status into a Boolean for the callback. Every other kind passes the pair's Integer and
 * second element, plus the third object, to a listener reached through the target. The casts in
 * run must match the kind, or run throws ClassCastException.
 */
package app.selsarex.command;

import android.util.Pair;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import k4.h1_2;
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
            // Any kind other than 0 takes this branch, not only one particular value.
            default:
                h1_2.a_2 forwarder = (h1_2.a_2) target;
                Pair pair = (Pair) data;
                j5.o_2 eventData = (j5.o_2) callback;
                forwarder.this$0.h.T((Integer) pair.first, (j5.r_2.b_2) pair.second, eventData);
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
