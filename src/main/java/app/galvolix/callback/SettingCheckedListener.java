/*
 * Writes radio group choices into the activity's cameraSettings ImageEntry. After each recognised
 * choice it passes that same entry to d_2.O. In mode 0, three buttons map to remark strings; in
 * any other mode, two buttons map to the favorite flag. Button ids that are not recognised leave
 * the entry untouched.
 */
package app.galvolix.callback;

import android.widget.RadioGroup;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import app.bribelio.ImageEntry;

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
                    ImageEntry imageEntry = galvoLixSettingAcitivity.cameraSettings;
                    imageEntry.setRemark("2");
                    // The setter runs before d_2.O, so the call receives the entry that already
                    // holds the new value.
                    com.bumptech.glide.d_2.O(galvoLixSettingAcitivity.cameraSettings);
                    return;
                } else if (i == R.id.btnZhong) {
                    ImageEntry imageEntry2 = galvoLixSettingAcitivity.cameraSettings;
                    imageEntry2.setRemark("1");
                    com.bumptech.glide.d_2.O(galvoLixSettingAcitivity.cameraSettings);
                    return;
                } else if (i == R.id.btnGao) {
                    ImageEntry imageEntry3 = galvoLixSettingAcitivity.cameraSettings;
                    imageEntry3.setRemark("0");
                    com.bumptech.glide.d_2.O(galvoLixSettingAcitivity.cameraSettings);
                    return;
                } else {
                    return;
                }
            default:
                GalvoLixSettingAcitivity galvoLixSettingAcitivity2 = this.activity;
                // The flag is stored as a boxed Boolean, TRUE for btnDaKai and FALSE for
                // btnGuanBi.
                if (i == R.id.btnDaKai) {
                    ImageEntry imageEntry4 = galvoLixSettingAcitivity2.cameraSettings;
                    imageEntry4.setFavorite(Boolean.TRUE);
                    com.bumptech.glide.d_2.O(galvoLixSettingAcitivity2.cameraSettings);
                    return;
                } else if (i == R.id.btnGuanBi) {
                    ImageEntry imageEntry5 = galvoLixSettingAcitivity2.cameraSettings;
                    imageEntry5.setFavorite(Boolean.FALSE);
                    com.bumptech.glide.d_2.O(galvoLixSettingAcitivity2.cameraSettings);
                    return;
                } else {
                    // With no match, nothing is written and d_2.O is not called.
                    return;
                }
        }
    }
}
