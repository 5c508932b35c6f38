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

import reflection.runtime.i_2;

import z8.f_2;
import z8.g;

public final class GalvoLixSettingSeekListener implements f_2 {
    /**
     * Must hold a settingBean by the time c runs, since c reads it on every seek change.
     */
    public final GalvoLixSettingAcitivity activity;

    @Override
    public void a(IndicatorSeekBar seekBar) {
        i_2.i(seekBar, "seekBar");
    }

    @Override
    public void b(IndicatorSeekBar seekBar) {
        i_2.i(seekBar, "seekBar");
    }

    @Override
    public void c(g seekParams) {
        i_2.i(seekParams, "seekParams");
        MediaRecord settingBean = this.activity.settingBean;
        i_2.e(settingBean);
        // The value is stored as its String.valueOf text, then the whole bean is written back in
        // the next line.
        settingBean.setSeekValue(String.valueOf(seekParams.a));
        RealmDeviceUtil.updateGroup(this.activity.settingBean);
    }

    public GalvoLixSettingSeekListener(GalvoLixSettingAcitivity activity) {
        super();
        this.activity = activity;
    }
}
