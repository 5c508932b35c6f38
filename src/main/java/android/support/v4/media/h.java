/*
 * A single Runnable class carries many unrelated deferred actions. The constructor stores an
 * integer selector and up to three object slots, and run() switches on the selector, casting each
 * slot to the type that branch expects. Because slots are only cast when run() executes, a caller
 * must pass objects whose types match the chosen case, or run() fails with a ClassCastException at
 * that point. The branches report a file listing's result, set a window's soft-input mode,
 * forward device notifications, or adjust a bitmap and release a waiting thread.
 */
package android.support.v4.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Window;

import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;

import java.util.concurrent.Semaphore;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #d}.
 */
public final class h implements Runnable {
    /**
     * Branch selector for run(), fixed at construction; values 0 to 10 have their own cases and
     * every other value reaches the default branch.
     */
    public final int d;
    /**
     * The target: for case 2 the file list provider.
     */
    public final Object i;
    public final Object g;
    public final Object h;

    /**
     * Generic constructor with the parameter order target, arg, kind, extra.
     */
    public h(Object target, Object arg, int kind, Object extra) {
        this.d = kind;
        this.i = target;
        this.g = arg;
        this.h = extra;
    }

    @Override
    public final void run() {
        // Every numbered case returns on its own, and only the default case runs to the end of the
        // method.
        switch (this.d) {
            case 2: {
                // Unboxing the Boolean throws NullPointerException if null was passed as the
                // argument.
                final Boolean success = (Boolean) this.g;
                // On failure the provider's cached list is emptied before the completion listener
                // is called, so a listener that reads it then finds no entries.
                if (!success) {
                    ((app.media2.DeviceRepository) this.i).mediaFiles.clear();
                }
                ((app.media2.CompletionCallback) this.h).onCompleted(success);
                return;
            }
            case 3: {
                try {
                    // this.h must be a boxed Integer holding the soft-input mode. Any exception
                    // while reading the window or applying the mode is swallowed, so nothing
                    // propagates from here.
                    final Window window = ((Activity) this.g).getWindow();
                    if (window != null) {
                        window.setSoftInputMode((int)this.h);
                    }
                }
                catch (Exception ex2) {}
                return;
            }
            case 4: {
                // Unlike case 5, a null listener is tolerated here and the notification is simply
                // dropped.
                final OnNotifyListener onNotifyListener = (OnNotifyListener) this.g;
                if (onNotifyListener != null) {
                    onNotifyListener.onNotify((NotifyInfo) this.h);
                }
                return;
            }
            case 5: {
                final OnNotifyListener onNotifyListener2 = (OnNotifyListener) this.g;
                final NotifyInfo notifyInfo2 = (NotifyInfo) this.h;
                // There is no null check here, so a null listener throws NullPointerException.
                onNotifyListener2.onNotify(notifyInfo2);
                return;
            }
            default: {
                // Adjusts the bitmap natively, then releases the semaphore so a thread blocked in
                // acquire can continue with the adjusted bitmap.
                GPUImageNativeLibrary.adjustBitmap((Bitmap) this.g);
                ((Semaphore) this.h).release();
            }
        }
    }
}
