/*
 * Radio group listener that moves the activity's pager to page 0 or page 1 depending on which of
 * two button ids was checked; any other id leaves the pager where it is.
 */
package app.callback3;

import com.lorvalin.mic.R;
import android.widget.RadioGroup;

import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.util.NoScrollViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class GalvoLixAlbumCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final GalvoLixAlbumAcitivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        GalvoLixAlbumAcitivity albumActivity = this.activity;
        int mode = GalvoLixAlbumAcitivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(albumActivity, "this$0");
        // Each radio button selects one page of the pager
        switch (checkedId) {
            // The first id selects page 0; its break keeps control from falling into the page 1
            // case.
            case R.id.rbPhoto: {
                NoScrollViewPager viewPager = albumActivity.viewPager;
                Intrinsics.checkNotNull(viewPager);
                viewPager.setCurrentItem(0);
                break;
            }
            // As the last case it needs no break, but a case added below it would require one to
            // avoid falling through.
            case R.id.rbVideo: {
                NoScrollViewPager viewPager = albumActivity.viewPager;
                Intrinsics.checkNotNull(viewPager);
                viewPager.setCurrentItem(1);
            }
        }

    }

    public GalvoLixAlbumCheckListener(GalvoLixAlbumAcitivity activity) {
        super();
        this.activity = activity;
    }
}
