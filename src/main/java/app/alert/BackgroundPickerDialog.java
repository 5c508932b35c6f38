/*
 * Scene picker dialog built from two radio groups. Every check change goes through
 * onCheckedChanged, which reports a fixed scene string to callback. The constructor inflates the
 * layout, centers a wrap-content window and routes cancels to CancelListener. It then looks up the
 * buttons, pre-checks the one for the initial option code, and only then attaches itself as
 * listener to both groups. The two p40/p400 buttons also switch model and show or hide some scene
 * buttons.
 */
package app.alert;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.weight.GridRadioGroup;

import app.callback.ResultCallback;
import app.dialog2.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.internal.CustomAdapt;

public class BackgroundPickerDialog extends BaseDialog implements CustomAdapt, RadioGroup.OnCheckedChangeListener {
    /**
     * May be null; every report checks it first.
     */
    public ResultCallback<String> callback;
    /**
     * Last option code passed to selectOption, starting with the constructor's initial option.
     */
    public String selected;
    public GridRadioGroup gridGroup;
    public RadioGroup radioGroup;
    public AppCompatRadioButton rbLandscape;
    public AppCompatRadioButton rbPortrait;
    public AppCompatRadioButton rbNight;
    public AppCompatRadioButton rbSport;
    public AppCompatRadioButton rbSunny;
    public AppCompatRadioButton rbMoon;
    /**
     * Set to "0" or "1" by the p40 and p400 buttons; nothing in this class reads it.
     */
    public String model;

