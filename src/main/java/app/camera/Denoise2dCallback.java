/*
 * Handles the reply to a 2D noise-reduction toggle, with the same shape as Denoise3dCallback:
 * status "0" reports true and hands the 2dnr string chosen by enable to c.o, another status hands
 * turn_fail to c.o without calling the callback, and a request error reports false with turn_fail.
 */
package app.camera;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class Denoise2dCallback extends RequestCallback {
    public final boolean enable;
    public final ResultCallback callback;
    public final TW2PlayingActivity activity;

    public Denoise2dCallback(ResultCallback playingBooleanResultCallback, TW2PlayingActivity activity, boolean state) {
        this.callback = playingBooleanResultCallback;
        this.activity = activity;
        this.enable = state;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            Context keysRt = activity;
            // enable true picks galvolix_2dnr_off and false galvolix_2dnr_on.
            com.bumptech.glide.c.o(keysRt, keysRt.getString(enable ? R.string.galvolix_2dnr_off : R.string.galvolix_2dnr_on));
        } else {
            Context keysRt1 = activity;
            com.bumptech.glide.c.o(keysRt1, keysRt1.getString(R.string.galvolix_turn_fail));
        }
    }

    @Override
    public final void onError(String str) {
        // false is reported only here, so the callback learns of transport failures but not of a
        // rejected status.
        callback.onResult(false);
        Context keysRt = activity;
        com.bumptech.glide.c.o(keysRt, keysRt.getString(R.string.galvolix_turn_fail));
    }
}
