/*
 * Builds one of two non-cancelable result dialogs for a telescope test. The AppActivity
 * constructor shows a fixed message layout 280 dp wide. The TelescopeTextImpActivity constructor
 * shows the measured frame rate and selects up to three indicator lights by level, raising the
 * level when the rate is low. Both hand tvEnter clicks to an ActivityClickListener with this
 * dialog, using different kind numbers.
 */
package app.lambda;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import app.media.DensityUtils;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

import me.jessyan.autosize.internal.CustomAdapt;

import app.album.action.ActivityClickListener;

import app.dialog2.BaseDialog;

public final class TelescopeTestDialog extends BaseDialog implements CustomAdapt {
    /**
     * Assigned in a static block rather than at the declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

    public TelescopeTestDialog(AppActivity activity) {
        super(activity);
        View view = getLayoutInflater().inflate(R.layout.dialog_telescope_test_bad, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = DensityUtils.dp2px(280);
                attributes.height = -2;
                attributes.gravity = 17;
            }
        }
        // Neither back nor an outside touch closes this dialog; the tvEnter listener is attached
        // below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) view.findViewById(R.id.tvEnter)).setOnClickListener(new ActivityClickListener(20, this));
    }

    @Override
    public final float getSizeInDp() {
        return 667.0f;
    }

    @Override
    public final boolean isBaseOnWidth() {
        // False means AutoSize adapts on height, here against a 667 dp design height.
        return false;
    }

    public TelescopeTestDialog(TelescopeTextImpActivity context, int frameTime, int level) {
        super(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_telescope_test, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View enterView = view.findViewById(R.id.tvEnter);
        TextView tvFrame = (TextView) view.findViewById(R.id.tvFrame);
        View frameTextView = view.findViewById(R.id.tvFrameText);
        TextView ivLight0 = (TextView) view.findViewById(R.id.ivLight0);
        TextView ivLight1 = (TextView) view.findViewById(R.id.ivLight1);
        TextView ivLight2 = (TextView) view.findViewById(R.id.ivLight2);
        ((TextView) enterView).setOnClickListener(new ActivityClickListener(7, this));
        // frameTime must be non-zero or the integer division throws ArithmeticException; for
        // example, 125 gives 8, which is under 10, shows tvFrameText and colours the number red,
        // while 40 gives 25 and hides it.
        int fps = 1000 / frameTime;
        tvFrame.setText(String.valueOf(fps));
        if (fps < 10) {
            frameTextView.setVisibility(0);
            // A low frame rate raises the level by one, except at level 3
            if (level != 3) {
                level++;
            }
            tvFrame.setTextColor(ContextCompat.getColor(getContext(), com.serenegiant.uvccamera.R.color.RED));
        } else {
            frameTextView.setVisibility(8);
        }
        // Level 1 selects all three lights, 2 the first two and 3 only the first, while any other
        // level returns and leaves them as the layout set them; for example, level 1 at 8 fps
        // becomes 2, so two lights are selected.
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    return;
                }
                ivLight0.setSelected(true);
                ivLight1.setSelected(false);
                ivLight2.setSelected(false);
                return;
            }
            ivLight0.setSelected(true);
            ivLight1.setSelected(true);
            ivLight2.setSelected(false);
            return;
        }
        ivLight0.setSelected(true);
        ivLight1.setSelected(true);
        ivLight2.setSelected(true);
    }
}
