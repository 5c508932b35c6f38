/*
 * Handles the reply to the aifangdou toggle. Status "0" passes true to the callback and hands the
 * aifangdou string chosen by enable to c.o; any other status hands turn_fail to c.o with no
 * callback result; a request error passes false and hands turn_fail to c.o.
 */
package app.camera;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class AiFangdouCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback callback;
    public final boolean enable;

    public AiFangdouCallback(ResultCallback playingBooleanResultCallback, TW2PlayingActivity activity, boolean state) {
        this.activity = activity;
        this.callback = playingBooleanResultCallback;
        this.enable = state;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        TW2PlayingActivity activity = this.activity;
        // Dismissed for every reply, before the status check; the error path dismisses it as
        // well.
        activity.loadingDissmiss();
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            this.callback.onResult(true);
            // enable true selects galvolix_aifangdou_off, false galvolix_aifangdou_on.
            com.bumptech.glide.c.o(activity, activity.getString(this.enable ? R.string.galvolix_aifangdou_off : R.string.galvolix_aifangdou_on));
            return;
        }
        com.bumptech.glide.c.o(activity, activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public final void onError(String str) {
        this.activity.loadingDissmiss();
        this.callback.onResult(false);
        Context keysRt = this.activity;
        com.bumptech.glide.c.o(keysRt, keysRt.getString(R.string.galvolix_turn_fail));
    }
}
