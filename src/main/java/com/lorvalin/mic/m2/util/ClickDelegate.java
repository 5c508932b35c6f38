/*
 * Acts as a dialog button listener that forwards each click, with its dialog and button index, to
 * one of two static JzvdStd2 handlers for the player it was built with; the kind chosen at
 * construction picks which one.
 */
package com.lorvalin.mic.m2.util;

import android.content.DialogInterface;

public final class ClickDelegate implements DialogInterface.OnClickListener {
    public final int kind;
    public final JzvdStd2 player;

    public ClickDelegate(JzvdStd2 jzvdStd2, int i) {
        this.kind = i;
        this.player = jzvdStd2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        JzvdStd2 jzvdStd2 = this.player;
        switch (kind) {
            case 0:
                JzvdStd2.onDialogPositiveClick(jzvdStd2, dialogInterface, i);
                return;
            // Any kind other than 0, including negative values, reaches the negative handler.
            default:
                JzvdStd2.onDialogNegativeClick(jzvdStd2, dialogInterface, i);
                return;
        }
    }
}
