/*
 * Maps the checked button of a settings radio group to a selected index on the settings record and
 * saves the record. Each of three known button ids writes a string index, "0", "1" or "2", and
 * then calls RealmDeviceUtil.updateGroup. Any other id leaves the record untouched and saves
 * nothing.
 */
package app.callback3;

import android.widget.RadioGroup;

import app.harmonize.MediaRecord;
import app.media.RealmDeviceUtil;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final GalvoLixSettingAcitivity settingsActivity;

    public SettingsRadioListener(GalvoLixSettingAcitivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GalvoLixSettingAcitivity this$0 = this.settingsActivity;
        int i = GalvoLixSettingAcitivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Button ids are matched as raw integer literals, and the index each one writes does not
        // follow their numeric order: the lowest id stores "2", the middle one "0", and the
        // highest "1".
        if (checkedId == com.lorvalin.mic.R.id.rb_lauout_zhiliang_jiao) {
            MediaRecord mediaRecord = this$0.settingBean;
            // settingBean must be loaded before the group can fire; a null fails this check and
            // nothing is saved.
            Intrinsics.checkNotNull(mediaRecord);
            mediaRecord.setExtra("2");
            RealmDeviceUtil.updateGroup(this$0.settingBean);
        } else if (checkedId == com.lorvalin.mic.R.id.rb_lauout_zhiliang_hao) {
            MediaRecord mediaRecord2 = this$0.settingBean;
            Intrinsics.checkNotNull(mediaRecord2);
            mediaRecord2.setExtra("0");
            RealmDeviceUtil.updateGroup(this$0.settingBean);
        } else if (checkedId == com.lorvalin.mic.R.id.rb_lauout_zhiliang_zhong) {
            MediaRecord mediaRecord3 = this$0.settingBean;
            Intrinsics.checkNotNull(mediaRecord3);
            mediaRecord3.setExtra("1");
            RealmDeviceUtil.updateGroup(this$0.settingBean);
        }
    }
}
