/*
 * A non-cancelable dialog that offers AVI, MP4 and cancel buttons. The three button fields stay
 * null until onCreate runs, so callers can attach listeners only after show().
 */
package app.ui;

import com.lorvalin.mic.R;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoExportDialog extends AlertDialog {
    public TextView aviButton;
    public TextView mp4Button;
    public TextView cancelButton;

    public VideoExportDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is given as a raw resource id and must contain btnAvi, btnMp4 and btnCancel.
        setContentView(R.layout.dialog_videoplay);
        // Neither the back key nor an outside touch closes the dialog, so the user must pick one
        // of the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        aviButton = findViewById(com.lorvalin.mic.R.id.btn_avi);
        // findViewById returns null if the layout lacks the id, and this check surfaces that
        // during creation instead of at first use.
        Intrinsics.checkNotNullExpressionValue(aviButton, "findViewById(R.id.btnAvi)");
        mp4Button = findViewById(com.lorvalin.mic.R.id.btn_mp4);
        Intrinsics.checkNotNullExpressionValue(mp4Button, "findViewById(R.id.btnMp4)");
        cancelButton = findViewById(com.lorvalin.mic.R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "findViewById(R.id.btnCancel)");
    }
}
