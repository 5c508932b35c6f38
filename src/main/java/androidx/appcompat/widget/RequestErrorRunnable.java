/*
 * UI-thread tasks run when a device request fails, picked by id: 10 reports false to the caller,
 * 9, 13 and 19 report a failed delete on the video screen.
 */
package androidx.appcompat.widget;

import app.callback.ResultCallback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;

public final class RequestErrorRunnable implements Runnable {
    public final int id;
    public final Object target;

    public RequestErrorRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 10:
                ((ResultCallback<Boolean>) this.target).onResult(false);
                return;
            default: {
                AppActivity<?> activity = (AppActivity<?>) this.target;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                return;
            }
        }
    }
}
