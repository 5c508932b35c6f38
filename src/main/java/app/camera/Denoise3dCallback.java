/*
 * Handles the reply to a 3D noise-reduction toggle. Status "0" reports true to the callback and
 * hands a string chosen by enable to c.o; any other status hands turn_fail to c.o without calling
 * the callback, and a request error reports false plus turn_fail. This class never touches the
 * loading dialog, unlike AiFangdouCallback.
 */
package app.camera;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class Denoise3dCallback extends RequestCallback {
    public final boolean enable;
    public final ResultCallback callback;
    public final TW2PlayingActivity activity;

    /**
     * state is stored as enable and only selects the success string.
     */
    public Denoise3dCallback(ResultCallback callback, TW2PlayingActivity activity, boolean state) {
        this.callback = callback;
        this.activity = activity;
        this.enable = state;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            Context keysRt = activity;
            // enable true selects galvolix_3dnr_off and false galvolix_3dnr_on.
            com.bumptech.glide.c.o(keysRt, keysRt.getString(enable ? R.string.galvolix_3dnr_off : R.string.galvolix_3dnr_on));
            return;
        }
        Context keysRt1 = activity;
        com.bumptech.glide.c.o(keysRt1, keysRt1.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public final void onError(String str) {
        callback.onResult(false);
        Context keysRt = activity;
        com.bumptech.glide.c.o(keysRt, keysRt.getString(R.string.galvolix_turn_fail));
    }
}
