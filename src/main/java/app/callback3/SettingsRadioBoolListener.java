/*
 * Turns a two-button radio group on the settings screen into a boolean on the settings record and
 * saves it. One button id sets optionEnabled to TRUE and the other to FALSE, and each then calls
 * RealmDeviceUtil.updateGroup. Any other id changes nothing and saves nothing.
 */
package app.callback3;

import android.widget.RadioGroup;

import app.harmonize.MediaRecord;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRadioBoolListener implements RadioGroup.OnCheckedChangeListener {
    public final GalvoLixSettingAcitivity settingsActivity;

    public SettingsRadioBoolListener(GalvoLixSettingAcitivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GalvoLixSettingAcitivity this$0 = this.settingsActivity;
        int i = GalvoLixSettingAcitivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (checkedId == com.lorvalin.mic.R.id.rb_lauout_shengyin_kai) {
            MediaRecord mediaRecord = this$0.settingBean;
            // settingBean must be set before the group can fire, or this check throws and the save
            // is skipped.
            Intrinsics.checkNotNull(mediaRecord);
            mediaRecord.setEnabled(Boolean.TRUE);
            RealmDeviceUtil.updateGroup(this$0.settingBean);
        } else if (checkedId == com.lorvalin.mic.R.id.rb_lauout_shengyin_guan) {
            MediaRecord mediaRecord2 = this$0.settingBean;
            Intrinsics.checkNotNull(mediaRecord2);
            mediaRecord2.setEnabled(Boolean.FALSE);
            RealmDeviceUtil.updateGroup(this$0.settingBean);
        }
    }
}
