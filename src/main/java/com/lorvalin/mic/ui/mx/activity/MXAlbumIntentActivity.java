/*
 * Shows a back button and two image choices, local album and device album, each wired to a click
 * dispatcher built with this activity and an integer code. On create it subscribes to the
 * "MX_DSALBUMACTIVIT_SELECT" channel of LiveEventBus, and an event that passes the
 * "MX_ACTIVITY_FINISH" check triggers onBackPressed. Across pause and resume it calls the
 * WifiHotManger singleton, passing itself as the listener on resume. Its three Wi-Fi callbacks are
 * empty.
 */
package com.lorvalin.mic.ui.mx.activity;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.tw2.listener.AlbumClickHandler;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.event.LiveEventBus;
import app.callback3.ObserverForwarder;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsAlbumIntentBinding;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MXAlbumIntentActivity extends AppActivity<ActivityDsAlbumIntentBinding> implements WifiHotManger.OnWifiStatusListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        this.getIntent().getStringExtra("appMode");
        this.getIntent().getBooleanExtra("isOutSide", true);
        ((ActivityDsAlbumIntentBinding)this.getBinding()).ivBack.setOnClickListener(new AlbumClickHandler(this, 3));
        ((ActivityDsAlbumIntentBinding)this.getBinding()).ivLocal.setImageResource(R.drawable.ic_mx_select_album_local);
        ((ActivityDsAlbumIntentBinding)this.getBinding()).ivDevice.setImageResource(R.drawable.ic_mx_select_album_device);
        ((ActivityDsAlbumIntentBinding)this.getBinding()).ivLocal.setOnClickListener(new ClickDispatcher(this, 29));
        ((ActivityDsAlbumIntentBinding)this.getBinding()).ivDevice.setOnClickListener(new ClickDispatcher2(this, 28));
        // The channel is looked up by name. Because the observer below is bound to this activity
        // as LifecycleOwner, LiveData delivers events only while the screen is at least started
        // and drops the observer on destroy.
        LiveData data = LiveEventBus.get("MX_DSALBUMACTIVIT_SELECT");

        // Leaves the screen when the finish event arrives
        final class BackEventHandler extends Lambda<Unit> implements Function1<CommonEvent, Unit> {
            BackEventHandler() {
                // Arity 1 for the Kotlin Lambda base, matching Function1's single CommonEvent
                // parameter.
                super(1);
            }

            @Override
            public Unit invoke(CommonEvent t) {
                if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(t, "MX_ACTIVITY_FINISH")) {
                    // Goes through normal back handling instead of calling finish directly.
                    MXAlbumIntentActivity.this.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
        BackEventHandler handler = new BackEventHandler();
        // ObserverForwarder adapts the Kotlin handler to LiveData's observer API. The 6 is passed
        // through as it stands.
        data.observe(this, new ObserverForwarder(handler, 6));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call below.
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This activity is passed as the listener, so Wi-Fi status callbacks land in the empty
        // methods below.
        WifiHotManger.getInstance().onResume(this, this);
    }

    @Override
    public void onWifiState(boolean state) {
    }

    @Override
    public void onConnected(String ip, String ssid, int count) {
    }

    @Override
    public void onScanResults(List<AccessPoint> wifiList) {
    }
}
