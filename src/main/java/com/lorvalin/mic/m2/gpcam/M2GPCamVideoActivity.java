/*
 * Plays one video from a Wi-Fi camera over an RTSP stream and lets the user download or delete it.
 * The selected file's bean arrives in the intent extra. It is kept in a static field, and the
 * playback, download and delete steps read the camera file index from it. Commands go to the
 * camera through the CamWrapper singleton. Its replies come back as messages on
 * m_FromWrapperHandler, which ParseGPCamStatus decodes to drive the progress dialog, the copy into
 * local storage and the cleanup after a delete. Download and thumbnail state is shared with
 * M2GPCamAlbumActivity through its Companion, so both screens see the same file list and status
 * flags.
 */
package com.lorvalin.mic.m2.gpcam;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.lorvalin.baselibrary.wifi.AccessPoint;
import com.lorvalin.baselibrary.wifi.WifiHotManger;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityVideoM2cBinding;
import com.lorvalin.mic.m2.bean.M2GPCamBean;
import com.lorvalin.mic.m2.util.M2Util;
import com.generalplus.ffmpegLib.ffmpegWrapper;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.event.LiveEventBus;
import app.util.IntentHelper;
import socket.UdpSocketManager;
import app.media2.FileUtils;
import app.media.AppUtils;

import generalplus.com.GPCamLib.CamWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

import me.jessyan.autosize.R;

/**
 * Implements the Wi-Fi and surface callbacks, but only onConnected does any work; the scan, Wi-Fi
 * state and surface callbacks are empty.
 */
