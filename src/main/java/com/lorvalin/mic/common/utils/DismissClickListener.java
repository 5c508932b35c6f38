/*
 * A dialog click listener that ignores its constructor argument and does nothing when clicked.
 */
package com.lorvalin.mic.common.utils;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Empty implementation, just to satisfy the interface
    }
}
