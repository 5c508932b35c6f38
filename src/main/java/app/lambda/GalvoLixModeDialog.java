/*
 * Shows a centered picker of scene modes plus a P40/P400 camera switch, and reports each user
 * choice as a lowercase string to the ResultCallback given at construction. The constructor looks
 * up the radio groups and buttons, checks the button for the initial mode code through setMode,
 * and only then attaches itself as the checked-change listener, so the preset selection is not
 * reported. The camera switch also changes which mode buttons are visible. Cancelling is forwarded
 * through DialogCancelListener kind 0, which sends "outside" to the same callback.
 */
package app.lambda;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.digitalcameras.weight.GridRadioGroup;

import app.callback.ResultCallback;

import me.jessyan.autosize.internal.CustomAdapt;

import app.dialog2.BaseDialog;

public final class GalvoLixModeDialog extends BaseDialog implements CustomAdapt, RadioGroup.OnCheckedChangeListener {

    public AppCompatRadioButton fengJingButton;
    public GridRadioGroup modeGroup;

    /**
     * Mode code as last passed to setMode, a string such as "1" or "8", not the name sent to the
     * callback.
     */
    public String mode;

    public AppCompatRadioButton renWuButton;

    public AppCompatRadioButton yeJingButton;

    public AppCompatRadioButton yinTianButton;

    public AppCompatRadioButton yueLiangButton;

    public AppCompatRadioButton yunDongButton;

    /**
     * "0" after construction and after choosing P40, "1" after choosing P400.
     */
    public String cameraType;
    public RadioGroup p40Group;

    /**
     * May be null; every use below checks it first, and DialogCancelListener reads it directly.
     */
    public final ResultCallback callback;

    public GalvoLixModeDialog(AppActivity activity, String mode, ResultCallback callback) {
        super(activity);
        this.callback = callback;
        this.mode = mode;
        View view = getLayoutInflater().inflate(R.layout.dialog_galvolix_mode, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -2 is WRAP_CONTENT for both sizes and gravity 17 is Gravity.CENTER, so the
                // dialog fits its layout and sits mid-screen.
                attributes.width = -2;
                attributes.height = -2;
                attributes.gravity = 17;
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnCancelListener(new DialogCancelListener(0, this));
        View modeView = view.findViewById(R.id.rgMode);
        this.modeGroup = (GridRadioGroup) modeView;
        this.p40Group = (RadioGroup) view.findViewById(R.id.rgP40);
        this.fengJingButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeFengJing);
        this.renWuButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeRenWu);
        this.yeJingButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeYeJing);
        this.yunDongButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeYunDong);
        this.yinTianButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeYinTian);
        this.yueLiangButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeYueLiang);
        this.yueLiangButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeYueLiang);
        this.yueLiangButton = (AppCompatRadioButton) view.findViewById(R.id.rbModeYueLiang);
        this.cameraType = "0";
        // Runs before the listeners are attached below, so checking the initial button sends
        // nothing to the callback; setMode needs the six button fields already assigned or it
        // throws NullPointerException.
        setMode(this.mode);
        RadioGroup radioGroup = this.modeGroup;
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(this);
        }
        RadioGroup radioGroup2 = this.p40Group;
        if (radioGroup2 != null) {
            radioGroup2.setOnCheckedChangeListener(this);
        }
        this.cameraType = "0";
    }

    /**
     * Maps a mode code to one button: "1" fengJingButton, "2" renWuButton, "3" yeJingButton, "5"
     * yunDongButton, "6" yinTianButton, "7" yueLiangButton. "0" and "8" clear every button, and
     * any other code, such as "4", only updates the mode field. A null code throws
     * NullPointerException at equals.
     */
    public final void setMode(String newMode) {
        this.mode = newMode;
        boolean clearAll = false;
        if (newMode.equals("0")) {
            clearAll = true;
        } else if (newMode.equals("1")) {
            this.fengJingButton.setChecked(true);
            return;
        } else if (newMode.equals("2")) {
            this.renWuButton.setChecked(true);
            return;
        } else if (newMode.equals("3")) {
            this.yeJingButton.setChecked(true);
            return;
        } else if (newMode.equals("5")) {
            this.yunDongButton.setChecked(true);
            return;
        } else if (newMode.equals("6")) {
            this.yinTianButton.setChecked(true);
            return;
        } else if (newMode.equals("7")) {
            this.yueLiangButton.setChecked(true);
            return;
        } else if (newMode.equals("8")) {
            clearAll = true;
        }
        if (clearAll) {
            // Uncheck every mode without reporting the changes
            RadioGroup radioGroup = this.modeGroup;
            if (radioGroup != null) {
                radioGroup.setOnCheckedChangeListener(null);
            }
            this.fengJingButton.setChecked(false);
            this.renWuButton.setChecked(false);
            this.yeJingButton.setChecked(false);
            this.yunDongButton.setChecked(false);
            this.yinTianButton.setChecked(false);
            this.yueLiangButton.setChecked(false);
            RadioGroup radioGroup2 = this.modeGroup;
            if (radioGroup2 != null) {
                radioGroup2.setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * For AutoSize's CustomAdapt, with isBaseOnWidth returning true, this dialog's dp values are
     * scaled against a design width of 875 dp.
     */
    @Override
    public final float getSizeInDp() {
        return 875.0f;
    }

    @Override
    public final boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Each mode button id sends its name; for example, rbModeYeJing sends "yejing". The rbP40 and
     * rbP400 ids also switch cameraType and the visible buttons, and any other id, such as -1, is
     * ignored.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbModeFengJing) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("fengjing");
            }
        } else if (checkedId == R.id.rbModeRenWu) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("renwu");
            }
        } else if (checkedId == R.id.rbModeYeJing) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("yejing");
            }
        } else if (checkedId == R.id.rbModeYunDong) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("yundong");
            }
        } else if (checkedId == R.id.rbModeYinTian) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("yintian");
            }
        } else if (checkedId == R.id.rbModeYueLiang) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("yueliang");
            }
        } else if (checkedId == R.id.rbP400) {
            // P400 hides renWuButton and yunDongButton (8 is View.GONE) and shows yueLiangButton
            // (0 is View.VISIBLE); the P40 branch below does the reverse.
            this.cameraType = "1";
            this.renWuButton.setVisibility(8);
            this.yunDongButton.setVisibility(8);
            this.yueLiangButton.setVisibility(0);
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("p400");
            }
        } else if (checkedId == R.id.rbP40) {
            this.cameraType = "0";
            this.yueLiangButton.setVisibility(8);
            this.renWuButton.setVisibility(0);
            this.yunDongButton.setVisibility(0);
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult("p40");
            }
        }
    }
}
