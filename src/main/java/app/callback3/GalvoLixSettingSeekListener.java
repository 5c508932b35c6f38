/*
 * Seek bar listener that saves each reported seek value into the activity's settingBean and
 * persists it through RealmDeviceUtil.updateGroup; the other two callbacks only check their
 * argument.
 */
package app.callback3;

import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.media.RealmDeviceUtil;
import app.harmonize.MediaRecord;

import kotlin.jvm.internal.Intrinsics;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class GalvoLixSettingSeekListener implements OnSeekChangeListener {
    /**
     * Must hold a settingBean by the time c runs, since c reads it on every seek change.
     */
    public final GalvoLixSettingAcitivity activity;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        MediaRecord settingBean = this.activity.settingBean;
        Intrinsics.checkNotNull(settingBean);
        // The value is stored as its String.valueOf text, then the whole bean is written back in
        // the next line.
        settingBean.setValue(String.valueOf(seekParams.a));
        RealmDeviceUtil.updateGroup(this.activity.settingBean);
    }

    public GalvoLixSettingSeekListener(GalvoLixSettingAcitivity activity) {
        super();
        this.activity = activity;
    }
}
