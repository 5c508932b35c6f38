/*
 * Switches the album activity's view pager when a tab in a RadioGroup is checked: one checked id
 * selects page 0, another selects page 1.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.R;
import android.widget.RadioGroup;

import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity;
import com.lorvalin.mic.util.NoScrollViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final GalvoLixAlbumLocalAcitivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GalvoLixAlbumLocalAcitivity activity = this.activity;
        int defaultIndex = GalvoLixAlbumLocalAcitivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any checked id other than these two leaves the current page as it is.
        if (checkedId != R.id.rbPhoto) {
            if (checkedId == R.id.rbVideo) {
                NoScrollViewPager secondPager = activity.viewPager;
                // viewPager is read at check time, so the activity must have assigned it before a
                // tab changes.
                Intrinsics.checkNotNull(secondPager);
                secondPager.setCurrentItem(1);
            }
        } else {
            NoScrollViewPager firstPager = activity.viewPager;
            Intrinsics.checkNotNull(firstPager);
            firstPager.setCurrentItem(0);
        }

    }

    public AlbumTabCheckListener(GalvoLixAlbumLocalAcitivity activity) {
        this.activity = activity;
    }
}
