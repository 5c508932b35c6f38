/*
 * Alert dialog offering AVI, MP4 and cancel buttons from the dialog_videoplay layout. The button
 * fields stay null until onCreate runs on the first show, and no click handlers are attached here.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayDialog extends AlertDialog {
    public TextView aviButton;
    public TextView mp4Button;
    public TextView cancelButton;

    public VideoPlayDialog(BaseActivity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_videoplay);

        // Neither the back key nor an outside touch closes it, so the dialog stays open until code
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View findViewById = findViewById(R.id.btnAvi);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The cast throws ClassCastException if the layout's view with this id is not a TextView.
        this.aviButton = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.btnMp4);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.mp4Button = (TextView) findViewById2;

        View findViewById3 = findViewById(R.id.btnCancel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.cancelButton = (TextView) findViewById3;
    }
}
