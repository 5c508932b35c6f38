/*
 * Maps the two file tabs of a radio group to pages of MXAlbumLocalActivity's view pager: the left
 * tab shows page 0 and the right tab shows page 1. A check on any other id is ignored.
 */
package app.media.edit;

import android.widget.RadioGroup;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity;
import com.lorvalin.mic.util.NoScrollViewPager;

import java.util.Objects;

public final class LocalTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final MXAlbumLocalActivity activity;

    public LocalTabCheckListener(MXAlbumLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MXAlbumLocalActivity activity = this.activity;
        switch (checkedId) {
            case R.id.rb_file_tab_left: {
                NoScrollViewPager viewPager = activity.viewPager;
                // The activity's viewPager must be assigned before a tab is checked. A null pager
                // makes requireNonNull throw NullPointerException, so the click does not fail
                // silently.
                Objects.requireNonNull(viewPager);
                viewPager.setCurrentItem(0);
                break;
            }

            case R.id.rb_file_tab_right: {
                NoScrollViewPager viewPager = activity.viewPager;
                Objects.requireNonNull(viewPager);
                viewPager.setCurrentItem(1);
                break;
            }
        }
    }
}
