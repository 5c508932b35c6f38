/*
 * Guide dialog that inflates its layout, wires the next button to GuideNextClickListener and keeps
 * the current page in step, which the listener reads and increments. Back presses and outside taps
 * are disabled, so closing it is left to the button sequence. Sizes are adapted against a 667dp
 * screen height.
 */
package guide;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog2.BaseDialog;

import com.lorvalin.mic.R;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.internal.CustomAdapt;

public class GuideDialog extends BaseDialog implements CustomAdapt {

    /**
     * Current guide page, shared with GuideNextClickListener. Pages 1 to 3 show content, and a tap
     * at 4 or beyond dismisses the dialog.
     */
    public int step;

    public GuideDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        View rootView = getLayoutInflater().inflate(R.layout.dialog_guide, null);
        setContentView(rootView);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View titleView = rootView.findViewById(R.id.top_title);
        View imageView = rootView.findViewById(R.id.top_image);
        View nextButton = rootView.findViewById(R.id.next_btn);
        View descView = rootView.findViewById(R.id.top_desc);
        ((AppCompatButton) nextButton).setOnClickListener(new GuideNextClickListener(this, (AppCompatTextView) titleView, (AppCompatTextView) descView, (AppCompatImageView) imageView, (AppCompatButton) nextButton));
        // Set after the listener is attached, which is harmless because the listener reads step
        // only when clicked.
        this.step = 1;
    }

    @Override // me.jessyan.autosize.internal.CustomAdapt
    public float getSizeInDp() {
        // With isBaseOnWidth false, AutoSize scales this dialog's dp units so the screen height
        // counts as 667dp.
        return 667.0f;
    }

    @Override // me.jessyan.autosize.internal.CustomAdapt
    public boolean isBaseOnWidth() {
        return false;
    }
}
