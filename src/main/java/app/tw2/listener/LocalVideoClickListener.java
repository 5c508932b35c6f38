/*
 * Click listener with two shared instances, mode 0 and mode 1; whichever one is attached, a click
 * runs an empty switch and changes nothing.
 */
package app.tw2.listener;

import android.view.View;

public final class LocalVideoClickListener implements View.OnClickListener {
    public static final LocalVideoClickListener localVideoClick = new LocalVideoClickListener(0);
    public static final LocalVideoClickListener mxLocalVideoClick = new LocalVideoClickListener(1);
    public final int mode;

    public LocalVideoClickListener(int i) {
        this.mode = i;
    }

    // Both click handlers intentionally do nothing.
    @Override
    public final void onClick(View view) {
        switch (mode) {
        }
    }
}
