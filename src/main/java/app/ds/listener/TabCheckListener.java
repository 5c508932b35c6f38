/*
 * Moves the album screen's page to match the radio button that was checked: rbPhoto shows page 0
 * and rbVideo shows page 1 of the host's NoScrollViewPager. kind chooses the host class. 0 is
 * DsAlbumLocalActivity, 1 is TW2AlbumLocalActivity, and any other value is MXAlbumActivity. A
 * checked id other than those two buttons leaves the page unchanged.
 */
package app.ds.listener;

import android.widget.RadioGroup;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.util.NoScrollViewPager;

public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object host;

    /**
     * The host is stored as an AppActivity and cast only when a check changes, so a host that
     * doesn't match kind fails then, not here.
     */
    public TabCheckListener(AppActivity appActivity, int i) {
        this.kind = i;
        this.host = appActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0: {
                DsAlbumLocalActivity activity = (DsAlbumLocalActivity) this.host;
                int playingType = DsAlbumLocalActivity.DEFAULT_TAB;
                // For example, checking rbVideo moves the pager to page 1, and checking rbPhoto
                // moves it to page 0.
                if (i != R.id.rbPhoto) {
                    if (i == R.id.rbVideo) {
                        NoScrollViewPager viewPager = activity.viewPager;
                        viewPager.setCurrentItem(1);
                        return;
                    }
                    return;
                }
                NoScrollViewPager viewPager = activity.viewPager;
                viewPager.setCurrentItem(0);
                return;
            }
            case 1: {
                TW2AlbumLocalActivity activity2 = (TW2AlbumLocalActivity) this.host;
                int playingType = TW2AlbumLocalActivity.DEFAULT_MODE;
                // Same mapping for the TW2 album host, which reads its viewPager field.
                if (i != R.id.rbPhoto) {
                    if (i == R.id.rbVideo) {
                        NoScrollViewPager viewPager = activity2.viewPager;
                        viewPager.setCurrentItem(1);
                        return;
                    }
                    return;
                }
                NoScrollViewPager viewPager = activity2.viewPager;
                viewPager.setCurrentItem(0);
                return;
            }
            // Reached for kind 2 and for every other value outside 0 and 1, negative ones
            // included.
            default: {
                MXAlbumActivity activity3 = (MXAlbumActivity) this.host;
                if (i != R.id.rbPhoto) {
                    if (i == R.id.rbVideo) {
                        NoScrollViewPager viewPager = activity3.viewPager;
                        viewPager.setCurrentItem(1);
                        return;
                    }
                    return;
                }
                NoScrollViewPager viewPager = activity3.viewPager;
                viewPager.setCurrentItem(0);
                return;
            }
        }
    }
}
