/*
 * Dispatches the telescope screen's button taps by a code fixed at construction, so one class
 * serves every button. Most codes finish the activity, toggle the settings panel, or publish a
 * named CommonEvent on the shared "ACTIVITY_FINISH" channel from EventBus2, leaving the capture,
 * recording and album work to whoever observes that channel. Capture and recording first require
 * AppUtils.checkCameraReady to pass on the activity's cameraDevice. Any unlisted code advances the
 * first-use guide, reading and then incrementing the activity's guideStep.
 */
package app.telescope.handlers;


import app.event.LiveEventBus;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import app.media.AppUtils;
import app.media.DensityUtils;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;

import app.helper.CommonUtils;

public final class TelescopeClickListener implements View.OnClickListener {
    public final int onclick;
    public final TelescopeTransparentUsbActivity activity;

    public TelescopeClickListener(TelescopeTransparentUsbActivity activity, int onclick) {
        this.onclick = onclick;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.onclick) {
            case 0 -> {
                // FINISH_THIS here and FINISH in code 2 both close this activity; they differ only
                // in the event value that observers see.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("FINISH_THIS"));
                this.activity.finish();
            }
            case 1 -> this.activity.openSettingsDrawer();
            case 2 -> {
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("FINISH"));
                this.activity.finish();
            }
            case 3 -> {
                if (AppUtils.checkDeviceReady(this.activity, this.activity.isUsb())) {
                    AppUtils.isRapidClick(this.activity.getBinding().ivRecording);
                    // Goes through CommonUtils.postEvent instead of setValue, unlike the finish
                    // events.
                    CommonUtils.postCommonEvent("TAKE_PIC", LiveEventBus.get("ACTIVITY_FINISH"));
                }
            }
            case 4 -> {
                if (AppUtils.checkDeviceReady(this.activity, this.activity.isUsb())) {
                    AppUtils.isRapidClick(this.activity.getBinding().ivRecording);
                    // recordStarted is only ever set to true in this listener. So
                    // updateRecordState(false) runs on the first recording tap, and later taps
                    // just refresh the icon and post RECORDING again.
                    if (!this.activity.isRecording()) {
                        this.activity.setControlsEnabled(false);
                        this.activity.setRecording(true);
                    }
                    this.activity.getBinding().ivRecording
                            .setImageResource(R.drawable.ic_wyj_recording_s);
                    CommonUtils.postCommonEvent("RECORDING", LiveEventBus.get("ACTIVITY_FINISH"));
                }
            }
            case 5 -> {
                // setChecked(false) runs before setExposureMode, so any change listener on the box
                // fires first and the explicit mode set here is the one that remains.
                this.activity.getBinding().cbExposureTimeAuto.setChecked(false);
                this.activity.setExposureUnit(0);
            }

            case 6 -> {
                this.activity.getBinding().cbExposureTimeAuto.setChecked(false);
                this.activity.setExposureUnit(1);
            }

            case 7 -> {
                AppUtils.isRapidClick(this.activity.getBinding().ivPhoto);
                CommonUtils.postCommonEvent("Album", LiveEventBus.get("ACTIVITY_FINISH"));
            }

            default -> {
                this.activity.getBinding().ivBg.getVisibility();
                // Steps through the guide pages; the last step closes the guide
                int step = this.activity.guideStep;
                // Example: guideStep 1 shows page two and becomes 2, and 2 shows page three and
                // becomes 3. Step 3, 0 or any other value takes the else branch, which restores
                // page one and closes the guide.
                if (step == 1) {
                    // MATCH_PARENT on both axes with ALIGN_PARENT_BOTTOM (rule 12) and a 66 dp
                    // bottom margin; the closing branch switches the height back to WRAP_CONTENT.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                    params.addRule(12);
                    params.setMargins(0, 0, 0, DensityUtils.dpToPx(66));
                    this.activity.getBinding().layoutCk.setLayoutParams(params);
                    this.activity.getBinding().layoutCk.requestLayout();
                    this.activity.getBinding().ivBg
                            .setImageResource(R.drawable.ic_chukong2);
                    this.activity.getBinding().tvText2
                            .setText(this.activity.getString(R.string.telescope_transparent_chukong2));
                    // 8 is GONE and 0 is VISIBLE, so only the second caption stays on screen.
                    this.activity.getBinding().tvText.setVisibility(8);
                    this.activity.getBinding().tvText2.setVisibility(0);
                    this.activity.getBinding().layoutCk.getLayoutParams();
                } else if (step == 2) {
                    this.activity.getBinding().ivBg
                            .setImageResource(R.drawable.ic_chukong3);
                    this.activity.getBinding().tvText2
                            .setText(this.activity.getString(R.string.telescope_transparent_chukong3));
                    this.activity.getBinding().tvText.setVisibility(8);
                    this.activity.getBinding().tvText2.setVisibility(0);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
                    params.setMargins(0, 0, 0, DensityUtils.dpToPx(66));
                    params.addRule(12);
                    this.activity.getBinding().layoutCk.setLayoutParams(params);
                    this.activity.getBinding().layoutCk.requestLayout();
                    this.activity.getBinding().ivBg
                            .setImageResource(R.drawable.ic_chukong1);
                    this.activity.getBinding().tvText
                            .setText(this.activity.getString(R.string.telescope_transparent_chukong1));
                    this.activity.getBinding().tvText2.setVisibility(8);
                    this.activity.getBinding().tvText.setVisibility(0);
                    // Hiding layoutChukong removes the guide overlay; the current magnification is
                    // then reapplied and the settings panel toggled.
                    this.activity.getBinding().layoutChukong.setVisibility(8);
                    this.activity.showMode(this.activity.currentMode);
                    this.activity.openSettingsDrawer();
                }
                // Incremented after every branch, including the closing one, so further taps keep
                // counting past the last page.
                this.activity.guideStep++;
            }
        }

    }
}
