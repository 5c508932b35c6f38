/*
 * Confirms a Wi-Fi tip dialog for one player: it dismisses the dialog, sets the global
 * Jzvd.WIFI_TIP_DIALOG_SHOWED flag, then resumes or starts playback.
 */
package app.dialog3;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;

import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdToDel;

import java.util.Objects;

public final class WifiTipDialogListener implements DialogInterface.OnClickListener {
    public final MyJzvdStdToDel player;

    public WifiTipDialogListener(MyJzvdStdToDel player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyJzvdStdToDel player = this.player;
        int i = MyJzvdStdToDel.initialValue;
        Objects.requireNonNull(player);
        dialog.dismiss();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        // State 6 goes through the start button's click handling; every other state calls
        // startVideo directly.
        if (player.state == 6) {
            player.startButton.performClick();
        } else {
            player.startVideo();
        }
    }
}
