/*
 * UI-thread tasks run when a device request fails, picked by id: 10 reports false to the caller,
 * 9, 13 and 19 report a failed delete on the video screen.
 */
package androidx.appcompat.widget;

import app.callback.ResultCallback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;

public final class e implements Runnable {
    public final int a;
    public final Object b;

    public e(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void run() {
        switch (this.a) {
            case 10:
                ((ResultCallback<Boolean>) this.b).onResult(false);
                return;
            default: {
                AppActivity<?> activity = (AppActivity<?>) this.b;
                activity.loadingDissmiss();
                activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                return;
            }
        }
    }
}
