/*
 * Tasks posted to the UI thread by the picture delete and local video loading code, picked by id:
 * 2 shows the loading view, 13 rebuilds the local MX video grid.
 */
package androidx.core.widget;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

public final class UiRunnable implements Runnable {
    public final Object target;
    public final int id;

    public UiRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 2:
                ((AppActivity<?>) this.target).loadingShow();
                return;
            default:
                ((MXAlbumVideoLocalFragment) this.target).buildDisplayList();
                return;
        }
    }
}
