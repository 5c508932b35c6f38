/*
 * Switches an album activity's NoScrollViewPager page when a RadioGroup selection changes. Type 0
 * treats the held activity as a DsAlbumActivity, and any other type treats it as a
 * TW2AlbumActivity. In both cases one radio id selects page 0 and the other selects page 1.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import android.widget.RadioGroup;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.util.NoScrollViewPager;

public final class AlbumTabListener implements RadioGroup.OnCheckedChangeListener {
   public final int type;
   /**
    * The field is typed as Object so one class can serve both album activities. The casts in
    * onCheckedChanged must match type, or a ClassCastException is thrown.
    */
   public final Object activity;

   public AlbumTabListener(AppActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      Object s = this.activity;
      if (this.type == 0) {
         int tab = DsAlbumActivity.DEFAULT_TAB;
         // Any checked id other than these two leaves the current page unchanged.
         if (checkedId != R.id.btnQuWu) {
            if (checkedId == R.id.btnTuxiangBack) {
               NoScrollViewPager viewPager = ((DsAlbumActivity)s).viewPager;
               viewPager.setCurrentItem(1);
            }
         } else {
            NoScrollViewPager viewPager = ((DsAlbumActivity)s).viewPager;
            viewPager.setCurrentItem(0);
         }
      } else {
         int tab = TW2AlbumActivity.DEFAULT_MODE;
         if (checkedId != R.id.btnQuWu) {
            if (checkedId == R.id.btnTuxiangBack) {
               NoScrollViewPager viewPager = ((TW2AlbumActivity)s).viewPager;
               viewPager.setCurrentItem(1);
            }
         } else {
            NoScrollViewPager viewPager = ((TW2AlbumActivity)s).viewPager;
            viewPager.setCurrentItem(0);
         }
      }

   }
}
