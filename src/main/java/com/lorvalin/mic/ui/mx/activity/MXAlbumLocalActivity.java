/*
 * Shows local media as two non-swipeable pages, photos at index 0 and videos at index 1, using the
 * same layout binding as the remote album. A radio group selects the page and a page listener
 * checks the matching button. Unlike the remote album, it does not register for Wi-Fi status.
 */
package com.lorvalin.mic.ui.mx.activity;


import app.event.LiveEventBus;
import android.os.Bundle;

import app.album.action.ActivityClickListener;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.galvolix.callback.AlbumTabListener;


import app.events.CommonEventHandler;

import app.menu.ActivityConfig;

import app.telescope.handlers.LiveDataObserver;

public final class MXAlbumLocalActivity extends AppActivity<ActivityDsAlbumBinding> {

    /**
     * Static configuration object shared by all instances of this activity.
     */
    public static final ActivityConfig companion = new ActivityConfig(22, 0);
    public NoScrollViewPager viewPager;
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();

        ((ActivityDsAlbumBinding) getBinding()).ivBack.setOnClickListener(new ActivityClickListener(27, this));
        this.viewPager = ((ActivityDsAlbumBinding) getBinding()).vp;
        NoScrollViewPager noScrollViewPager = this.viewPager;
        // Turning off swipe leaves the radio group as the only way to change pages.
        noScrollViewPager.setNoScroll(true);
        NoScrollViewPager noScrollViewPager2 = this.viewPager;
        noScrollViewPager2.setOffscreenPageLimit(2);
        // The order in which fragments are added fixes their indexes: photo is 0 and video is 1,
        // which the page listener relies on.
        this.pagerAdapter.addFragment(new MXAlbumPhotoLocalFragment());
        this.pagerAdapter.addFragment(new MXAlbumVideoLocalFragment());
        NoScrollViewPager noScrollViewPager3 = this.viewPager;
        noScrollViewPager3.setAdapter(pagerAdapter);
        ((ActivityDsAlbumBinding) getBinding()).LayoutRg.setOnCheckedChangeListener(new AlbumTabListener(this, 8));
        NoScrollViewPager noScrollViewPager4 = this.viewPager;
        noScrollViewPager4.addOnPageChangeListener(new MXAlbumLocalActivity$initView$2(this));
        NoScrollViewPager noScrollViewPager5 = this.viewPager;
        noScrollViewPager5.setCurrentItem(0);
        // Observed with this as owner, so it stops when the activity is destroyed.
        LiveEventBus.get("MX_DSALBUMACTIVIT_SELECT").observe(this, new LiveDataObserver(new CommonEventHandler(10, this), 20));
    }
}
