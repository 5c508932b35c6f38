/*
 * Smooth scroller that moves the target view until its centre meets the container's centre,
 * whatever the snap preference.
 */
package ui.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller
{

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference)
    {
        // 뷰의 중심을 박스의 중심에 맞춘다.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    protected CenterSmoothScroller(Context context)
    {
        super(context);
    }
}
