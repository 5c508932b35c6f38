/*
 * Shows the device album as two fixed pages, photos and videos, switched only through a radio
 * group, with the checked button kept in step with the page. On creation it shows a loading
 * indicator and sends one XML request to the device: in mode "0" a listing request answered
 * through ActivityRequestCallback, otherwise the returnMovieRecord request. While resumed it is
 * handed to WifiHotManger. If the joined network name lacks the expected device name, it shows a
 * hint and opens TW2DeviceActivity.
 */
package com.lorvalin.mic.tw2.activity;


import app.event.LiveEventBus;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.callback2.ActivityRequestCallback;

import app.galvolix.callback.ActivityResultCallback2;

import app.galvolix.callback.AlbumTabListener;

import app.menu.ActivityConfig;

import app.camera.callback2.ResponseTypeRequest;

import app.telescope.handlers.LiveDataObserver;

import kotlin.text.StringsKt;

import net.rentarex.HttpRequest;


import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import java.util.List;
import java.util.Objects;

public final class TW2AlbumActivity extends AppActivity<ActivityDsAlbumBinding> implements WifiHotManger.OnWifiStatusListener {
    /**
     * Start descriptor other screens use to open this one, in the same way this class calls
     * TW2DeviceActivity.companion.start; the arguments 4 and 0 are interpreted by ActivityConfig.
     */
    public static final  ActivityConfig companion = new ActivityConfig(4, 0);
    
    /**
     * Read from the appMode intent extra. Only "0" picks the listing request; any other value,
     * including a missing extra, goes to returnMovieRecord.
     */
    public  String appMode;
    
    /**
     * Built during field initialisation with the support fragment manager; it holds the album
     * fragments in add order, photo at page 0 and video at page 1.
     */
    public final MyPagerAdapter pagerAdapter =
            new MyPagerAdapter(getSupportFragmentManager());
    public NoScrollViewPager viewPager;

    /**
     * Back always closes the screen and sends no request.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        appMode = getIntent().getStringExtra("appMode");
        getBinding().ivBack.setOnClickListener(v -> finish());
        viewPager =getBinding().vp;
        // 是否禁止滑动
        viewPager.setNoScroll(true);
        // With exactly two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // rebuilds either one.
        viewPager.setOffscreenPageLimit(2);
        TW2AlbumPhotoFragment fragmentOne = new TW2AlbumPhotoFragment();
        TW2AlbumVideoFragment fragmentTwo = new TW2AlbumVideoFragment();
        // The add order fixes the page indices that onPageSelected below and the tab listener rely
        // on.
        pagerAdapter.addFragment(fragmentOne);
        pagerAdapter.addFragment(fragmentTwo);
        viewPager.setAdapter(pagerAdapter);
        // 切换
        getBinding().LayoutRg.setOnCheckedChangeListener(new AlbumTabListener(this, 5));
        //ViewPage的左右滑动切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Mirrors the shown page into the radio group, so the checked tab follows
                // programmatic page changes such as setCurrentItem; any other position leaves the
                // tabs untouched.
                switch (position){
                    case 0:
                        getBinding().btnPhoto.setChecked(true);
                        break;
                    case 1:
                        getBinding().btnVideo.setChecked(true);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // 设置当前界面
        viewPager.setCurrentItem(0);

        //事件消息
        LiveEventBus.get("ds_dsalbumactivit_select")
                .observe(this, new LiveDataObserver(new CommonEventLambda(27, this), 6));
        // Shown before whichever of the two requests below is sent.
        loadingShow();
        //请求
        if ("0".equals(appMode)) {
            // In mode "0" the request is tagged M2VideoBean and parsed as XML, and the reply goes
            // to ActivityRequestCallback together with this activity.
            String url = "http://192.168.1.254:80/?custom=1&cmd=2001&par=0";
            HttpRequest request = new ResponseTypeRequest(url, 7);
            request.tag("M2VideoBean");
            request.isXml(true);
            request.execute(
                    new ActivityRequestCallback(this, 1));
        } else {
            returnMovieRecord("2");
        }
            }

    /**
     * Sends a fixed command request parsed as XML and tagged with this activity's TAG; the reply
     * goes to ActivityResultCallback2 together with "2" and this activity.
     */
    public final void returnMovieRecord(String par) {
        String url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=2";
        
         HttpRequest request = new ResponseTypeRequest(url, 8);
              request.tag(getTAG());
              request.isXml(true);
              request.execute(
                      new ActivityResultCallback2("2", this, 7));

    }

    @Override
    public final void onWifiState(boolean enabled) {
    }

    /**
     * A null ssid throws NullPointerException. A name that does not contain the device name ends
     * in a hint toast and a jump to TW2DeviceActivity, while a matching name does nothing here.
     */
    @Override
    public final void onConnected(String ssid, String bssid, int networkId) {
        Objects.requireNonNull(ssid);
        if (!StringsKt.contains(ssid, "DDL-TW2-A", false)) {
            showToast(getString(R.string.galvolix_tip_nolink));
            TW2DeviceActivity.companion.start(this);
        }

    }

    @Override
    public final void onScanResults(List results) {
    }

    /**
     * Pairs with onPause, so this activity is handed to WifiHotManger only between resume and
     * pause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        WifiHotManger.getInstance().onPause(this);
    }
}
