/*
 * Result callback that, given a non-null M2CommonBean, checks the manual radio button and sets the
 * mode image to the manual drawable. A null result leaves all views untouched.
 */
package app.cameras.tasks;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.callback.ResultCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class ManualModeCallback implements ResultCallback {
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton manualButton;
    public final ImageView modeImage;
    public final DigitalCamerasPlayingActivity activity;

    public ManualModeCallback(RadioGroup radioGroup, AppCompatRadioButton manualButton, ImageView modeImage, DigitalCamerasPlayingActivity activity) {
        this.radioGroup = radioGroup;
        this.manualButton = manualButton;
        this.modeImage = modeImage;
        this.activity = activity;
    }

    // 切换到手动模式时更新界面，更新期间暂时移除监听以免重复触发
    @Override
    public final void onResult(Object result) {
        // A non-null result of any other type makes this cast throw.
        M2CommonBean bean = (M2CommonBean) result;
        if (bean != null) {
            RadioGroup group = this.radioGroup;
            // Clearing must come before setChecked, or the programmatic check would reach the
            // group listener as if the user had tapped it.
            group.setOnCheckedChangeListener(null);
            RadioButton button = this.manualButton;
            button.setChecked(true);
            ImageView image = this.modeImage;
            image.setImageDrawable(this.activity.getDrawable(R.drawable.btn_mode_manual));
            // The activity itself is installed as the listener, replacing whatever listener the
            // group had before.
            group.setOnCheckedChangeListener(this.activity);
        }
    }
}
