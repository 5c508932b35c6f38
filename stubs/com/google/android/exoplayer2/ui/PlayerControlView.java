// Stand-in for ExoPlayer's PlayerControlView (com.google.android.exoplayer2.ui, not served).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context) {
        super(context);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the controls (the R8 name the code calls). */
    public void m() {
        setVisibility(View.GONE);
    }
}
