/*
 * Lets the user open the local or device album, and watches the Wi-Fi connection to decide how
 * leaving works. start passes appMode and isOutSide as extras. onCreate reads them and wires the
 * buttons and an event-bus observer, and onResume and onPause hand this activity to WifiHotManger.
 * Once onConnected marks the connection as TW2, leaving goes through returnMovieRecord, whose
 * MovieRecordCallback dismisses loading and decides whether to finish.
 */
package com.lorvalin.mic.tw2.activity;


import app.event.LiveEventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsAlbumIntentBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.gyf.immersionbar.ImmersionBar;

import com.gyf.immersionbar.BarHide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.http.BaseRequest;

public final class TW2AlbumIntentActivity extends AppActivity<ActivityDsAlbumIntentBinding> implements WifiHotManger.OnWifiStatusListener {
    public static final int defaultValue = 0;
    public boolean isTw2;
    public String appMode;
    /**
     * True both here and when the extra is missing, which keeps onConnected from redirecting to
     * TW2DeviceActivity.
     */
    public boolean isOutSide=true;

    @Override
    public void onBackPressed() {
        // On a TW2 connection the activity does not finish here; it waits for MovieRecordCallback.
        // appMode must have come with the intent, or the null check throws.
        if(!isTw2){
            finish();
        }else {
            Intrinsics.checkNotNull(appMode);
            returnMovieRecord(appMode);    //返回录像的模式
        }

    }

    public static void start(Context context,String appMode,Boolean isOutSide) {
        // A null context makes start do nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TW2AlbumIntentActivity.class);
        intent.putExtras(new Bundle());
        intent.putExtra("appMode", appMode);
        intent.putExtra("isOutSide", isOutSide);


        context.startActivity(intent);
    }
    /**
     * 查看当前连接的设备是否是tw2
     */
    @Override
    public void onConnected(String ssid, String BSSID, int networkId) {


        Intrinsics.checkNotNull(ssid);
        // Recomputed on every connection from h_2.u applied to the SSID, so it follows the latest
        // network.
        isTw2=StringsKt.contains(ssid, "DDL-TW2-A", false);

        // There are three outcomes. A non-TW2 network with isOutSide false shows a toast and opens
        // TW2DeviceActivity. A TW2 network sends mode "2" at once. A non-TW2 network with
        // isOutSide true does nothing.
        if(!isTw2&&!isOutSide){
            showToast(getString(R.string.t_3006009));
            startActivity(new Intent(this, TW2DeviceActivity.class));
        }else if(isTw2){ //连接tw2进行返回并且返回录像
                returnMovieRecord("2");
        }
    }



    @Override
    public void onScanResults(List<AccessPoint> list) {
    }

    @Override
    public void onWifiState(boolean isOpen) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.init();
        appMode=getIntent().getStringExtra("appMode");
        isOutSide=getIntent().getBooleanExtra("isOutSide",true);


        getBinding().ivBack.setOnClickListener(v -> {
            onBackPressed();
        });


        getBinding().ivLocal.setOnClickListener(v -> {
            // Loading is shown only for the local album, not for the device album below.
            loadingShow();

                startActivity(new Intent(TW2AlbumIntentActivity.this, TW2AlbumLocalActivity.class));

        });

        getBinding().ivDevice.setOnClickListener(v -> {
            startActivity(new Intent(TW2AlbumIntentActivity.this, TW2AlbumActivity.class).putExtra("appMode", appMode));
        });

        // Any value posted on this bus key is cast to CommonEvent by the observer, so other types
        // there would throw.
        LiveData dsActivitiFinsih = LiveEventBus.get("ds_dsalbumactivit_select");

        // Goes back when the "ds_activity_finish" event arrives
        final class ActivityFinishObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                if(Intrinsics.areEqual(((CommonEvent)obj).getMessage(),"ds_activity_finish")){

                     TW2AlbumIntentActivity.this.onBackPressed();

                }

                return Unit.INSTANCE;
            }

            ActivityFinishObserver() {
                super(1);
            }
        }

        ActivityFinishObserver activityFinishObserver = new ActivityFinishObserver();
        // With this activity as the lifecycle owner, LiveData delivers events only while it is
        // started and removes the observer on destroy.
        dsActivitiFinsih.observe(this, o -> activityFinishObserver.invoke(o));

    }

    @Override
    public void onPause() {
        super.onPause();
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the local album, whose tap showed loading that nothing else here dismisses.
        loadingDissmiss();
        // This activity is passed both as context and as the OnWifiStatusListener that receives
        // onConnected, and onPause hands it back.
        WifiHotManger.getInstance().onResume(this,this);
    }

    public final void returnMovieRecord(final String appMode){
        // appMode is appended as the par value, so mode "2" makes the query end in par=2.
        String url="http://192.168.1.254:80/?custom=1&cmd=3001&par="+appMode;

        BaseRequest<M2CommonBean> request = new MovieRecordRequest(url);
        request.tag(getTAG());
        request.isXml(true);
        // The request is tagged with getTAG() and flagged isXml before it runs.
        // MovieRecordCallback then decides whether this activity closes.
        request.execute(new MovieRecordCallback(appMode,this));
    }


}
