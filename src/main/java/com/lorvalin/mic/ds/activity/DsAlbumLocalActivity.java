/*
 * Shows photos and videos stored on the phone in the same two-page layout as the camera album,
 * photos at index 0 and videos at index 1. Swiping is disabled, so pages change only through the
 * tab radio group, and a page-change listener checks the matching button. Unlike the camera album
 * it sends no network request and does not listen for Wi-Fi changes. It observes the
 * "ds_dsalbumactivit_select" bus event for as long as it is alive.
 */
package com.lorvalin.mic.ds.activity;


import app.event.LiveEventBus;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.album.action.ActivityClickListener;
import app.callback.ActivityCompanion;
import app.galvolix.callback.AlbumTabListener;
import app.galvolix.callback.LiveEventObserver;
import kotlin.jvm.internal.Intrinsics;

public final class DsAlbumLocalActivity extends AppActivity<ActivityDsAlbumBinding> {
    public static final ActivityCompanion Companion = new ActivityCompanion(24, 0); 
    public NoScrollViewPager viewPager;
    /**
     * Created with the support fragment manager at construction; the local fragments are added in
     * onCreate before it is attached to the pager.
     */
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        ((ActivityDsAlbumBinding) getBinding()).ivBack.setOnClickListener(new ActivityClickListener(13, this));
        NoScrollViewPager noScrollViewPager = ((ActivityDsAlbumBinding) getBinding()).vp;
        this.viewPager = noScrollViewPager;
        Intrinsics.checkNotNull(noScrollViewPager);
        // Pages change only via setCurrentItem from the tab group, never by a swipe.
        noScrollViewPager.setNoScroll(true);
        ViewPager viewPager = this.viewPager;
        Intrinsics.checkNotNull(viewPager);
        viewPager.setOffscreenPageLimit(2);
        DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = new DsAlbumPhotoLocalFragment();
        MyPagerAdapter myPagerAdapter = this.pagerAdapter;
        // Photo must be added before video, since the tab and page listeners treat index 0 as
        // photo and 1 as video.
        myPagerAdapter.addFragment(dsAlbumPhotoLocalFragment);
        myPagerAdapter.addFragment(new DsAlbumVideoLocalFragment());
        ViewPager viewPager2 = this.viewPager;
        Intrinsics.checkNotNull(viewPager2);
        viewPager2.setAdapter(myPagerAdapter);
        ((ActivityDsAlbumBinding) getBinding()).LayoutRg.setOnCheckedChangeListener(new AlbumTabListener(this, 4));
        ViewPager viewPager3 = this.viewPager;
        Intrinsics.checkNotNull(viewPager3);
        viewPager3.addOnPageChangeListener(new DsAlbumLocalActivity$initView$2(this));
        NoScrollViewPager noScrollViewPager2 = this.viewPager;
        Intrinsics.checkNotNull(noScrollViewPager2);
        noScrollViewPager2.setCurrentItem(0);
        // Observed with this activity as lifecycle owner; CommonEventLambda with code 13 handles
        // each event.
        LiveEventBus.get("ds_dsalbumactivit_select").observe(this, new LiveEventObserver(new CommonEventLambda(13, this), 12));
    }
}