    public BackgroundPickerDialog(Context context, String initialOption, ResultCallback<String> callback) {
        super(context);

        this.callback = callback;
        this.selected = initialOption;

        View rootView = getLayoutInflater().inflate(R.layout.dialog_choose_bg, null);
        setContentView(rootView);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // -2 is WRAP_CONTENT and 17 is Gravity.CENTER.
                params.width = -2;
                params.height = -2;
                params.gravity = 17;
            }
        }

        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");

        // An outside touch or back press cancels the dialog, which CancelListener reports as
        // "outside".
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnCancelListener(new CancelListener(this));

        this.gridGroup = rootView.findViewById(R.id.bg_choose_grid);
        this.radioGroup = rootView.findViewById(R.id.bg_choose_radio);

        this.rbLandscape = rootView.findViewById(R.id.mrb_bg_landscape);
        this.rbPortrait = rootView.findViewById(R.id.mrb_bg_portrait);
        this.rbNight = rootView.findViewById(R.id.mrb_bg_night);
        this.rbSport = rootView.findViewById(R.id.mrb_bg_sport);
        this.rbSunny = rootView.findViewById(R.id.mrb_bg_sunny);
        this.rbMoon = rootView.findViewById(R.id.mrb_bg_moon);

        AppCompatRadioButton rb_bg_moon = rootView.findViewById(R.id.mrb_bg_moon);
        AppCompatRadioButton rb_bg_moon2 = rootView.findViewById(R.id.mrb_bg_moon);

        this.model = "0";

        String initialSelection = this.selected;
        // The initial option must be non-null; otherwise this check throws.
        Intrinsics.checkNotNull(initialSelection);
        selectOption(initialSelection);

        // Listeners are attached only after the preselection. The initial setChecked calls
        // therefore run with no listener set, and the starting value is never sent to the
        // callback.
        RadioGroup radioGroup = this.gridGroup;
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(this);
        }
        RadioGroup radioGroup2 = this.radioGroup;
        if (radioGroup2 != null) {
            radioGroup2.setOnCheckedChangeListener(this);
        }
        this.model = "0";
    }

    /**
     * Stores the option code and mirrors it on the buttons. "0" and "8" uncheck all six scene
     * buttons. "1", "2", "3", "5", "6" and "7" check landscape, portrait, night, sport, sunny and
     * moon in that order. Any other code, such as "4", changes only selected. For example, "3"
     * stores "3" and checks rbNight. A null option throws NullPointerException at the switch.
     */
    public final void selectOption(String option) {
        this.selected = option;
        switch (option) {
            case "0":
            case "8": {
                RadioGroup radioGroup = this.gridGroup;
                if (radioGroup != null) {
                    // The grid listener is detached while the six buttons are unchecked and then
                    // reattached. This keeps the clearing from going through onCheckedChanged. If
                    // gridGroup is null, nothing is reattached.
                    radioGroup.setOnCheckedChangeListener(null);
                }
                RadioButton radioButton = this.rbLandscape;
                Intrinsics.checkNotNull(radioButton);
                radioButton.setChecked(false);
                RadioButton radioButton2 = this.rbPortrait;
                Intrinsics.checkNotNull(radioButton2);
                radioButton2.setChecked(false);
                RadioButton radioButton3 = this.rbNight;
                Intrinsics.checkNotNull(radioButton3);
                radioButton3.setChecked(false);
                RadioButton radioButton4 = this.rbSport;
                Intrinsics.checkNotNull(radioButton4);
                radioButton4.setChecked(false);
                RadioButton radioButton5 = this.rbSunny;
                Intrinsics.checkNotNull(radioButton5);
                radioButton5.setChecked(false);
                RadioButton radioButton6 = this.rbMoon;
                Intrinsics.checkNotNull(radioButton6);
                radioButton6.setChecked(false);
                RadioGroup radioGroup4 = this.gridGroup;
                if (radioGroup4 != null) {
                    radioGroup4.setOnCheckedChangeListener(this);
                    break;
                }
                break;
            }
            case "1": {
                // The single-check cases leave any attached listener in place, unlike the clear
                // case.
                RadioButton radioButton7 = this.rbLandscape;
                Intrinsics.checkNotNull(radioButton7);
                radioButton7.setChecked(true);
                break;
            }
            case "2": {
                RadioButton radioButton8 = this.rbPortrait;
                Intrinsics.checkNotNull(radioButton8);
                radioButton8.setChecked(true);
                break;
            }
            case "3": {
                RadioButton radioButton9 = this.rbNight;
                Intrinsics.checkNotNull(radioButton9);
                radioButton9.setChecked(true);
                break;
            }
            case "5": {
                RadioButton radioButton10 = this.rbSport;
                Intrinsics.checkNotNull(radioButton10);
                radioButton10.setChecked(true);
                break;
            }
            case "6": {
                RadioButton radioButton11 = this.rbSunny;
                Intrinsics.checkNotNull(radioButton11);
                radioButton11.setChecked(true);
                break;
            }
            case "7": {
                RadioButton radioButton12 = this.rbMoon;
                Intrinsics.checkNotNull(radioButton12);
                radioButton12.setChecked(true);
                break;
            }
        }
    }

    @Override
    public float getSizeInDp() {
        return 875.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both groups share this handler and group is not consulted; only the checked id decides.
        // Each scene id sends its own fixed string, and ids not listed do nothing. If callback is
        // null, nothing is reported.
        switch (checkedId) {
            case R.id.mrb_bg_night: {
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("yejing");
                }
                break;
            }
            case R.id.mrb_bg_landscape: {
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("fengjing");
                }
                break;
            }
            case R.id.mrb_bg_p40: {
                // p40 mode: 8 is View.GONE and 0 is View.VISIBLE, so moon is hidden while portrait
                // and sport are shown.
                this.model = "0";
                View rbMoon = this.rbMoon;
                Intrinsics.checkNotNull(rbMoon);
                rbMoon.setVisibility(8);
                View rbPortrait = this.rbPortrait;
                Intrinsics.checkNotNull(rbPortrait);
                rbPortrait.setVisibility(0);
                View rbSport = this.rbSport;
                Intrinsics.checkNotNull(rbSport);
                rbSport.setVisibility(0);
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("p40");
                }
                break;
            }
            case R.id.mrb_bg_sport: {
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("yundong");
                }
                break;
            }
            case R.id.mrb_bg_portrait: {
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("renwu");
                }
                break;
            }
            case R.id.mrb_bg_p400: {
                // p400 mode is the reverse of p40: portrait and sport are hidden and moon is
                // shown, with model set to "1".
                this.model = "1";
                View rbPortrait = this.rbPortrait;
                Intrinsics.checkNotNull(rbPortrait);
                rbPortrait.setVisibility(8);
                View rbSport = this.rbSport;
                Intrinsics.checkNotNull(rbSport);
                rbSport.setVisibility(8);
                View rbMoon = this.rbMoon;
                Intrinsics.checkNotNull(rbMoon);
                rbMoon.setVisibility(0);
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("p400");
                }
                break;
            }
            case R.id.mrb_bg_sunny: {
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("yintian");
                }
                break;
            }
            case R.id.mrb_bg_moon: {
                ResultCallback<String> callback = this.callback;
                if (callback != null) {
                    callback.onResult("yueliang");
                }
                break;
            }
        }
    }
}
