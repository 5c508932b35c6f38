/*
 * Runnable whose int kind picks one of five unrelated actions on three untyped objects. Kind 0 is
 * the take-picture reply posted by TakePicCallback: it dismisses loading and passes the file name,
 * or "nofile", to the callback. Kind 1 runs M2FileManager.runVideoFileInfos with a list and a
 * completion callback. Kinds 2, 3 and any higher value pass their objects to listener methods
 * reached through the target. Each kind's casts must match what the poster stored, or run throws
 * ClassCastException.
 */
package app.selsarex.command;

import android.util.Pair;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import java.util.List;
import java.util.Objects;

import app.callback.ResultCallback;
import app.media2.CompletionCallback;
import k4.h1_2;
import k4.p0_2;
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
                // getFunction() must be non-null before this status check. When the status is "0"
                // but the function, file or name is missing, nothing is delivered and the callback
                // is never called.
                if (m2TakePicBean.getFunction().getStatus().equals("0")) {
                    if (m2TakePicBean.getFunction() != null && m2TakePicBean.getFunction().getFile() != null && m2TakePicBean.getFunction().getFile().getNAME() != null) {
                        $lisnear.onResult(m2TakePicBean.getFunction().getFile().getNAME());
                    }
                } else {
                    // A failed status shows the failure toast and sends the "nofile" marker in
                    // place of a name.
                    ToastUtil.showTopToast(selsaRexActivity, selsaRexActivity.getString(R.string.m2_take_pic_fail));
                    $lisnear.onResult("nofile");
                }
                break;
            }
            case 1:
                M2FileManager.runVideoFileInfos((M2FileManager) target, (List) data, (CompletionCallback) callback);
                break;
            case 2: {
                h1_2.a_2 forwarder = (h1_2.a_2) target;
                Pair pair = (Pair) data;
                j5.o_2 eventData = (j5.o_2) callback;
                j5.v_2 eventListener = forwarder.this$0.h;
                int id = (Integer) pair.first;
                j5.r_2.b_2 second = (j5.r_2.b_2) pair.second;
                // The pair's second element must be non-null; requireNonNull throws
                // NullPointerException before the listener is called.
                Objects.requireNonNull(second);
                eventListener.n0(id, second, eventData);
                break;
            }
            case 3: {
                com.google.android.exoplayer2.drm.e.a_2 dispatcher = (com.google.android.exoplayer2.drm.e.a_2) target;
                com.google.android.exoplayer2.drm.e listener = (com.google.android.exoplayer2.drm.e) data;
                Exception exc = (Exception) callback;
                listener.S(dispatcher.a, dispatcher.b, exc);
                break;
            }
            // Any kind above 3 lands here.
            default: {
                c6.o_2.a_2 dispatcher = (c6.o_2.a_2) target;
                p0_2 format = (p0_2) data;
                n4.i_2 evaluation = (n4.i_2) callback;
                c6.o_2 listener = dispatcher.b;
                int sdkInt = b6.k0_2.a;
                // Both listener calls get the same format, in this order, and only the second also
                // receives the evaluation.
                listener.B(format);
                dispatcher.b.s(format, evaluation);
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
