/*
 * A View that always measures to the system status bar height and takes its width from the
 * parent's measure spec size, whatever the mode. The height is looked up once in the constructor
 * from the platform "status_bar_height" dimension.
 */
package cn.priridex.base.immersive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarView extends View {
    public final int statusBarHeight;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored entirely, so a fixed or match_parent height set in a layout
        // has no effect.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.statusBarHeight);
    }

    public final int getBarSize() {
        return this.statusBarHeight;
    }
}
