/*
 * Shows the remote album as two pages, photos at index 0 and videos at index 1, inside a
 * NoScrollViewPager that cannot be swiped. A radio group drives the page, and a page listener
 * ticks the matching radio button back. While the activity is in the foreground it is registered
 * with WifiHotManger, and for its lifetime it observes the "MX_DSALBUMACTIVIT_SELECT" event bus
 * key.
 */
package com.lorvalin.mic.ui.mx.activity;


import app.event.LiveEventBus;
import android.os.Bundle;

import app.album.action.ActivityClickListener;

import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.galvolix.callback.AlbumTabListener;


import app.events.CommonEventHandler;

import java.util.List;

import app.menu.ActivityConfig;

import app.telescope.handlers.LiveDataObserver;

public final class MXAlbumActivity extends AppActivity<ActivityDsAlbumBinding> implements WifiHotManger.OnWifiStatusListener {

    /**
     * Static configuration object shared by all instances of this activity.
     */
    public static final ActivityConfig companion = new ActivityConfig(20, 0);

    public NoScrollViewPager viewPager;
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        getIntent().getStringExtra("appMode");

        ((ActivityDsAlbumBinding) getBinding()).ivBack.setOnClickListener(new ActivityClickListener(26, this));
        this.viewPager = ((ActivityDsAlbumBinding) getBinding()).vp;
        NoScrollViewPager noScrollViewPager = this.viewPager;
        // With swiping off, only the radio group can change the page.
        noScrollViewPager.setNoScroll(true);
        NoScrollViewPager noScrollViewPager2 = this.viewPager;
        // A limit of 2 keeps both fragments alive, so switching tabs does not rebuild them.
        noScrollViewPager2.setOffscreenPageLimit(2);
        // The order in which fragments are added sets the page index: the photo page is 0 and the
        // video page is 1, which is what the page listener expects.
        this.pagerAdapter.addFragment(new MXAlbumPhotoFragment());
        this.pagerAdapter.addFragment(new MXAlbumVideoFragment());
        NoScrollViewPager noScrollViewPager3 = this.viewPager;
        noScrollViewPager3.setAdapter(pagerAdapter);
        ((ActivityDsAlbumBinding) getBinding()).LayoutRg.setOnCheckedChangeListener(new AlbumTabListener(this, 7));
        NoScrollViewPager noScrollViewPager4 = this.viewPager;
        noScrollViewPager4.addOnPageChangeListener(new MXAlbumActivity$initView$2(this));
        NoScrollViewPager noScrollViewPager5 = this.viewPager;
        noScrollViewPager5.setCurrentItem(0);
        // Observing with this as owner ties the subscription to the activity's lifecycle.
        LiveEventBus.get("MX_DSALBUMACTIVIT_SELECT").observe(this, new LiveDataObserver(new CommonEventHandler(8, this), 18));
    }

    @Override
    public void onConnected(String str, String str2, int i) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so Wi-Fi callbacks only arrive while the activity is in the
        // foreground.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
    }

    @Override
    public void onScanResults(List list) {
    }

    @Override
    public void onWifiState(boolean b) {
    }
}
