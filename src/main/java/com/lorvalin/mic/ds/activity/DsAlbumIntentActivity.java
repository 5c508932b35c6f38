/*
 * Album-picker screen for the DS camera that, while the phone is on the camera's Wi-Fi, sends a
 * record-mode command over HTTP before the screen closes. The caller passes appMode and isOutSide
 * through start, and onCreate reads them back, wires the click targets and listens for a finish
 * event on the shared event hub. Wi-Fi callbacks arrive between onResume and onPause and set
 * isDs1Connected. onBackPressed then either finishes at once or calls returnMovieRecord, and
 * MovieRecordCallback decides from the reply whether the page closes.
 */
package com.lorvalin.mic.ds.activity;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsAlbumIntentBinding;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import app.util.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;


import kotlin.text.StringsKt;


import app.click.ClickDispatcher2;
import app.click.ClickDispatcher3;
import app.click.ClickRouter;


import app.callback3.ChangeDispatcher;

/**
 * desc   : Ds相册选择页
 */
public final class DsAlbumIntentActivity extends AppActivity<ActivityDsAlbumIntentBinding> implements WifiHotManger.OnWifiStatusListener {
    public static final int $stable = 0;
    /** $stable under the name the DS1 album-entry handlers read. */
    public static final int initialTab = $stable;
    public String appMode;
    /**
     * Set only by onConnected: true while the connected SSID contains the DS1 marker, and it
     * decides which branch onBackPressed takes.
     */
    public boolean isDs1Connected;
    /**
     * Defaults to true, so a missing extra behaves as outside; when it is false, joining a non-DS1
     * network redirects the user to DsDeviceActivity.
     */
    public boolean isOutSide = true;

    /**
     * A null context makes this a no-op; a null isOutSide leaves onCreate's default of true in
     * effect.
     */
    public static final void start(Context context, String appMode, Boolean isOutSide) {
        if (context == null) {
            return;
        }
        Intent intent = IntentHelper.create(context, DsAlbumIntentActivity.class);
        intent.putExtras(new Bundle());
        intent.putExtra("appMode", appMode);
        intent.putExtra("isOutSide", isOutSide);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        mImmersionBar.init();
        // This may be null when no mode was passed; the value is only checked later, in
        // onBackPressed, and only while connected to the camera.
        this.appMode = getIntent().getStringExtra("appMode");
        this.isOutSide = getIntent().getBooleanExtra("isOutSide", true);
        ((ActivityDsAlbumIntentBinding) getBinding()).ivBack.setOnClickListener(new ClickDispatcher2(this, 6));
        ((ActivityDsAlbumIntentBinding) getBinding()).ivLocal.setOnClickListener(new ClickDispatcher3(this, 7));
        ((ActivityDsAlbumIntentBinding) getBinding()).ivDevice.setOnClickListener(new ClickRouter(this, 10));
        // finishBlock observes this key for as long as the activity's lifecycle is active; only a
        // "ds_activity_finish" event acts on it.
        LiveData data = LiveEventBus.get("ds_dsalbumactivit_select");

        // Closes the page when the finish event arrives
        final class EventFinishBlock extends Lambda implements Function1 {
            EventFinishBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage((CommonEvent) o, "ds_activity_finish")) {
                    // Routed through onBackPressed rather than finish, so the record command is
                    // still sent first when the camera is connected.
                    DsAlbumIntentActivity.this.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
        EventFinishBlock finishBlock = new EventFinishBlock();
        data.observe(this, new ChangeDispatcher(finishBlock, 1));
    }

    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        // Without a camera connection or a mode there is nothing to send, so the page closes straight away.
        if (!this.isDs1Connected || this.appMode == null) {
            finish();
            return;
        }
        String str = this.appMode;
        // appMode is known to be set here.
        Intrinsics.checkNotNull(str);
        returnMovieRecord(str);
    }

    @Override // com.lorvalin.baselibrary.wifi.WifiHotManger.OnWifiStatusListener
    public void onWifiState(boolean isEable) {
    }

    @Override // com.lorvalin.baselibrary.wifi.WifiHotManger.OnWifiStatusListener
    public void onConnected(String ssid, String password, int type) {
        Intrinsics.checkNotNull(ssid);
        // The result is stored for onBackPressed and also picks one of three outcomes here:
        // redirect, send the command, or do nothing.
        boolean contains = StringsKt.contains(ssid, "DDL-DS1-A", false);
        this.isDs1Connected = contains;
        // The phone is not on the camera and the page was not opened from outside, so a message is
        // shown and DsDeviceActivity is opened; this page is not finished.
        if (!contains && !this.isOutSide) {
            showToast(getString(R.string.galvolix_tip_nolink));
            startActivity(IntentHelper.create(this, DsDeviceActivity.class));
            return;
        }
        if (contains) {
            // On the camera network, mode "2" is sent whatever appMode is; MovieRecordCallback
            // only dismisses the loading indicator for "2", so the page stays open.
            returnMovieRecord("2");
        }
    }

    @Override // com.lorvalin.baselibrary.wifi.WifiHotManger.OnWifiStatusListener
    public void onScanResults(List<AccessPoint> scanResultList) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the registration made in onResume, so Wi-Fi callbacks only reach the page
        // while it is in the foreground.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiHotManger.getInstance().onResume(this, this);
    }

    /**
     * The URL is derived from the camera's fixed command address and mode. The request is tagged
     * with this page's TAG and its reply is parsed as XML, and the callback keeps mode so it can
     * choose whether to finish.
     */
    public final void returnMovieRecord(String mode) {
        MovieRecordRequest movieRecordRequest = new MovieRecordRequest(androidx.appcompat.view.a_2.h("http://192.168.1.254:80/?custom=1&cmd=3001&par=", mode));
        movieRecordRequest.tag(getTAG());
        movieRecordRequest.isXml(true);
        movieRecordRequest.execute(new MovieRecordCallback(mode, this));
    }
}
