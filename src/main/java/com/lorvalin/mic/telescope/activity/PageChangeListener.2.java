/*
 * Keeps the help activity's tab bar in step with its ViewPager by selecting the tab whose index
 * equals the page just selected.
 */
package com.lorvalin.mic.telescope.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityTelescopeHelpBinding;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final TelescopeHelpActivity activity;

   public PageChangeListener(TelescopeHelpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   /**
    * Only page selection is acted on; scroll progress and scroll state are ignored.
    */
   @Override
   public final void onPageSelected(int position) {
      ((ActivityTelescopeHelpBinding)this.activity.getBinding()).tbLayout.setCurrentTab(position);
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }
}
