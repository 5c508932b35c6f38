/*
 * Case-keyed result callback for capture and status events on the playing screen. Case 0 calls
 * observeState(false). Case 1 takes a String result: it clears isCapturing, calls takePicSound
 * with the picSound flag from tw2Info, and gives a short vibration when a vibrator is present. It
 * then asks the view model to show the result in the ivAlbum thumbnail and refreshes the UI. Case
 * 2 ignores its Boolean and maps the level from WifiCheckUtils to one of four icons. Case 3 and
 * the default branch reset the mode radio group to btnShouDong when a non-null bean arrives.
 */
package app.tw2.listener;

import com.lorvalin.mic.R;
import android.os.Vibrator;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.util.SoundUtil;
import com.lorvalin.mic.m2.util.WifiCheckUtils;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import app.callback.ResultCallback;
import app.harmonize.MediaRecord;

public final class PlayingEventHandler implements ResultCallback {
    /**
     * Ids 0 to 3 have their own branches; any other value takes the default branch, which does the
     * same as case 3.
     */
    public final int caseId;
    public final TW2PlayingActivity activity;

    public PlayingEventHandler(TW2PlayingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        int id = this.caseId;
        TW2PlayingActivity tW2PlayingActivity = this.activity;
        switch (id) {
            case 0: {
                M2CommonBean bean = (M2CommonBean) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                tW2PlayingActivity.observeState(false);
                return;
            }
            case 1: {
                String result = (String) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                // Cleared before the sound, the vibration and the thumbnail work, so the flag is
                // already false when refreshUi runs at the end of this branch.
                tW2PlayingActivity.isCapturing = false;
                SoundUtil companion = SoundUtil.Companion.getInstance(tW2PlayingActivity);
                MediaRecord mediaRecord = tW2PlayingActivity.tw2Info;
                // The stored picSound flag is unboxed and passed straight to takePicSound.
                Boolean picSound = mediaRecord.getEnabled();
                companion.takePicSound(picSound.booleanValue());
                Vibrator vibrator = tW2PlayingActivity.vibrator;
                // Vibration runs only when the field is set and the hardware reports a vibrator;
                // otherwise the branch goes straight on to the thumbnail.
                if (vibrator != null && vibrator.hasVibrator()) {
                    Vibrator vibrator2 = tW2PlayingActivity.vibrator;
                    // Any pattern still running is cancelled before the new one starts.
                    vibrator2.cancel();
                    Vibrator vibrator3 = tW2PlayingActivity.vibrator;
                    // Entries alternate between off and on times in milliseconds: wait 50, vibrate
                    // 100, then two zero entries. A repeat index of -1 plays the pattern once.
                    vibrator3.vibrate(new long[]{50, 100, 0, 0}, -1);
                }
                TW2PlayingModel viewModel = tW2PlayingActivity.getViewModel();
                CircleImageView ivAlbum = ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivAlbum;
                // The String result and the ivAlbum view are passed together with the activity;
                // how the thumbnail is produced is left to the view model.
                viewModel.loadThumbnail(tW2PlayingActivity, result, ivAlbum);
                tW2PlayingActivity.refreshUi();
                return;
            }
            case 2: {
                Boolean enabled = (Boolean) obj;
                // Called with true. Levels 0 to 3 each choose a drawable, and any other value
                // leaves the current icon in place.
                int wifiLevel = WifiCheckUtils.INSTANCE.checkWifiLevle(tW2PlayingActivity, true);
                // The nested checks act as a lookup: levels 0, 1, 2 and 3 map to four consecutive
                // drawable ids in order, so level 2 sets the third of them.
                if (wifiLevel != 0) {
                    if (wifiLevel != 1) {
                        if (wifiLevel != 2) {
                            if (wifiLevel == 3) {
                                ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivWifiOrUsb.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_ds_wifi_3));
                                return;
                            }
                            return;
                        }
                        ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivWifiOrUsb.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_ds_wifi_2));
                        return;
                    }
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivWifiOrUsb.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_ds_wifi_1));
                    return;
                }
                ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivWifiOrUsb.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_ds_wifi_0));
                return;
            }
            case 3: {
                M2CommonBean bean = (M2CommonBean) obj;
                // The listener is removed before setChecked and restored after it, so the
                // programmatic check does not reach the activity's check-change handling; a null
                // bean does nothing.
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(tW2PlayingActivity);
                    return;
                }
                return;
            }
            default: {
                M2CommonBean bean = (M2CommonBean) obj;
                if (bean != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).btnShouDong.setChecked(true);
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity.getDrawable(R.drawable.ic_galvolix_mode_6));
                    ((ActivitySelsaRexBinding) tW2PlayingActivity.getBinding()).rgLayout.setOnCheckedChangeListener(tW2PlayingActivity);
                    return;
                }
                return;
            }
        }
    }
}
