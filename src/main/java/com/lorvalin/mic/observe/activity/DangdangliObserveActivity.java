/*
 * Provides a live view screen for a camera device reached over Wi-Fi. It registers itself as
 * CameraStreamManager's observer, starts the heartbeat, keeps the screen on, and follows Wi-Fi
 * changes from WifiHotManger between onResume and onPause. Taps either save the latest frame as a
 * JPEG and add it to the media database, or start and stop recording. These actions are guarded by
 * the idle, deviceConnected and recording flags, which stopRecordVideo resets. Recording ends on
 * back, in onStop and when Wi-Fi drops, and the stream stops on disconnect and in onDestroy.
 */
package com.lorvalin.mic.observe.activity;

import app.ui.ActivityCallbackAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.callback2.CallbackDispatcher3;
import app.media.FileUtils;
import app.note.util.TaskResultConsumer;
import app.stream.CameraStreamManager;
import app.stream.VideoEncoderHolder;


import com.lorvalin.baselibrary.dialog.BaseDialogFragment;
import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.databinding.DialogSaveBinding;
import com.lorvalin.mic.observe.dialog.SaveDialog;



import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import playback.TargetConsumer;
import playback.TargetConsumerTwo;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

@SuppressLint("CheckResult")
public class DangdangliObserveActivity extends BaseActivity
        implements WifiHotManger.OnWifiStatusListener,
        CameraStreamManager.ObserverHost, CustomAdapt {

    /**
     * The base for the small integers passed to the consumers below: INITIAL_STATE + 1 and
     * INITIAL_STATE + 2 give 1 and 2.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * The last SSID reported to onConnected. Empty means not connected, so the first non-empty
     * report counts as a change.
     */
    public String connectedSsid = "";
    /**
     * Set to false when a screenshot or a recording starts, and it then blocks both buttons. This
     * class sets deviceConnected and latestFrame nowhere.
     */
    public boolean idle = true;
    public boolean recording = false;
    public boolean deviceConnected = false;
    public byte[] latestFrame = null;
    public boolean resumed = false;
    public Disposable recordDisposable;

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CameraStreamManager.getInstance().observer = this;
        CameraStreamManager.getInstance().startHeartbeat();
    }

    /**
     * @param connectedSsid empty when disconnected, otherwise connected.
     */
    @Override
    public void onConnected(String connectedSsid, String bssid, int errorCode) {
        // Acts only when the SSID differs from the stored one, so repeated reports of the same
        // network are skipped. An empty stored SSID always passes, so every empty report while
        // disconnected runs the stop path again.
        if (TextUtils.isEmpty(this.connectedSsid) || !this.connectedSsid.equals(connectedSsid)) {
            if (TextUtils.isEmpty(connectedSsid)) {
                // Recording stops without the save dialog, and only then does the stream stop.
                stopRecordVideo(false);
                CameraStreamManager.getInstance().stop();
            } else {
                CameraStreamManager.getInstance().startHeartbeat();
            }
        }
        // Stored after the check, so the next call compares against this report.
        this.connectedSsid = connectedSsid;
    }

    @Override
    public void onWifiState(boolean enable) {}

    @Override
    public void onScanResults(List<AccessPoint> results) {}

    @Override
    public void onBackPressed() {
        // While recording, back only ends the recording without the dialog, and a second back then
        // leaves the screen.
        if (recording) {
            stopRecordVideo(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            // back
            if(recording){
                stopRecordVideo(false);
            }else{
                finish();
            }
        }else if(v.getId() == R.id.iv_screenshot){
            // screen shot
            if(!idle || !deviceConnected) return;
            // idle is cleared before saving, so repeated taps are ignored. Nothing in this method
            // sets it back to true.
            idle = false;
            // A null latestFrame saves nothing, but the dialog is still shown.
            save(latestFrame, FileUtils.picturesDir);
            Observable.timer(1, TimeUnit.SECONDS).subscribe(
                    new TargetConsumerTwo(this, INITIAL_STATE + 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }else if(v.getId() == R.id.iv_record){
            // record
            if(!idle || !deviceConnected)return;
            if (recording) {
                stopRecordVideo(true);
            } else {
                // The flags are set first, so the guard above rejects new taps at once. The back
                // and screenshot buttons are hidden while the recording bar is shown.
                recording = true;
                idle = false;
                ((ActivityObserveTwoBinding) bindView).ivRecord.setSelected(true);
                ((ActivityObserveTwoBinding) bindView).layRecord.setVisibility(View.VISIBLE);
                ((ActivityObserveTwoBinding) bindView).ivBack.setVisibility(View.INVISIBLE);
                ((ActivityObserveTwoBinding) bindView).ivScreenshot.setVisibility(View.INVISIBLE);
                Observable.timer(1, TimeUnit.SECONDS).subscribe(
                        new TargetConsumer(this, INITIAL_STATE + 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                
                // The returned disposable is kept so that stopRecordVideo can dispose of it.
                recordDisposable = Flowable.intervalRange(0L,  3000, 0L, 100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActivityCallbackAdapter(this, INITIAL_STATE + 1),
                                new TaskResultConsumer(this, INITIAL_STATE + 1),
                                new CallbackDispatcher3(this, INITIAL_STATE + 2)
                        );
            }
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        return ActivityObserveTwoBinding.inflate(getLayoutInflater());
    }

    private void save(byte[] data, String rootDir) {
        if (data == null) {
            showSaveDialog();
            return;
        }
        // One millisecond timestamp names the file and timestamps the entity. For example, 123456
        // gives 123456.jpg with time 123456.
        long now = System.currentTimeMillis();
        String dirFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        String jpgFileName = now + ".jpg";
        File dest = new File(dirFile, jpgFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(dest);
            fos.write(data);
            fos.flush();
            // The entity is stored only after the write and flush succeed. An IOException skips it
            // and the dialog, and removes any partly written file.
            MediaEntity entity = new MediaEntity(
                    1, dest.getAbsolutePath(), jpgFileName, 1, now);
            DBManager.getInstance().insertNewMedia(entity);
            showSaveDialog();
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
        } finally {
            // fos stays null if opening fails, so close is attempted only on a stream that was
            // actually opened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopRecordVideo(boolean showSaveDialog) {
        // Returns at once when not recording, so onStop, onBackPressed and onConnected can call it
        // at any time.
        if (!recording) return;
        if(recordDisposable != null) {
            // The chain is disposed of before the encoder is released.
            recordDisposable.dispose();
        }
        VideoEncoderHolder.getInstance().release();
        // UI
        recording = false;
        idle = true;
        ((ActivityObserveTwoBinding) bindView).ivBack.setVisibility(View.VISIBLE);
        ((ActivityObserveTwoBinding) bindView).ivScreenshot.setVisibility(View.VISIBLE);
        ((ActivityObserveTwoBinding) bindView).ivRecord.setSelected(false);
        ((ActivityObserveTwoBinding) bindView).layRecord.setVisibility(View.GONE);
        // Only the record button passes true. Back, onStop and Wi-Fi loss end a recording without
        // the dialog.
        if(showSaveDialog) showSaveDialog();
    }

    public final void showSaveDialog() {
        BaseDialogFragment<DialogSaveBinding> dialog = new SaveDialog();
        // Neither back nor a tap outside closes this dialog.
        dialog.setCanceledOnBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTransparentBackground(true);
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen ends any recording without the dialog.
        stopRecordVideo(false);
    }

    @Override
    public void onDestroy() {
        // The observer reference is dropped before the stream stops, so the manager no longer
        // points at this activity.
        CameraStreamManager.getInstance().observer = null;
        CameraStreamManager.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // The stream resets on pause, and onResume restarts it only when a device is connected.
        CameraStreamManager.getInstance().reset();
        WifiHotManger.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (deviceConnected) CameraStreamManager.getInstance().start();
        WifiHotManger.getInstance().onResume(this, this);
    }

    @Override
    public float getSizeInDp() {
        // The layout is scaled to 375 dp of screen height, because isBaseOnWidth returns false.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
