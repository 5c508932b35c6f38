/*
 * Writes radio group choices into the activity's cameraSettings MediaRecord. After each recognised
 * choice it passes that same entry to d_2.O. In mode 0, three buttons map to remark strings; in
 * any other mode, two buttons map to the favorite flag. Button ids that are not recognised leave
 * the entry untouched.
 */
package app.galvolix.callback;

import android.widget.RadioGroup;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import app.harmonize.MediaRecord;

public final class SettingCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the remark group, and every other value selects the favorite group.
     */
    public final int mode;
    public final GalvoLixSettingAcitivity activity;

    public SettingCheckedListener(GalvoLixSettingAcitivity galvoLixSettingAcitivity, int i) {
        this.mode = i;
        this.activity = galvoLixSettingAcitivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int i) {
        switch (this.mode) {
            case 0:
                GalvoLixSettingAcitivity galvoLixSettingAcitivity = this.activity;
                // The values run in reverse of the button order: btnDi stores "2", btnZhong stores
                // "1" and btnGao stores "0". Tapping btnZhong, for example, leaves the remark set
                // to "1".
                if (i == R.id.btnDi) {
                    MediaRecord imageEntry = galvoLixSettingAcitivity.settingBean;
                    imageEntry.setExtra("2");
                    // The setter runs before d_2.O, so the call receives the entry that already
                    // holds the new value.
                    app.media.RealmDeviceUtil.updateGroup(galvoLixSettingAcitivity.settingBean);
                    return;
                } else if (i == R.id.btnZhong) {
                    MediaRecord imageEntry2 = galvoLixSettingAcitivity.settingBean;
                    imageEntry2.setExtra("1");
                    app.media.RealmDeviceUtil.updateGroup(galvoLixSettingAcitivity.settingBean);
                    return;
                } else if (i == R.id.btnGao) {
                    MediaRecord imageEntry3 = galvoLixSettingAcitivity.settingBean;
                    imageEntry3.setExtra("0");
                    app.media.RealmDeviceUtil.updateGroup(galvoLixSettingAcitivity.settingBean);
                    return;
                } else {
                    return;
                }
            default:
                GalvoLixSettingAcitivity galvoLixSettingAcitivity2 = this.activity;
                // The flag is stored as a boxed Boolean, TRUE for btnDaKai and FALSE for
                // btnGuanBi.
                if (i == R.id.btnDaKai) {
                    MediaRecord imageEntry4 = galvoLixSettingAcitivity2.settingBean;
                    imageEntry4.setEnabled(Boolean.TRUE);
                    app.media.RealmDeviceUtil.updateGroup(galvoLixSettingAcitivity2.settingBean);
                    return;
                } else if (i == R.id.btnGuanBi) {
                    MediaRecord imageEntry5 = galvoLixSettingAcitivity2.settingBean;
                    imageEntry5.setEnabled(Boolean.FALSE);
                    app.media.RealmDeviceUtil.updateGroup(galvoLixSettingAcitivity2.settingBean);
                    return;
                } else {
                    // With no match, nothing is written and d_2.O is not called.
                    return;
                }
        }
    }
}
