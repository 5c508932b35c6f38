/*
 * Hosts the camera-side album as a two-page pager, photos at index 0 and videos at index 1, which
 * the user switches only through the tab radio group while a page-change listener keeps the radio
 * buttons in step. On create it reads the "appMode" extra, shows a loading indicator and sends
 * exactly one XML request to the camera over HTTP, and which request and callback are used depends
 * on whether appMode equals "0". Between onResume and onPause it is registered with the shared
 * WifiHotManger, so any connection outside the DS1 network sends the user back to the device
 * screen. It also observes the "ds_dsalbumactivit_select" bus event with itself as lifecycle
 * owner.
 */
package com.lorvalin.mic.ds.activity;


import app.event.LiveEventBus;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R$string;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.album.action.ActivityClickListener;
import app.callback.ActivityCompanion;
import app.callback2.ActivityRequestCallback;
import app.camera.callback.BeanTypeRequest;
import app.galvolix.callback.ActivityResultCallback2;
import app.galvolix.callback.AlbumTabListener;
import app.galvolix.callback.LiveEventObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.rentarex.HttpRequest;

import java.util.List;

public final class DsAlbumActivity extends AppActivity<ActivityDsAlbumBinding> implements WifiHotManger.OnWifiStatusListener {
    public static final ActivityCompanion Companion = new ActivityCompanion(22, 0); 
    /**
     * Copied from the launching intent in onCreate; null when the extra is missing, and then the
     * non-"0" branch runs.
     */
    public String appMode;
    public NoScrollViewPager viewPager;
    /**
     * Built at field initialization with the support fragment manager; it stays empty until
     * onCreate adds the two fragments, which must happen before it is set on the pager.
     */
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    /**
     * Back always closes this screen directly; no camera request is sent on the way out.
     */
    public final void onBackPressed() {
        finish();
    }

    /**
     * Reported by WifiHotManger only while this activity is registered (onResume to onPause); a
     * null ssid fails checkNotNull before the name test.
     */
    public final void onConnected(String ssid, String result, int i10) {
        Intrinsics.checkNotNull(ssid);
        // Only the DS1 camera's Wi-Fi is accepted; otherwise go back to the device screen.
        if (!StringsKt.contains(ssid, "DDL-DS1-A", false)) {
            showToast(getString(R$string.galvolix_tip_nolink));
            DsDeviceActivity.defaultSpec.start(this);
        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        this.appMode = getIntent().getStringExtra("appMode");
        ((ActivityDsAlbumBinding) getBinding()).ivBack.setOnClickListener(new ActivityClickListener(12, this));
        NoScrollViewPager noScrollViewPager = ((ActivityDsAlbumBinding) getBinding()).vp;
        this.viewPager = noScrollViewPager;
        Intrinsics.checkNotNull(noScrollViewPager);
        // With swiping off, the page changes only through setCurrentItem calls driven by the tab
        // group.
        noScrollViewPager.setNoScroll(true);
        ViewPager viewPager = this.viewPager;
        Intrinsics.checkNotNull(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates a page.
        viewPager.setOffscreenPageLimit(2);
        DsAlbumPhotoFragment dsAlbumPhotoFragment = new DsAlbumPhotoFragment();
        MyPagerAdapter myPagerAdapter = this.pagerAdapter;
        // Insertion order fixes page indices: photo is 0 and video is 1, which both the tab
        // listener and the page-change listener rely on.
        myPagerAdapter.addFragment(dsAlbumPhotoFragment);
        myPagerAdapter.addFragment(new DsAlbumVideoFragment());
        ViewPager viewPager2 = this.viewPager;
        Intrinsics.checkNotNull(viewPager2);
        viewPager2.setAdapter(myPagerAdapter);
        ((ActivityDsAlbumBinding) getBinding()).LayoutRg.setOnCheckedChangeListener(new AlbumTabListener(this, 3));
        ViewPager viewPager3 = this.viewPager;
        Intrinsics.checkNotNull(viewPager3);
        // Mirrors pager position back onto the radio buttons, so the checked tab follows the shown
        // page.
        viewPager3.addOnPageChangeListener(new DsAlbumActivity$initView$2(this));
        NoScrollViewPager noScrollViewPager2 = this.viewPager;
        Intrinsics.checkNotNull(noScrollViewPager2);
        noScrollViewPager2.setCurrentItem(0);
        // Bound to this activity as lifecycle owner, so the observer goes away with the screen;
        // CommonEventLambda with code 11 handles the event.
        LiveEventBus.get("ds_dsalbumactivit_select").observe(this, new LiveEventObserver(new CommonEventLambda(11, this), 10));
        // Shown before either request below; neither branch hides it here.
        loadingShow();
        // A null appMode compares unequal, so a launch without the extra falls through to
        // returnMovieRecord.
        if (Intrinsics.areEqual(this.appMode, "0")) {
            HttpRequest httpRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 6);
            // Tagged with a fixed string here, whereas returnMovieRecord tags its request with the
            // activity's TAG.
            httpRequest.tag("M2VideoBean");
            httpRequest.isXml(true);
            // The early return makes sure only one of the two requests is sent per onCreate.
            httpRequest.execute(new ActivityRequestCallback(this, 0));
            return;
        }
        returnMovieRecord("2");
    }

    public final void onPause() {
        super.onPause();
        WifiHotManger.getInstance().onPause(this);
    }

    public final void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
    }

    @Override
    public final void onScanResults(List list) {
    }

    @Override
    public final void onWifiState(boolean z4) {
    }

    /**
     * Sends an XML request tagged with getTAG(); the callback is built with "2", this activity and
     * code 3.
     */
    public final void returnMovieRecord(String str) {
        HttpRequest httpRequest;
       
        httpRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3001&par=2", 7);
        httpRequest.tag(getTAG());
        httpRequest.isXml(true);
        httpRequest.execute(new ActivityResultCallback2("2", this, 3));
    }
}