public final class M2GPCamVideoActivity extends AppActivity<ActivityVideoM2cBinding> implements WifiHotManger.OnWifiStatusListener, SurfaceHolder.Callback {
    public static final Companion Companion = new Companion();
    /**
     * File being shown, set in onCreate from the "databean" extra; nearly every method
     * dereferences it, so it must be set before onResume runs.
     */
    private static M2GPCamBean filebean;
    /**
     * Static timer that onBackPressed cancels when one has been stored through the Companion
     * setter.
     */
    private static Timer timer;
    /**
     * Clip length in whole seconds, parsed in onResume from the bean; updateTimer compares the
     * playback position against it.
     */
    private long _FileTime;
    /**
     * True once the camera has reported the transfer finished and the local copy is under way; the
     * abort handlers then keep the destination file instead of deleting it.
     */
    private boolean bIsCopingFile;
    private boolean isLinkWifi;
    /**
     * Download progress dialog, created lazily by mDowmloadFile and set back to null when it is
     * dismissed or aborted, so a new one is built for the next download.
     */
    private ProgressDialog m_DownloadDialog;
    private String ssidName;
    private String wifiName;
    /**
     * Receives camera replies posted by CamWrapper after onResume registers it with
     * SetViewHandler.
     */
    private final Handler m_FromWrapperHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 carries a status bundle; any other message is ignored.
            if (msg.what == 0) {
                Bundle data = msg.getData();
                M2GPCamVideoActivity m2GPCamVideoActivity = M2GPCamVideoActivity.this;
                m2GPCamVideoActivity.ParseGPCamStatus(data);
            }
        }
    };
    private Handler handler = new Handler();
    /**
     * Updates the "position s / length s" label every 500 ms and restarts the stream when the end
     * is reached, so the clip loops.
     */
    private Runnable updateTimer = new Runnable() {
        @Override
        public void run() {
            // The native position is divided by 1,000,000 and truncated to whole seconds, so
            // 12,700,000 shows as 12.
            int naGetPosition = (int) (ffmpegWrapper.naGetPosition() / 1000000);
            ((ActivityVideoM2cBinding) M2GPCamVideoActivity.this.getBinding()).tvTimeSec.setText(naGetPosition + "s / " + M2GPCamVideoActivity.this._FileTime + "s");
            // Exact equality on whole seconds: with a 30-second clip, the restart happens on a
            // tick where the position reads 30.
            if (naGetPosition == M2GPCamVideoActivity.this._FileTime) {
                M2GPCamVideoActivity.this.playVideoStreaming();
            }
            // Reposts itself until onDestroy clears the handler's callbacks.
            M2GPCamVideoActivity.this.getHandler().postDelayed(this, 500L);
        }
    };

    private static final void onBackClick(M2GPCamVideoActivity target, View v) {
        target.finish();
    }

    private static final void onDownloadClick(M2GPCamVideoActivity target, View v) {
        // The download starts only after the user confirms in the dialog.
        new DownloadConfirmDialog(target, confirmed -> onDownloadConfirmed(target, confirmed)).show();
    }

    private static final void onDeleteClick(M2GPCamVideoActivity target, View v) {
        // The delete command is sent only after confirmation; the camera's reply with command id 8
        // finishes the job in ParseGPCamStatus.
        new DeleteConfirmDialog(target, confirmed -> onDeleteConfirmed(confirmed)).show();
    }

    private static final void onDownloadConfirmed(M2GPCamVideoActivity target, Void v) {
        target.mDowmloadFile();
    }

    private static final void onDeleteConfirmed(Void v) {
        // Stops playback and the local decoder before deleting, and marks a thumbnail refresh as
        // pending for the album screen.
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback();
        ffmpegWrapper.naStop();
        M2GPCamAlbumActivity.Companion.setM_bPendingGetThumbnail(true);
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        CamWrapper comWrapperInstance = CamWrapper.getComWrapperInstance();
        M2GPCamBean m2GPCamBean = filebean;
        String index = m2GPCamBean.getIndex();
        // Deletes by the camera-side index held in the bean.
        comWrapperInstance.GPCamSendDeleteFile(Integer.parseInt(index));
    }

    /**
     * Handler for the dialog's negative button: aborts the running transfer by the command index
     * last recorded from a reply, then asks the camera for its status.
     */
    private static final void mDowmloadFile$lambda$6(M2GPCamVideoActivity this$0, DialogInterface dialog, int i) {
        // Before the camera reports completion, any file at the destination is incomplete, so it
        // is removed.
        if (!this$0.bIsCopingFile) {
            new File(CamWrapper.SaveFileToDevicePathVide + filebean.getNAME()).delete();
        }
        this$0.m_DownloadDialog = null;
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
        CamWrapper.getComWrapperInstance().GPCamAbort(companion.get_i32CommandIndex());
        CamWrapper.getComWrapperInstance().GPCamSendGetStatus();
        // Unlike the cancel path below, the button path also clears the pending-thumbnail flag.
        companion.setM_bPendingGetThumbnail(false);
    }

    /**
     * Cancel listener (back key on the dialog). It does the same abort as the button but leaves
     * the pending-thumbnail flag as it is.
     */
    private static final void mDowmloadFile$lambda$7(M2GPCamVideoActivity this$0, DialogInterface dialog) {
        if (!this$0.bIsCopingFile) {
            new File(CamWrapper.SaveFileToDevicePathVide + filebean.getNAME()).delete();
        }
        this$0.m_DownloadDialog = null;
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        CamWrapper.getComWrapperInstance().GPCamAbort(M2GPCamAlbumActivity.Companion.get_i32CommandIndex());
        CamWrapper.getComWrapperInstance().GPCamSendGetStatus();
    }

    private final void Finish() {
        ffmpegWrapper.naStop();
    }

    /**
     * Returns true, and shows a toast on the UI thread, while the shared status is Downloading or
     * Stopping, so a second download is not started over a running one.
     */
    private final boolean IsDownloading() {
        M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
        if (companion.getM_i32DownlaodStatus() == companion.getDownloadFlag_Downloading() || companion.getM_i32DownlaodStatus() == companion.getDownloadFlag_Stopping()) {
            runOnUiThread(() -> IsDownloading$lambda$16(this));
            return true;
        }
        return false;
    }

    private static final void IsDownloading$lambda$16(M2GPCamVideoActivity target) {
        target.showToast(target.getString(R.string.STRING_DOWNLOADING));
    }

    /**
     * Decodes one camera reply. Type 2 carries per-mode results: mode 3 with id 5 is file transfer
     * progress or completion, and mode 3 with id 8 is the reply to a delete. Type 3 carries an
     * error code that updates the shared download state.
     */
    private final void ParseGPCamStatus(Bundle bundle) {
        int cmdIndex = bundle.getInt("CmdIndex");
        int cmdType = bundle.getInt("CmdType");
        int cmdMode = bundle.getInt("CmdMode");
        int cmdId = bundle.getInt("CmdID");
        // The DataSize value is read but not used; lengths are checked against the byte array
        // instead.
        bundle.getInt("DataSize");
        byte[] data = bundle.getByteArray("Data");
        if (cmdType == 2) {
            if (cmdMode == 1) {
                com.blankj.utilcode.util.LogUtils.d("GPSOCK_MODE_Record ");
            } else if (cmdMode == 2) {
                com.blankj.utilcode.util.LogUtils.d("GPSOCK_MODE_CapturePicture ... ");
            } else if (cmdMode == 3) {
                if (cmdId == 5) {
                    getTAG();
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    // Records the command index so that a later abort can target this transfer.
                    companion.set_i32CommandIndex(cmdIndex);
                    // Needs at least a flag byte and one payload byte; shorter or missing data is
                    // ignored.
                    if (data == null || data.length < 2) {
                        return;
                    }
                    if ((data[0] & 0xff) == 1) {
                        // Transfer finished: file index and path length are little-endian 16-bit values, followed by the path bytes
                        if (data.length < 5) {
                            return;
                        }
                        // Example: bytes 01 03 00 0A 00 followed by 10 path bytes give fileIndex 3
                        // and pathLength 10, which needs data.length of at least 15.
                        int fileIndex = (data[1] & 0xff) + ((data[2] & 0xff) << 8);
                        int pathLength = (data[3] & 0xff) + ((data[4] & 0xff) << 8);
                        // Rejects a declared length longer than the bytes that follow, so the loop
                        // below cannot read past the array.
                        if (pathLength > data.length - 5) {
                            return;
                        }
                        char[] path = new char[pathLength];
                        for (int i = 0; i < pathLength; i++) {
                            // Each byte maps to one char with the same value 0–255; no charset
                            // decoding is applied.
                            path[i] = (char) (data[i + 5] & 0xff);
                        }
                        String strFilePath = new String(path);
                        bIsCopingFile = true;
                        ArrayList<HashMap<String, Object>> listImageItem = companion.getListImageItem();
                        // The local file name comes from the album list at the reported index; an
                        // index outside the list skips the copy, and the dialog stays open.
                        if (fileIndex < listImageItem.size()) {
                            HashMap<String, Object> item = companion.getListImageItem().get(fileIndex);
                            String fileName = (String) item.get(companion.getMAPKEY_FileName());
                            getTAG();
                            // Copying runs off the UI thread; the dialog is closed afterwards from
                            // the UI thread.
                            new Thread(() -> ParseGPCamStatus$lambda$9(this, strFilePath, fileName)).start();
                        }
                    } else {
                        // Transfer in progress: second byte holds the percentage
                        bIsCopingFile = false;
                        // Masking keeps values above 127 positive; the dialog's maximum is 100.
                        float progress = data[1] & 0xff;
                        if (this.m_DownloadDialog != null) {
                            this.m_DownloadDialog.setMessage(getResources().getString(R.string.STRING_DOWNLOAD_DIALOG_MESSAGE));
                            this.m_DownloadDialog.setProgress((int) progress);
                        }
                        // Each progress reply keeps the shared status at Downloading, which
                        // IsDownloading checks.
                        companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Downloading());
                    }
                } else if (cmdId == 8) {
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    // Stops any running thumbnail loader before the list changes under it.
                    if (companion.getM_UpdateThumbnailThread() != null) {
                        companion.getM_UpdateThumbnailThread().interrupt();
                        companion.setM_UpdateThumbnailThread(null);
                    }
                    // The parsed value is an int, so this removes by position, taking the bean's
                    // index as a list position.
                    companion.getListImageItem().remove(Integer.parseInt(filebean.getIndex()));
                    // Starts a fresh thumbnail loader over the shortened list.
                    companion.setM_UpdateThumbnailThread(new Thread(new M2GPCamAlbumActivity.UpdateThumbnailRunnable()));
                    companion.getM_UpdateThumbnailThread().start();
                    // Tells listeners on "m2_video_delete2" which file went, then closes this
                    // screen.
                    LiveEventBus.get("m2_device_videolist").postValue(new CommonEvent("m2_video_delete2", filebean));
                    finish();
                }
            } else if (cmdMode == 4) {
                getTAG();
            } else if (cmdMode == 255) {
                getTAG();
            }
        } else if (cmdType == 3) {
            // Error code as a little-endian 16-bit value
            if (data == null || data.length < 2) {
                return;
            }
            // Little-endian: bytes 34 12 give 0x1234.
            int errorCode = (data[0] & 0xff) + ((data[1] & 0xff) << 8);
            switch (errorCode) {
                case 65523: {
                    getTAG();
                    runOnUiThread(() -> ParseGPCamStatus$lambda$13(this));
                    break;
                }
                case 65472: {
                    getTAG();
                    break;
                }
                case 65473: {
                    getTAG();
                    break;
                }
                case 65527: {
                    getTAG();
                    break;
                }
                case 65528: {
                    getTAG();
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    ArrayList<HashMap<String, Object>> listImageItem = companion.getListImageItem();
                    // Locks the shared list so the bounds check and the update happen together.
                    synchronized (listImageItem) {
                        int nextIndex = companion.get_i32GotThumbnailFileIndex() + 1;
                        // Marks the next file after the last thumbnail index as broken, but only
                        // when that index exists and no download is marked active.
                        if (nextIndex < companion.getListImageItem().size() && companion.getM_i32DownlaodStatus() == companion.getDownloadFlag_Completed()) {
                            HashMap<String, Object> item = companion.getListImageItem().get(companion.get_i32GotThumbnailFileIndex() + 1);
                            item.put(companion.getMAPKEY_FileStatus(), companion.getFileTag_FileBroken());
                            companion.getListImageItem().set(companion.get_i32GotThumbnailFileIndex() + 1, item);
                        }
                    }
                    break;
                }
                case 65529: {
                    getTAG();
                    break;
                }
                case 65530: {
                    getTAG();
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Completed());
                    break;
                }
                case 65531: {
                    getTAG();
                    runOnUiThread(() -> ParseGPCamStatus$lambda$11(this));
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Completed());
                    break;
                }
                case 65532: {
                    getTAG();
                    break;
                }
                case 65533: {
                    getTAG();
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Completed());
                    break;
                }
                case 65534: {
                    getTAG();
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    ArrayList<HashMap<String, Object>> listImageItem = companion.getListImageItem();
                    synchronized (listImageItem) {
                        int nextIndex = companion.get_i32GotThumbnailFileIndex() + 1;
                        if (nextIndex < companion.getListImageItem().size() && companion.getM_i32DownlaodStatus() == companion.getDownloadFlag_Completed()) {
                            HashMap<String, Object> item = companion.getListImageItem().get(companion.get_i32GotThumbnailFileIndex() + 1);
                            item.put(companion.getMAPKEY_FileStatus(), companion.getFileTag_FileBroken());
                            companion.getListImageItem().set(companion.get_i32GotThumbnailFileIndex() + 1, item);
                        }
                    }
                    // After marking the file, the shared status is set to Completed.
                    companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Completed());
                    break;
                }
                case 65535: {
                    getTAG();
                    M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
                    // Counts this error across replies; on the 21st occurrence the counter resets,
                    // the transfer is marked complete and aborted, and the camera is asked for
                    // status.
                    companion.set_i32ErrorCount(companion.get_i32ErrorCount() + 1);
                    if (companion.get_i32ErrorCount() > 20) {
                        companion.set_i32ErrorCount(0);
                        companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Completed());
                        CamWrapper.getComWrapperInstance().GPCamAbort(companion.get_i32CommandIndex());
                        CamWrapper.getComWrapperInstance().GPCamSendGetStatus();
                        showToast(getString(2131886609));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the worker thread. It copies the video into the download folder, copies the
     * thumbnail from the bean's FPATH, then closes the dialog on the UI thread.
     */
    private static final void ParseGPCamStatus$lambda$9(M2GPCamVideoActivity this$0, String strFilePath, String fileName) {
        this$0.copyFile(strFilePath, CamWrapper.SaveFileToDevicePathVide + fileName);
        String fpath = filebean.getFPATH();
        this$0.copyFileThum(fpath, CamWrapper.SaveFileToDevicePathVideThumbnail + fileName);
        this$0.runOnUiThread(() -> ParseGPCamStatus$lambda$9$lambda$8(this$0));
    }

    /**
     * Closes the progress dialog if it is still showing and marks the download complete so a new
     * one can start.
     */
    private static final void ParseGPCamStatus$lambda$9$lambda$8(M2GPCamVideoActivity this$0) {
        if (this$0.m_DownloadDialog != null && this$0.m_DownloadDialog.isShowing()) {
            this$0.m_DownloadDialog.dismiss();
            this$0.m_DownloadDialog = null;
        }
        M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
        companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Completed());
        companion.setM_bPendingGetThumbnail(false);
    }

    private static final void ParseGPCamStatus$lambda$11(M2GPCamVideoActivity target) {
        target.showToast(target.getString(R.string.STRING_MAX_DOWNLAOD_TIME_UP));
    }

    private static final void ParseGPCamStatus$lambda$13(M2GPCamVideoActivity target) {
        target.showToast(target.getString(R.string.STRING_STORAGE_LOW));
    }

    /**
     * Copies src to dst in 1 KB blocks, replacing any existing dst. It then asks the media scanner
     * to index the copy, deletes the source, and refreshes the download label on the UI thread. On
     * any exception the partial dst is deleted and the error is logged.
     */
    private final void copyFile(String srcPath, String dstPath) {
        try {
            File file = new File(dstPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            try (FileInputStream fileInputStream = new FileInputStream(srcPath);
                 FileOutputStream fileOutputStream = new FileOutputStream(dstPath)) {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.getAbsolutePath())));
            File file2 = new File(srcPath);
            if (file2.exists() && file2.isFile()) {
                file2.delete();
            }
            M2GPCamBean m2GPCamBean = filebean;
            String index = m2GPCamBean.getIndex();
            // The label is refreshed from the UI thread because this method runs on a worker
            // thread.
            runOnUiThread(() -> setDownload(Integer.parseInt(index)));
        } catch (FileNotFoundException e) {
            getTAG();
            new File(dstPath).delete();
            com.blankj.utilcode.util.LogUtils.e(e);
        } catch (Exception e2) {
            getTAG();
            new File(dstPath).delete();
            com.blankj.utilcode.util.LogUtils.e(e2);
        }
    }

    /**
     * Same block copy as copyFile, but it keeps the source, sends no media scan and does not
     * refresh the UI.
     */
    private final void copyFileThum(String srcPath, String dstPath) {
        try {
            File file = new File(dstPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            try (FileInputStream fileInputStream = new FileInputStream(srcPath);
                 FileOutputStream fileOutputStream = new FileOutputStream(dstPath)) {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        fileInputStream.close();
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            }
        } catch (FileNotFoundException e) {
            getTAG();
            Objects.requireNonNull(e.getMessage());
        } catch (Exception e2) {
            getTAG();
            Objects.requireNonNull(e2.getMessage());
        }
    }

    /**
     * Sets up the view as an OpenGL ES 2 surface drawn by the ffmpeg wrapper's renderer, and keeps
     * the screen on during playback.
     */
    private final void initData() {
        ((ActivityVideoM2cBinding) getBinding()).jzVideo.setEGLContextClientVersion(2);
        ((ActivityVideoM2cBinding) getBinding()).jzVideo.setRenderer(ffmpegWrapper.getInstance());
        ((ActivityVideoM2cBinding) getBinding()).jzVideo.setKeepScreenOn(true);
    }

    private final void initTitle() {
        setTime();
        M2GPCamBean m2GPCamBean = filebean;
        String index = m2GPCamBean.getIndex();
        // Sets the download label from whether the file already exists locally.
        setDownload(Integer.parseInt(index));
        initData();
    }

    private final void initView() {
        // Ensures the Movies/<app name>/M2 folder exists before the download state is checked
        // against it.
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null);
        getBinding().ivBack.setOnClickListener(v -> onBackClick(this, v));
        getBinding().layDelete.setOnClickListener(v -> onDeleteClick(this, v));
        getBinding().layShare.setOnClickListener(v -> onDownloadClick(this, v));
    }

    /**
     * Runs on a new thread so that the native stop, camera commands and stream start stay off the
     * caller's thread.
     */
    private final void playVideoStreaming() {
        new Thread(() -> playVideoStreaming$lambda$0()).start();
    }

    private static final void playVideoStreaming$lambda$0() {
        // The camera address from CamWrapper.COMMAND_URL becomes the RTSP host on port 8080.
        String format = String.format("rtsp://%s:8080/?action=stream", Arrays.copyOf(new Object[]{CamWrapper.COMMAND_URL}, 1));
        // Stops any current decode, has the camera restart streaming and start playback of this
        // file, then opens the stream with those options.
        ffmpegWrapper.naStop();
        CamWrapper.getComWrapperInstance().GPCamSendRestartStreaming();
        CamWrapper comWrapperInstance = CamWrapper.getComWrapperInstance();
        M2GPCamBean m2GPCamBean = filebean;
        String index = m2GPCamBean.getIndex();
        comWrapperInstance.GPCamSendStartPlayback(Integer.parseInt(index));
        ffmpegWrapper.naInitAndPlay(format, "timeout=-1;stimeout=-1;probesize=4096");
    }

    private final void setTime() {
        SimpleDateFormat simpleDateFormat;
        // Chinese-simplified devices get a year/month/day date pattern; all others get an English
        // "Month dd,yyyy" pattern.
        if (AppUtils.isChineseSimplified(this)) {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        } else {
            simpleDateFormat = new SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH);
        }
        SimpleDateFormat simpleDateFormat2 = simpleDateFormat;
        M2GPCamBean m2GPCamBean = filebean;
        String format = simpleDateFormat2.format(M2Util.formatDateStr(m2GPCamBean.getTIME()));
        ((ActivityVideoM2cBinding) getBinding()).tvDate.setText(format);
        ((ActivityVideoM2cBinding) getBinding()).tvName.setText(filebean.getNAME());
        Calendar instance = Calendar.getInstance();
        M2GPCamBean m2GPCamBean2 = filebean;
        instance.setTimeInMillis(M2Util.formatDateToLongStr(m2GPCamBean2.getTIME()).longValue());
        // Calendar fields 10, 12 and 9 are HOUR, MINUTE and AM_PM. At 14:05, HOUR is 2, MINUTE is
        // 5 and AM_PM is 1, so the PM string gets 2 and 5.
        int i = instance.get(10);
        int i2 = instance.get(12);
        if (instance.get(9) == 0) {
            ((ActivityVideoM2cBinding) getBinding()).tvTime.setText(getString(R.string.STRING_AM_TIME, new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}));
        } else {
            ((ActivityVideoM2cBinding) getBinding()).tvTime.setText(getString(R.string.STRING_PM_TIME, new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}));
        }
    }

    private final void setTimerTask() {
        // A length of -1 hides the seconds label; visibility 4 is INVISIBLE, which keeps its
        // layout space. Any other length starts updateTimer at once.
        if (-1 != this._FileTime) {
            this.handler.postDelayed(this.updateTimer, 0L);
        } else {
            ((ActivityVideoM2cBinding) getBinding()).tvTimeSec.setVisibility(4);
        }
    }

    public final boolean getBIsCopingFile() {
        return this.bIsCopingFile;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final String getSsidName() {
        return this.ssidName;
    }

    public final Runnable getUpdateTimer() {
        return this.updateTimer;
    }

    public final String getWifiName() {
        return this.wifiName;
    }

    public final void initStreaming() {
        ffmpegWrapper.naStatus();
        ffmpegWrapper.ePlayerStatus.E_PlayerStatus_Playing.ordinal();
    }

    public final boolean isLinkWifi() {
        return this.isLinkWifi;
    }

    /**
     * Starts a download of the current file unless one is active. It shows a 0–100 horizontal
     * progress dialog that the user can only leave through its button or the back key, resets the
     * shared status to Init, and asks the camera for the file's raw data. Progress and completion
     * then arrive through ParseGPCamStatus.
     */
    public final void mDowmloadFile() {
        if (IsDownloading()) {
            return;
        }
        M2GPCamAlbumActivity.Companion companion = M2GPCamAlbumActivity.Companion;
        companion.setM_bPendingGetThumbnail(true);
        // Reuses a dialog that is still open instead of stacking a second one.
        if (this.m_DownloadDialog == null) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            this.m_DownloadDialog = progressDialog;
            progressDialog.setMessage(getResources().getString(R.string.STRING_DOWNLOAD_DIALOG_MESSAGE));
            this.m_DownloadDialog.setCanceledOnTouchOutside(false);
            this.m_DownloadDialog.setMax(100);
            this.m_DownloadDialog.setProgressStyle(1);
            // Button -2 is the dialog's negative button.
            this.m_DownloadDialog.setButton(-2, getResources().getString(R.string.STRING_DOWNLOAD_TO_GPCAM), (dialogInterface, i) -> mDowmloadFile$lambda$6(this, dialogInterface, i));
            this.m_DownloadDialog.setOnCancelListener(dialogInterface -> mDowmloadFile$lambda$7(this, dialogInterface));
            this.m_DownloadDialog.show();
        }
        companion.setM_i32DownlaodStatus(companion.getDownloadFlag_Init());
        // Clears queued commands so that the raw-data request is not delayed behind older ones.
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        CamWrapper comWrapperInstance = CamWrapper.getComWrapperInstance();
        M2GPCamBean m2GPCamBean = filebean;
        String index = m2GPCamBean.getIndex();
        comWrapperInstance.GPCamSendGetFileRawdata(Integer.parseInt(index));
    }

    @Override
    public void onBackPressed() {
        // Resets buffering, stops camera playback, waits 800 ms, then stops the native decoder and
        // cancels the static timer.
        ffmpegWrapper.naSetBufferingTime(0L);
        super.onBackPressed();
        CamWrapper.getComWrapperInstance().GPCamClearCommandQueue();
        CamWrapper.getComWrapperInstance().GPCamSendStopPlayback();
        try {
            Thread.sleep(800L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Finish();
        Timer timer2 = timer;
        if (timer2 != null) {
            timer2.cancel();
        }
    }

    @Override
    public void onConnected(String ssid, String bssid, int networkId) {
        // A network whose SSID lacks this fixed fragment ends the screen and drops the UDP link.
        // The names are still recorded afterwards.
        boolean contains = ssid.contains("DDL-M2S-A");
        this.isLinkWifi = contains;
        if (!contains) {
            showToast(getString(R.string.RECONNECT_STRING1));
            UdpSocketManager.getInstance().disconnect();
            finish();
        }
        String wifiSsid = AppUtils.getWiFiSsid();
        // Removes the quotes that wrap the SSID string, so "\"Cam\"" becomes Cam.
        this.wifiName = wifiSsid.replace("\"", "");
        this.ssidName = ssid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bean that Companion.startSelf stored under "databean"; everything below
        // depends on it.
        filebean = (M2GPCamBean) getIntent().getParcelableExtra("databean");
        initTitle();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // Clears all pending callbacks, which stops the updateTimer loop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; it finishes directly, so the stop sequence in onBackPressed
        // does not run on this path.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the GL view and then runs the full stop sequence from onBackPressed.
        WifiHotManger.getInstance().onPause(this);
        ((ActivityVideoM2cBinding) getBinding()).jzVideo.onPause();
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null);
        M2GPCamBean m2GPCamBean = filebean;
        String seconds = m2GPCamBean.getSeconds();
        // Must parse before setTimerTask, which decides from _FileTime whether to show the seconds
        // label.
        this._FileTime = Long.parseLong(seconds);
        // Registers the handler so that camera replies reach ParseGPCamStatus.
        CamWrapper.getComWrapperInstance().SetViewHandler(this.m_FromWrapperHandler, 2);
        CamWrapper comWrapperInstance = CamWrapper.getComWrapperInstance();
        M2GPCamBean m2GPCamBean2 = filebean;
        String index = m2GPCamBean2.getIndex();
        comWrapperInstance.GPCamSendStartPlayback(Integer.parseInt(index));
        setTimerTask();
        // Starts the decoder thread after the timer has been scheduled; the GL view resumes last.
        playVideoStreaming();
        ((ActivityVideoM2cBinding) getBinding()).jzVideo.onResume();
    }

    @Override
    public void onScanResults(List<AccessPoint> list) {
    }

    @Override
    public void onWifiState(boolean enabled) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public final void setBIsCopingFile(boolean z) {
        this.bIsCopingFile = z;
    }

    public final void setDownload(int pos) {
        // Enables the share button and download label only while no file with the bean's name
        // exists in the M2 movies folder, and switches the label text to match.
        String createDirs = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, getString(R.string.app_name), "M2", null);
        ((ActivityVideoM2cBinding) getBinding()).layShare.setEnabled(!AppUtils.fileExists(createDirs + '/' + filebean.getNAME()));
        ((ActivityVideoM2cBinding) getBinding()).tvDownload.setEnabled(!AppUtils.fileExists(createDirs + '/' + filebean.getNAME()));
        TextView textView = ((ActivityVideoM2cBinding) getBinding()).tvDownload;
        StringBuilder sb = new StringBuilder();
        sb.append(createDirs);
        sb.append('/');
        M2GPCamBean m2GPCamBean = filebean;
        sb.append(m2GPCamBean.getNAME());
        textView.setText(getString(AppUtils.fileExists(sb.toString()) ? R.string.STRING_ALBUM_ALREADY_DOWNLOAD : R.string.STRING_VIEW_DOWNLOAD));
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final void setLinkWifi(boolean z) {
        this.isLinkWifi = z;
    }

    public final void setSsidName(String str) {
        this.ssidName = str;
    }

    public final void setUpdateTimer(Runnable runnable) {
        this.updateTimer = runnable;
    }

    public final void setWifiName(String str) {
        this.wifiName = str;
    }

    public static final class Companion {
        private Companion() {
        }

        public final M2GPCamBean getFilebean() {
            return M2GPCamVideoActivity.filebean;
        }

        public final Timer getTimer() {
            return M2GPCamVideoActivity.timer;
        }

        public final void setFilebean(M2GPCamBean m2GPCamBean) {
            M2GPCamVideoActivity.filebean = m2GPCamBean;
        }

        public final void setTimer(Timer timer) {
            M2GPCamVideoActivity.timer = timer;
        }

        /**
         * Starts this screen for a bean; onCreate reads the bean back under the same "databean"
         * key. A null context does nothing.
         */
        public final void startSelf(Context context, M2GPCamBean bean) {
            if (context == null) {
                return;
            }
            Intent createIntent = IntentHelper.createIntent(context, M2GPCamVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("databean", bean);
            createIntent.putExtras(bundle);
            context.startActivity(createIntent);
        }
    }
}
