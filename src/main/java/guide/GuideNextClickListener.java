/*
 * Advances the guide dialog on each tap of its button. It swaps the title, text and image
 * according to the dialog's step counter, then increments the counter. The dialog starts at step
 * 1, so three taps show three pages in turn and the fourth tap closes it.
 */
package guide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class GuideNextClickListener implements View.OnClickListener {

    public final GuideDialog dialog;
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentView;
    public final AppCompatImageView imageView;
    public final AppCompatButton actionButton;

    public GuideNextClickListener(GuideDialog dialog, AppCompatTextView titleView, AppCompatTextView contentView,
            AppCompatImageView imageView, AppCompatButton actionButton) {
        this.dialog = dialog;
        this.titleView = titleView;
        this.contentView = contentView;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }

    @Override
    public final void onClick(View view) {
        GuideDialog dialog = this.dialog;
        TextView titleView = this.titleView;
        TextView contentView = this.contentView;
        AppCompatImageView imageView = this.imageView;
        Button button = this.actionButton;

        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Written on every tap, so the flag is cleared on the first tap even if the user never
        // reaches the end.
        ContextExtKt.getSharedPreferences().edit().putBoolean("CZ_IS_GUIDE_WYJ", false).apply();
        int step = dialog.step;
        // Trace: step 1 shows the welcome page with img_guide_1, step 2 shows the name prompt with
        // img_guide_3, and step 3 shows the final page with img_guide_2.
        if (step == 1) {
            titleView.setText(dialog.context.getString(R.string.wyj_welcome_us));
            contentView.setText(dialog.context.getString(R.string.you_are_work));
            imageView.setImageResource(R.drawable.img_guide_1);

        } else if (step == 2) {
            titleView.setText(dialog.context.getString(R.string.welcome_disco));
            contentView.setText(dialog.context.getString(R.string.please_input_name_start));
            imageView.setImageResource(R.drawable.img_guide_3);

        } else if (step != 3) {
            dialog.dismiss();

        } else {
            titleView.setText(dialog.context.getString(R.string.you_got_it));
            contentView.setText(dialog.context.getString(R.string.click_create_to));
            imageView.setImageResource(R.drawable.img_guide_2);
            // Only the last page changes the button label; earlier pages keep the label set by the
            // layout.
            button.setText(dialog.context.getString(R.string.next_question));
        }
        dialog.step++;
    }
}
