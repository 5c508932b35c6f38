/*
 * Handles clicks on the settings screen. Mode 0 finishes the activity. Any other mode builds a
 * TipDialog with an empty title, the reset tip and two button labels, and gives it a
 * ResultDispatcher(1, activity) as its result handler.
 */
package app.galvolix.callback;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import app.lambda.TipDialog;

public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final GalvoLixSettingAcitivity activity;

    public SettingClickListener(GalvoLixSettingAcitivity galvoLixSettingAcitivity, int i) {
        this.mode = i;
        this.activity = galvoLixSettingAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 closes the screen, and every other mode opens the reset dialog.
        switch (this.mode) {
            case 0:
                GalvoLixSettingAcitivity galvoLixSettingAcitivity = this.activity;
                galvoLixSettingAcitivity.finish();
                return;
            default:
                GalvoLixSettingAcitivity galvoLixSettingAcitivity2 = this.activity;
                // The strings are resolved on each click, so they follow the locale that is
                // current at that moment.
                String string = galvoLixSettingAcitivity2.getString(R.string.galvolix_tip_reset);
                String string2 = galvoLixSettingAcitivity2.getString(R.string.galvolix_album_select_no);
                String string3 = galvoLixSettingAcitivity2.getString(R.string.jumprope_title_enter);
                // A new dialog is built on every click, so repeated clicks can show more than one.
                new TipDialog(galvoLixSettingAcitivity2, "", string, string2, string3, new ResultDispatcher(1, galvoLixSettingAcitivity2)).show();
                return;
        }
    }
}
