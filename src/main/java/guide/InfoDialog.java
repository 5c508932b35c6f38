/*
 * Modal information dialog that inflates its layout and sizes its window to 280dp wide, wrapped
 * content height and centered. Clicks on its i_know view go to a MultiClickListener bound to this
 * dialog. Back presses and outside taps are disabled, and AutoSize adapts it against a 667dp
 * height.
 */
package guide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.dialog2.BaseDialog;
import app.media.DensityUtils;
import app.click.MultiClickListener;

import com.lorvalin.mic.R;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.internal.CustomAdapt;

public class InfoDialog extends BaseDialog implements CustomAdapt {

    public static final int INITIAL_STEP = 0;

    public InfoDialog(Context context) {
        super(context);
        // 加载布局
        View rootView = getLayoutInflater().inflate(R.layout.dialog_info, null);
        setContentView(rootView);

        //调一下dialog大小
        Window window = getWindow();
        // Both guards skip the resize rather than throwing when no window or attributes are
        // available.
        if(window!=null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if(params!=null) {
                // dp2px converts the fixed 280dp width to pixels for the current screen density.
                params.width = DensityUtils.dp2px(280);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
            }
        }

        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) rootView.findViewById(R.id.i_know)).setOnClickListener(new MultiClickListener(this, 23));
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
