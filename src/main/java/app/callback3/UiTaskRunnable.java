/*
 * Runnable posted to the UI thread with two untyped arguments whose types the kind fixes. Kind 3 is
 * the DS playing screen's failed take-picture request (TakePicCallback.onError): it closes the
 * loading indicator, shows the take-picture failure text and reports "nofile" to the callback.
 */
package app.callback3;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

import app.callback.ResultCallback;

public final class UiTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public UiTaskRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                SelsaRexActivity activity = (SelsaRexActivity) this.first;
                ResultCallback<String> callback = (ResultCallback<String>) this.second;
                activity.loadingDissmiss();
                com.bumptech.glide.c.o(activity, activity.getString(R.string.takepic_m2_fail));
                callback.onResult("nofile");
                break;
            }
        }
    }
}
