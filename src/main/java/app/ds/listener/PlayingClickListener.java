/*
 * Click listener for the DS playing screen, with one instance per button, chosen by mode. Mode 0
 * marks the btnShouDong option through the activity's hideRgLayoutIfChecked. Every other mode
 * restores the main control layout. The work lives in static helpers that take the activity
 * explicitly, so they can be called without a listener instance.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingClickListener
implements View.OnClickListener {
    public final int mode;
    public final SelsaRexActivity activity;

    public PlayingClickListener(SelsaRexActivity selsaRexActivity, int n) {
        this.mode = n;
        this.activity = selsaRexActivity;
    }

    /**
     * Passes the bound radio button to the activity, which decides whether to hide the option
     * group.
     */
    public static final void selectShouDong(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding)activity.getBinding()).btnShouDong;
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnShouDong");
        activity.hideRgLayoutIfChecked(appCompatRadioButton);
    }

    /**
     * Undoes the back/option state: layoutBack becomes GONE (8) and the function panel, right
     * panel, ivLayoutGone and ivMode become VISIBLE (0).
     */
    public static final void restoreFunctionLayout(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View view = ((ActivitySelsaRexBinding)activity.getBinding()).layoutBack;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutBack");
        // One View variable is reused for each binding field, so every field must be assignable to
        // View.
        view.setVisibility(8);
        view = ((ActivitySelsaRexBinding)activity.getBinding()).layoutFunction;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutFunction");
        view.setVisibility(0);
        view = ((ActivitySelsaRexBinding)activity.getBinding()).layoutRight;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutRight");
        view.setVisibility(0);
        view = ((ActivitySelsaRexBinding)activity.getBinding()).ivLayoutGone;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivLayoutGone");
        view.setVisibility(0);
        view = ((ActivitySelsaRexBinding)activity.getBinding()).ivMode;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivMode");
        view.setVisibility(0);
        // The take-picture icon is replaced only when currentType is exactly "1"; otherwise it
        // keeps whatever drawable it already shows.
        if (Intrinsics.areEqual(activity.currentType, "1")) {
            ((ActivitySelsaRexBinding)activity.getBinding()).ivTakePic.setImageDrawable(activity.getDrawable(R.drawable.selector_galvolix_mode_pic));
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayingClickListener.selectShouDong(this.activity);
                break;
            default:
                PlayingClickListener.restoreFunctionLayout(this.activity);
                break;
        }
    }
}
