/*
 * Non-cancelable dialog that shows the per-frame interval in milliseconds derived from fps, plus a
 * three-icon indicator whose selection follows level. A short interval raises level by one (capped
 * at 3) before the icons are set. The close view's click goes through ClickRouter with this dialog
 * and code 3.
 */
package app.alert;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;

import app.click.ClickRouter;
import app.dialog2.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.internal.CustomAdapt;

public class FrameIntervalDialog extends BaseDialog implements CustomAdapt {
    public static final int defaultLevel = 0;

    public FrameIntervalDialog(Context context, int fps, int level) {
        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        View rootView = getLayoutInflater().inflate(R.layout.dialog_frame_interval, null);
        setContentView(rootView);

        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        // Neither a back press nor an outside touch closes this dialog; only the close view's
        // handler can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        final TextView ivClose = rootView.findViewById(R.id.iv_close);
        final TextView tvFrameNum = rootView.findViewById(R.id.tv_frame_num);
        final TextView tvFrameText = rootView.findViewById(R.id.tv_frame_text);
        final TextView ivGlassesGreen = rootView.findViewById(R.id.iv_glasses_green);
        final TextView ivGlassesBlue = rootView.findViewById(R.id.iv_glasses_blue);
        final TextView ivGlassesYellow = rootView.findViewById(R.id.iv_glasses_yellow);

        ivClose.setOnClickListener(new ClickRouter(this, 3));

        // Integer division truncates: fps 30 gives 33, fps 120 gives 8. fps 0 throws
        // ArithmeticException, and fps above 1000 gives 0.
        int interval = 1000 / fps;
        tvFrameNum.setText(String.valueOf(interval));

        // Intervals of 10 ms or more hide the extra text and keep level. Shorter intervals show
        // the text, color the number and raise level by one, but never past 3: 1 becomes 2, 0
        // becomes 1, and 3 stays 3.
        if (interval >= 10) {
            Intrinsics.checkNotNullExpressionValue(tvFrameText, "tvFrameText");
            tvFrameText.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNullExpressionValue(tvFrameText, "tvFrameText");
            tvFrameText.setVisibility(View.VISIBLE);

            if (level == 3) {
                level = 3;
            } else {
                level++;
            }

            tvFrameNum.setTextColor(ContextCompat.getColor(getContext(), R.color.color_26CC88));
        }

        // Level 1 selects all three icons, level 2 selects green and blue, and level 3 selects
        // green only. Any other value leaves the icons as the layout set them. For example, fps
        // 120 with level 1 gives an interval of 8, level becomes 2, and green and blue are
        // selected.
        switch (level) {
            case 1:
                ivGlassesGreen.setSelected(true);
                ivGlassesBlue.setSelected(true);
                ivGlassesYellow.setSelected(true);
                break;
            case 2:
                ivGlassesGreen.setSelected(true);
                ivGlassesBlue.setSelected(true);
                ivGlassesYellow.setSelected(false);
                break;
            case 3:
                ivGlassesGreen.setSelected(true);
                ivGlassesBlue.setSelected(false);
                ivGlassesYellow.setSelected(false);
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        return 667.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
