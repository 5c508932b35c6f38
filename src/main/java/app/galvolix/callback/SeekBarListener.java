/*
 * Copies progress from an IndicatorSeekBar on the digital camera settings screen into the
 * activity's cameraSettings entry. The action chosen at construction picks which MediaRecord setter
 * gets the value. On each progress change the integer progress becomes a decimal string and is
 * stored. The whole entry is then passed to com.bumptech.glide.d_2.O. The start-tracking and
 * stop-tracking callbacks only check their parameter and change nothing.
 */
package app.galvolix.callback;

import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.MediaRecord;
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class SeekBarListener implements OnSeekChangeListener {

    /**
     * 0 sends progress to setThumbPath; any other value sends it to setImagePath.
     */
    public final int action;

    public final GalvoLixSettingAcitivity ctx;

    @Override
    public final void onSeeking(final SeekParams seekParams) {
        final GalvoLixSettingAcitivity reference = this.ctx;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                final MediaRecord cameraSettings = reference.settingBean;
                // cameraSettings must already be set on the activity before the bar moves, because
                // this listener never creates it.
                Intrinsics.checkNotNull(cameraSettings);
                // For example, progress 42 is stored as the string "42".
                cameraSettings.setValue(String.valueOf(seekParams.progress));
                // Runs on every progress change, so each step of the bar makes this call with the
                // freshly updated entry.
                app.media.RealmDeviceUtil.updateGroup(reference.settingBean);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                final MediaRecord cameraSettings = reference.settingBean;
                Intrinsics.checkNotNull(cameraSettings);
                cameraSettings.setLabel(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateGroup(reference.settingBean);
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {
        // Tracking start needs no work; both branches are identical checks.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(final IndicatorSeekBar indicatorSeekBar) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
        }
    }

    public SeekBarListener(final GalvoLixSettingAcitivity ctx, final int action) {
        this.action = action;
        this.ctx = ctx;
    }
}
