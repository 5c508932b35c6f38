/*
 * Another multi-purpose Runnable: an integer selector plus two object slots, with run() casting
 * the slots to whatever the chosen case expects. The branches cover adapting screen size, recording
 * callbacks and a taken photo's album entry. The two constructors fill the same fields in different parameter orders,
 * so the selector value alone decides how h and g are read.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.res.Configuration;


import app.helper.CommonUtils;

import model.MediaItem2;
import app.media.RealmDeviceUtil;

import java.util.concurrent.Semaphore;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;


import app.ui2.TakePhotoResultListener;

import app.render.AviWrapperListener;
import app.recorder.PlayerListener;
import app.render.RecordListener;

import screen.ScreenAdapter;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #d}.
 */
public final class i_2 implements Runnable {
    /**
     * Branch selector for run(). Value 25 and any value above 28 reach the default branch.
     */
    public final int d;
    public final Object h;
    public final Object g;

    /**
     * Takes parameters in the order kind, target, arg. The constructor at the end takes arg,
     * target, kind, and both end up in the same fields.
     */
    public i_2(int kind, Object target, Object arg) {
        this.d = kind;
        this.h = target;
        this.g = arg;
    }

    @Override
    public final void run() {
        // Cases that break instead of returning simply reach the end of the method, with the same
        // effect as returning.
        switch (this.d) {
            case 2: {
                final ScreenAdapter screenAdapter = (ScreenAdapter) this.h;
                // Nothing is adapted when no activity is current. screenSize holds the width at
                // index 0 and the height at index 1.
                final Activity activity = screenAdapter.host.currentActivity;
                if (activity != null) {
                    final int[] screenSize = ScreenUtils.getScreenSize(activity);
                    AutoSizeConfig.getInstance().setScreenWidth(screenSize[0]);
                    AutoSizeConfig.getInstance().setScreenHeight(screenSize[1]);
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The design size is the
                    // portrait pair swapped: 375 by 812 in portrait becomes 812 by 375 in
                    // landscape.
                    if (((Configuration)this.g).orientation == 2) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(812).setDesignHeightInDp(375);
                    }
                    else {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
                    }
                    // Reads the current activity again and skips the global density conversion if
                    // it has become null.
                    final Activity m = ((ScreenAdapter) this.h).host.currentActivity;
                    if (m != null) {
                        AutoSize.autoConvertDensityOfGlobal(m);
                    }
                }
                return;
            }
            case 3: {
                StringBuilder append = new StringBuilder("PlaybackActivity -- tryToOpenRTStream - ");
                System.out.println(append.append((Integer) this.g).toString());
                return;
            }
            // In cases 7 and 8, a null callback silently drops the completion message.
            case 7: {
                final RecordListener recordListener = (RecordListener) this.h;
                final PlayerListener callback = recordListener.controller.listener;
                if (callback != null) {
                    callback.onCompletion((String)this.g);
                    return;
                }
                break;
            }
            case 8: {
                final AviWrapperListener aviWrapperListener = (AviWrapperListener) this.h;
                final PlayerListener callback = aviWrapperListener.controller.listener;
                if (callback != null) {
                    callback.onCompletion((String)this.g);
                    return;
                }
                break;
            }
            case 9: {
                final String s = (String) this.g;
                // The name must have the form Pic_<digits>.PNG. For /x/Pic_12345.PNG the value is
                // 12345, and any other shape throws NumberFormatException.
                final String name = s.substring(s.lastIndexOf("/") + 1);
                final Long value = Long.valueOf(name.replace(".PNG", "").replace("Pic_", ""));
                final TakePhotoResultListener takePhotoResultListener = (TakePhotoResultListener) this.h;
                final MediaItem2 eventData = new MediaItem2(1, s, name, 1, value.longValue(), takePhotoResultListener.activity.wifiName);
                // The new entity is posted first, followed by the album prefix with Photo
                // appended.
                RealmDeviceUtil.insertFile(eventData);
                RealmDeviceUtil.incrementAlbumCount(takePhotoResultListener.activity.wifiName + "Photo");
                return;
            }
            case 10: {
                // Priority 10 is THREAD_PRIORITY_BACKGROUND. It is applied to the calling thread
                // before the wrapped runnable runs, and it is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.g).run();
                return;
            }
            case 14: {
                CommonUtils.requireNull(this.g);
                break;
            }
            // Releases the semaphore so a waiting thread can continue.
            default: {
                ((Semaphore) this.g).release();
            }
        }
    }

    public i_2(Object arg, Object target, int kind) {
        this.d = kind;
        this.g = arg;
        this.h = target;
    }
}
