/*
 * Turns a request outcome into a Boolean for the stored callback and shows a toast: the failure
 * text on error, or one of two success texts chosen by useAltMessage. Both outcomes dismiss the
 * loading dialog. The callback is notified before the toast appears and before the dialog is
 * dismissed.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

/**
 * Reports the outcome to the result callback, shows a toast and hides the loading dialog.
 */
public final class RecordToggleCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final TW2PlayingActivity activity;
    /**
     * Picks which of the two success messages is shown.
     */
    public final boolean useAltMessage;

    public RecordToggleCallback(ResultCallback<Boolean> callback, TW2PlayingActivity activity, boolean useAltMessage) {
        this.callback = callback;
        this.activity = activity;
        this.useAltMessage = useAltMessage;
    }

    @Override
    public void onError(String msg) {
        // Every error reports false and shows the same failure text, whatever msg contains.
        this.callback.onResult(false);
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
        this.activity.loadingDissmiss();
    }

    @Override
    public void onSuccess(Object body) {
        // Success depends only on the request completing; the body is never examined.
        this.callback.onResult(true);
        ToastUtil.showTopToast(this.activity, this.activity.getString(!useAltMessage ? R.string.galvolix_eis_on : R.string.galvolix_eis_off));
        this.activity.loadingDissmiss();
    }
}
