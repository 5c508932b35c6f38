/*
 * Saves a settings seek bar's value to the settings record. Of the three callbacks required by
 * f_2, only c does any work: it takes field a of its g argument, stores the string form as the
 * level, and saves the record with RealmDeviceUtil.updateGroup. The other two callbacks only
 * null-check the bar they receive.
 */
package app.callback3;

import app.harmonize.MediaRecord;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class SettingsSeekListener implements OnSeekChangeListener {
    public final GalvoLixSettingAcitivity settingsActivity;

    public SettingsSeekListener(GalvoLixSettingAcitivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        MediaRecord mediaRecord = this.settingsActivity.settingBean;
        // settingBean must already be loaded; otherwise this check throws and the level is not
        // saved.
        Intrinsics.checkNotNull(mediaRecord);
        // String.valueOf turns the value into text before storing it, so 3 is saved as "3".
        mediaRecord.setLabel(String.valueOf(seekParams.a));
        RealmDeviceUtil.updateGroup(this.settingsActivity.settingBean);
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }
}
