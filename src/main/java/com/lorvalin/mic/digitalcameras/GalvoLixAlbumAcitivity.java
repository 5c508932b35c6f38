/*
 * Hosts the album screen for a connected camera: a two-page pager without swiping holds a photo
 * fragment and a video fragment, switched by the radio-group tabs. On create it reads appMode from
 * the intent, listens on an EventBus2 channel for album events, and sends XML HTTP requests to the
 * camera, each handled by a callback object. A Wi-Fi listener registered in onResume closes the
 * screen when the connected network name lacks the expected text. returnMovieRecord sends a
 * command carrying a par value and is used both by back navigation and at startup.
 */
package com.lorvalin.mic.digitalcameras;


import app.event.LiveEventBus;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;


import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.databinding.ActivityGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.album.action.ActivityClickListener;

import app.callback.ActivityCompanion;

import app.galvolix.callback.AlbumTabListener;
import app.galvolix.callback.GalvoLixAlbumCallback;
import app.galvolix.callback.ActivityResultCallback2;
import app.galvolix.callback.BeanTypeRequest;
import app.galvolix.callback.LiveEventObserver;

import kotlin.text.StringsKt;

import net.rentarex.HttpRequest;

import java.util.List;

public final class GalvoLixAlbumAcitivity extends AppActivity<ActivityGalvolixAlbumBinding>
      implements WifiHotManger.OnWifiStatusListener {
   public MyPagerAdapter pagerAdapter;
   public NoScrollViewPager viewPager;
   public static final ActivityCompanion Companion = new ActivityCompanion(12, 0);
   /**
    * Read from the intent extra; null if absent, and then treated like any value other than "0" at
    * startup.
    */
   public String appMode;

   @Override
   public final boolean isNeedStatusBar() {
      return false;
   }

   @Override
   public final boolean isLightMode() {
      return false;
   }

   @Override
   public final void onBackPressed() {
      // Overrides back without calling super, so pressing back only sends the current appMode
      // through returnMovieRecord.
      String mode = this.appMode;
      this.returnMovieRecord(mode);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
      immersionBar.init();
      this.appMode = this.getIntent().getStringExtra("appMode");
      LiveData albumEvents = LiveEventBus.get("galvolix_album");
      CommonEventLambda albumEventHandler = new CommonEventLambda(2, this);
      // observe ties the subscription to this activity's lifecycle, so events stop being delivered
      // once it is destroyed.
      albumEvents.observe(this, new LiveEventObserver(albumEventHandler, 0));
      ((ActivityGalvolixAlbumBinding)this.getBinding()).ivBack.setOnClickListener(new ActivityClickListener(9, this));
      this.pagerAdapter = new MyPagerAdapter(this.getSupportFragmentManager());
      NoScrollViewPager pager = ((ActivityGalvolixAlbumBinding)this.getBinding()).vp;
      this.viewPager = pager;
      // Swiping is disabled, so page changes come from the tab listener set on rgLayout below.
      pager.setNoScroll(true);
      this.pagerAdapter.addFragment(new GalvoLixPhotoFragment());
      this.pagerAdapter.addFragment(new GalvoLixVideoFragment());
      ViewPager albumPager = this.viewPager;
      // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
      albumPager.setOffscreenPageLimit(2);
      albumPager = this.viewPager;
      albumPager.setAdapter(this.pagerAdapter);
      ((ActivityGalvolixAlbumBinding)this.getBinding()).rgLayout.setOnCheckedChangeListener(new AlbumTabListener(this, 0));
      // Page 0 is the photo fragment, since it was added first.
      this.viewPager.setCurrentItem(0);
      this.loadingShow();
      this.loadingShow();
      HttpRequest request = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2015&par=0", 2);
      request.tag(this.getTAG());
      request.isXml(true);
      request.execute(new GalvoLixAlbumCallback(this, 1));
      // The comparison is null-safe: a missing appMode takes the else branch and sends par "2";
      // only "0" issues the extra video request.
      if ("0".equals(this.appMode)) {
         HttpRequest videoRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0", 0);
         videoRequest.tag("M2VideoBean");
         videoRequest.isXml(true);
         videoRequest.execute(new GalvoLixAlbumCallback(this, 0));
      } else {
         this.returnMovieRecord("2");
      }
   }

   @Override
   public final void onConnected(String ssid, String password, int labelType) {
      // Any SSID not containing the expected name shows the no-link toast and finishes the
      // activity.
      if (!StringsKt.contains(ssid, "DDL-DT1-A", false)) {
         this.showToast(this.getString(R.string.galvolix_tip_nolink));
         this.finish();
      }
   }

   @Override
   public final void onScanResults(List data) {
   }

   @Override
   public final void onWifiState(boolean on) {
   }

   @Override
   public final void onPause() {
      super.onPause();
      WifiHotManger.getInstance().onPause(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Registers this activity as the Wi-Fi listener; the matching onPause call pairs with it so
      // that registration follows the foreground lifecycle.
      WifiHotManger.getInstance().onResume(this, this);
   }

   public final void returnMovieRecord(String par) {
      // par is appended as the last query value, so for par "2" the URL ends in par=2; the same
      // par is also handed to ActivityResultCallback2 together with this activity.
      String url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=".concat(par);
      HttpRequest request = new BeanTypeRequest(url, 1);
      request.tag(this.getTAG());
      request.isXml(true);
      ActivityResultCallback2 callback = new ActivityResultCallback2(par, this, 0);
      request.execute(callback);
   }
}
