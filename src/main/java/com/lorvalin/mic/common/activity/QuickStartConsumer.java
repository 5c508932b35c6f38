/*
 * Consumes a Boolean result and acts on one of four activities, chosen by the index, using a flag
 * fixed at construction. Index 0 shows a dismissible QuickStartDialog on MainActivity when the
 * flag is set. Indices 1 to 3 treat the value as granted or denied. When granted, the flag goes to
 * the activity's shutter or camera-state method; when denied, the same galvolix_tip_wenjian
 * toast is shown.
 */
package com.lorvalin.mic.common.activity;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.dialog.QuickStartDialog;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class QuickStartConsumer implements Consumer {
    public final int index;
    public final FragmentActivity activity;
    /**
     * Its meaning depends on the index. For 0 it decides whether the dialog appears; for 1 to 3 it
     * is passed to the activity, but only when granted.
     */
    public final boolean flag;

    /**
     * Shortcut for index 0. The activity is stored as a MainActivity, which handleResult later
     * casts back to.
     */
    public QuickStartConsumer(boolean flag, MainActivity activity) {
        this.index = 0;
        this.flag = flag;
        this.activity = activity;
    }

    public QuickStartConsumer(AppActivity activity, boolean flag, int index) {
        this.index = index;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void accept(Object value) {
        switch (index) {
            case 0:
                // Every index takes the same path. The cast fails on a non-Boolean value, while
                // null passes through to handleResult.
                handleResult((Boolean) value);
                return;
            case 1:
                handleResult((Boolean) value);
                return;
            case 2:
                handleResult((Boolean) value);
                return;
            default:
                handleResult((Boolean) value);
        }
    }

    public final void handleResult(Boolean granted) {
        switch (index) {
            case 0: {
                // granted is never read in this branch, so a null value causes no error for index
                // 0.
                if (this.flag) {
                    MainActivity mainActivity = (MainActivity) activity;
                    QuickStartDialog dialog = new QuickStartDialog();
                    dialog.setCanceledOnBack(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.showDialog(mainActivity.getSupportFragmentManager());
                }
                break;
            }
            case 1: {
                // Unboxing granted throws if the value was null.
                if (granted) {
                    ((DigitalCamerasPlayingActivity) activity).triggerShutter(this.flag);
                } else {
                    DigitalCamerasPlayingActivity playingActivity = (DigitalCamerasPlayingActivity) activity;
                    playingActivity.showToast(playingActivity.getString(R.string.galvolix_tip_wenjian));
                }
                break;
            }
            case 2: {
                if (granted) {
                    ((SelsaRexActivity) activity).refreshSettings(this.flag);
                } else {
                    SelsaRexActivity playingActivity = (SelsaRexActivity) activity;
                    playingActivity.showToast(playingActivity.getString(R.string.galvolix_tip_wenjian));
                }
                break;
            }
            // Index 3 and any other value land here, and the held activity must be a
            // TW2PlayingActivity.
            default:
                if (granted) {
                    ((TW2PlayingActivity) activity).applyShootMode(this.flag);
                } else {
                    TW2PlayingActivity playingActivity = (TW2PlayingActivity) activity;
                    playingActivity.showToast(playingActivity.getString(R.string.galvolix_tip_wenjian));
                }
        }
    }
}
