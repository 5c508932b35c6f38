/*
 * Runs one of several deferred UI or network steps, chosen by an integer action code fixed at
 * construction, against a target object whose class depends on that code. A caller builds an
 * instance with the target and the code and hands it to whatever executes Runnables. run() casts
 * the target to the class that code expects, then either calls a static helper or method on it or
 * does the step inline, usually through the target's view binding. Most branches change views, so
 * they belong on the main thread. Action 9 blocks in a socket receive loop, so it belongs on a
 * background thread.
 */
package com.lorvalin.libvideo;

import com.lorvalin.mic.R;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import cn.jzvd.JZDataSource;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeDeviceBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.JZMediaIjk;
import com.lorvalin.mic.m2.gpcam.GpCamEventConsumer;
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoListActivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;



import app.harmonize.HarmonizeInfo;

import java.net.DatagramPacket;
import java.net.SocketTimeoutException;
import java.util.Objects;




import app.media.DensityUtils;

import app.stream.CameraStreamManager;
import app.stream.FrameReceiver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Pairs one code with one target and holds no other state, so an instance can be run more than
 * once and each run repeats the same branch.
 */
public final class ActionDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 15 have their own branches, and every other value,
     * negatives included, goes to the default branch.
     */
    public final int action;

    /**
     * Must be an instance of the class the chosen action casts to, otherwise run() fails with a
     * ClassCastException before doing any work.
     */
    public final Object target;

    public ActionDispatchRunnable(Object obj, int action) {
        this.action = action;

        this.target = obj;
    }

    @Override
    public final void run() {

        switch (this.action) {

            case 0:
                // Delegates entirely to a static helper that takes the encoder as its argument;
                // actions 5 to 8 follow the same pattern with their own targets.
                VideoEncoder.runVideoEncodeLoop((VideoEncoder) target);
                return;

            case 1:
                DeviceMainAvtivity defaultValue = (DeviceMainAvtivity) target;
                Intrinsics.checkNotNullParameter(defaultValue, "this$0");
                // Only triggers refresh() on the device main activity; no view is touched here.
                defaultValue.loadDevices();

                return;

            case 2:
                DigitalCamerasPlayingActivity defaultState = (DigitalCamerasPlayingActivity) target;
                Intrinsics.checkNotNullParameter(defaultState, "this$0");
                ActivityDigtalcameraPlayingBinding v = ((ActivityDigtalcameraPlayingBinding) defaultState.getBinding());
                // Copies the last rendered frame of the texture view into the cover image before
                // the source changes, so the cover holds a still picture. If there is no texture
                // view or it yields no bitmap, the cover is left as it was.
                if (v.jzVideo.textureView!=null&&v.jzVideo.textureView.getBitmap()!=null)
                {
                    ActivityDigtalcameraPlayingBinding b=   ((ActivityDigtalcameraPlayingBinding) defaultState.getBinding());

                    b.jzVideo.coverImageView.setImageBitmap(b.jzVideo.textureView.getBitmap());


                }
                // Resets the activity's reconnect counter as part of switching the source, so
                // retry counting starts again from zero.
                defaultState.leavetime = 0;
                ActivityDigtalcameraPlayingBinding binding = (ActivityDigtalcameraPlayingBinding) defaultState.getBinding();
                Intrinsics.checkNotNull(binding);
                // Replaces the player source with a fixed stream and starts it from position 0.
                binding.jzVideo.changeUrl(new JZDataSource("rtsp://192.168.1.254/xxx.mov", ""), 0L);
                // Logs the player state after changeUrl; playback does not depend on it.
                com.blankj.utilcode.util.LogUtils.d("   binding.ivMode.posterImageView", ((ActivityDigtalcameraPlayingBinding) defaultState.getBinding()).jzVideo.state);


                return;

            case 3:
                DigitalCamerapLocalPictureAcitivity defaultPosition = (DigitalCamerapLocalPictureAcitivity) target;
                Intrinsics.checkNotNullParameter(defaultPosition, "this$0");
                // Shrinks the first edit image to 1dp square and resets it, then does the same to
                // the second edit image.
                ViewGroup.LayoutParams layoutParams = ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.ivEditPic.getLayoutParams()");
                layoutParams.width = DensityUtils.dp2px(1);
                layoutParams.height = DensityUtils.dp2px(1);
                ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivEditPic.reset();
                ViewGroup.LayoutParams layoutParams2 = ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "binding.ivEditPic2.getLayoutParams()");
                layoutParams2.width = DensityUtils.dp2px(1);
                layoutParams2.height = DensityUtils.dp2px(1);
                ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
                ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivEditPic2.reset();
                // Debug log of whether a cached bitmap exists and of the back view's measured
                // width; nothing reads its result.
                com.blankj.utilcode.util.LogUtils.d("突突突突突", defaultPosition.cachedBitmap != null, ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).ivBack.getMeasuredWidth());
                // Restores every edit setting to 50 with the boolean off, and moves the
                // getIsbBaoGuang slider back to 50.0 so the control agrees with the new config.
                defaultPosition.editConfig = new HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50);
                ((ActivityGalvolixPictureBinding) defaultPosition.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(50.0f);

                return;

            case 4:
                DsLocalPictureAcitivity defaultPosition2 = (DsLocalPictureAcitivity) target;
                Intrinsics.checkNotNullParameter(defaultPosition2, "this$0");
                ViewGroup.LayoutParams layoutParams3 = ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams3, "binding.ivEditPic.getLayoutParams()");
                // Fit the frame height for 4:3 and 16:9 pictures, otherwise wrap the width
                Bitmap bitmap = defaultPosition2.thumbnail;
                Intrinsics.checkNotNull(bitmap);
                // Integer division makes this ratio test approximate: 4000x3000 gives 1000 ==
                // 1000, and 4003x3001 also gives 1000 == 1000. This test runs first, so a picture
                // matching both ratios, such as anything under 4 px wide and 3 px tall (0 == 0),
                // takes this branch.
                if (bitmap.getWidth() / 4 == defaultPosition2.thumbnail.getHeight() / 3) {
                    // Width comes from the frame height. A 900 px frame gives 900/3*4 = 1200 px,
                    // while a 1000 px frame gives 333*4 = 1332 px because the division truncates
                    // before the multiply.
                    layoutParams3.width = (((ActivityDsPictureBinding) defaultPosition2.getBinding()).layoutFrame.getHeight() / 3) * 4;
                    // Height -1 is MATCH_PARENT in all three branches, so only the width differs
                    // between them.
                    layoutParams3.height = -1;
                } else {
                    Bitmap bitmap2 = defaultPosition2.thumbnail;
                    Intrinsics.checkNotNull(bitmap2);
                    // 1920x1080 fails the 4:3 test (480 vs 360) and matches here with 120 == 120.
                    if (bitmap2.getWidth() / 16 == defaultPosition2.thumbnail.getHeight() / 9) {
                        layoutParams3.width = (((ActivityDsPictureBinding) defaultPosition2.getBinding()).layoutFrame.getHeight() / 9) * 16;
                        layoutParams3.height = -1;
                    } else {
                        layoutParams3.width = -2;
                        layoutParams3.height = -1;
                    }
                }

                // Debug log of screen, view and frame sizes only; the layout above does not depend
                // on it.
                com.blankj.utilcode.util.LogUtils.dTag("得到的啊啊啊啊啊", ((DensityUtils.getScreenHeight() / 3) * 4), DensityUtils.getScreenHeight(), DensityUtils.getScreenWidth(), ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic.getWidth(), ((ActivityDsPictureBinding) defaultPosition2.getBinding()).layoutFrame.getWidth(), ((ActivityDsPictureBinding) defaultPosition2.getBinding()).layoutFrame.getHeight());

                ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic.setLayoutParams(layoutParams3);
                ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic.reset();
                ViewGroup.LayoutParams layoutParams4 = ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams4, "binding.ivEditPic2.getLayoutParams()");
                Bitmap bitmap3 = defaultPosition2.thumbnail;
                Intrinsics.checkNotNull(bitmap3);
                // The second edit image takes the thumbnail's own pixel size, e.g. 4000x3000,
                // regardless of the frame height used for the first.
                layoutParams4.width = bitmap3.getWidth();
                Bitmap bitmap4 = defaultPosition2.thumbnail;
                Intrinsics.checkNotNull(bitmap4);
                layoutParams4.height = bitmap4.getHeight();
                ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic2.setLayoutParams(layoutParams4);
                ((ActivityDsPictureBinding) defaultPosition2.getBinding()).ivEditPic2.reset();

                return;


            case 5:
                JZMediaIjk.callPrepare((JZMediaIjk) target);
                return;

            case 6:
                M2GPCamAlbumActivity.showLoadFailedToast((M2GPCamAlbumActivity) target);
                return;


            case 8:

                M2LocalVideoListActivity.dismissLoadingAndRefresh((M2LocalVideoListActivity) target);

                return;
            case 9:
                // Sends the header packet, then polls the socket for 8-byte status frames while active
                CameraStreamManager manager=(CameraStreamManager) target;
                // If no receiver is attached, active is left untouched and run() returns at once.
                FrameReceiver receiver = manager.receiver;
                if (receiver != null) {
                    // active is set true before the loop, and nothing in this method clears it.
                    // The call keeps this thread until other code sets it false or the socket
                    // is closed or missing.
                    manager.active = true;
                    if (receiver.dataSocket != null) {
                        try {
                            // Sends the header bytes once to the receiver's server address on a
                            // fixed port. A send failure is swallowed and the receive loop still
                            // starts.
                            receiver.dataSocket.send(new DatagramPacket(FrameReceiver.headerSuffix, FrameReceiver.headerSuffix.length,receiver.serverAddress,58168));
                        } catch (Exception e) {
                            String message = e.getMessage();

                        }
                    }
                    while ( manager.active)
                    {
                        // Re-read each pass, so a replaced receiver is picked up. This line is
                        // outside the try, so if the receiver was cleared while active is still
                        // true, requireNonNull throws and ends run().
                        FrameReceiver current = manager.receiver;
                        Objects.requireNonNull(current);
                        byte[] frame = null;
                        try {
                            // Blocks until a datagram arrives or the socket times out. A timeout
                            // is caught and leaves frame null, so the pass does nothing more and
                            // the loop polls again.
                            current.dataSocket.receive(current.dataPacket);
                            if (current.dataPacket.getLength() > 0) {
                                int length = current.dataPacket.getLength();
                                // Copies exactly the received length out of the packet buffer,
                                // because the next receive reuses that buffer.
                                byte[] copy = new byte[length];
                                System.arraycopy(current.dataPacket.getData(), 0, copy, 0, length);
                                frame = copy;
                            }
                        } catch (Exception e) {
                            if (!(e instanceof SocketTimeoutException)) {
                                e.getMessage();
                                if (current.dataSocket == null || current.dataSocket.isClosed()) {
                                    break;
                                }
                            }
                        }

                        CameraStreamManager.ObserverHost observer = manager.observer;
                        // Only 8-byte frames reach the observer, and the observer must be a
                        // DangdangliObserveActivity, otherwise the cast below throws inside the
                        // loop.
                        if (observer != null && frame != null && frame.length == 8) {
                            DangdangliObserveActivity activity=  (DangdangliObserveActivity) observer;
                            // Frames must also start with 0x64; any other 8-byte frame is dropped.
                            if (frame[0] == 0x64 && frame.length == 8) {
                                // Byte 4 is widened unsigned, so a raw byte -56 becomes 200. The
                                // value passes through the a_2 mapper built on the activity and is
                                // delivered to a GpCamEventConsumer on the main thread, which
                                // keeps that work off this socket thread.
                                Observable source = Observable.just(frame[4] & 0xff);
                                androidx.core.view.a_2 mapper = new androidx.core.view.a_2(activity, 2);
                                source.filter(mapper).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new GpCamEventConsumer(activity, 3),
                                        androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.INSTANCE, Functions.EMPTY_ACTION);
                            }
                        }
                    }

                }
                return;

            case 10:
                TelescopeDeviceActivity defaultMode = (TelescopeDeviceActivity) target;
                // Sets the start button, red indicator, WiFi icon, WiFi label and label colour to
                // one fixed look taken from resources; setVisibility(8) hides the indicator as
                // View.GONE.
                Intrinsics.checkNotNullParameter(defaultMode, "this$0");
                ((ActivityTelescopeDeviceBinding) defaultMode.getBinding()).tvStart.setBackground(defaultMode.getDrawable(R.drawable.bg_rectangle_start));
                ((ActivityTelescopeDeviceBinding) defaultMode.getBinding()).ivRed.setVisibility(8);
                ((ActivityTelescopeDeviceBinding) defaultMode.getBinding()).ivWifiName.setImageDrawable(defaultMode.getDrawable(R.drawable.ic_tw_wifi_link));
                ((ActivityTelescopeDeviceBinding) defaultMode.getBinding()).tvWifiName.setText(defaultMode.getString(R.string.usb_is_connected));
                ((ActivityTelescopeDeviceBinding) defaultMode.getBinding()).tvWifiName.setTextColor(ContextCompat.getColor(defaultMode, R.color.color_747474));

                return;

            case 11:
                TelescopeTransparentActivity defaultIndex = (TelescopeTransparentActivity) target;
                // Re-enables the controls, clears the recording flag and swaps the recording icon
                // back.
                Intrinsics.checkNotNullParameter(defaultIndex, "this$0");
                defaultIndex.setControlsEnabled(true);
                defaultIndex.setRecording(false);
                ((ActivityTelescopeTransparentBinding) defaultIndex.getBinding()).ivRecording.setImageResource(R.drawable.ic_wyj_recording);

                return;

            case 12:
                // Makes the same view changes as action 10 on the same binding type, except that
                // the WiFi label shows the activity's ssid instead of a resource string.
                TelescopeDeviceProActivity deviceProActivity = (TelescopeDeviceProActivity) target;
                Intrinsics.checkNotNullParameter(deviceProActivity, "this$0");
                ((ActivityTelescopeDeviceBinding) deviceProActivity.getBinding()).tvStart.setBackground(deviceProActivity.getDrawable(R.drawable.bg_rectangle_start));
                ((ActivityTelescopeDeviceBinding) deviceProActivity.getBinding()).ivRed.setVisibility(8);
                ((ActivityTelescopeDeviceBinding) deviceProActivity.getBinding()).ivWifiName.setImageDrawable(deviceProActivity.getDrawable(R.drawable.ic_tw_wifi_link));
                ((ActivityTelescopeDeviceBinding) deviceProActivity.getBinding()).tvWifiName.setText("WiFi：" + deviceProActivity.ssid);
                ((ActivityTelescopeDeviceBinding) deviceProActivity.getBinding()).tvWifiName.setTextColor(ContextCompat.getColor(deviceProActivity, R.color.color_747474));

                return;

            case 13:
                TW2LocalPictureAcitivity defaultInt = (TW2LocalPictureAcitivity) target;
                int initTw2Picture = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(defaultInt, "this$0");
                // Applies the same 1dp shrink and reset as action 3 to both edit images, with a
                // debug log before each reset. Unlike action 3, the edit settings and slider are
                // not reset here.
                ViewGroup.LayoutParams layoutParams5 = ((ActivityDsPictureBinding) defaultInt.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams5, "binding.ivEditPic.getLayoutParams()");
                layoutParams5.width = DensityUtils.dp2px(1);
                layoutParams5.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) defaultInt.getBinding()).ivEditPic.setLayoutParams(layoutParams5);
                com.blankj.utilcode.util.LogUtils.d("突突突突突", defaultInt.previewBitmap != null, ((ActivityDsPictureBinding) defaultInt.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) defaultInt.getBinding()).ivEditPic.reset();
                ViewGroup.LayoutParams layoutParams6 = ((ActivityDsPictureBinding) defaultInt.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams6, "binding.ivEditPic2.getLayoutParams()");
                layoutParams6.width = DensityUtils.dp2px(1);
                layoutParams6.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) defaultInt.getBinding()).ivEditPic2.setLayoutParams(layoutParams6);
                com.blankj.utilcode.util.LogUtils.d("突突突突突", defaultInt.previewBitmap != null, ((ActivityDsPictureBinding) defaultInt.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) defaultInt.getBinding()).ivEditPic2.reset();

                return;

            case 14:
                TW2AlbumPhotoLocalFragment defaultInitialValue = (TW2AlbumPhotoLocalFragment) target;
                int initTw2Album = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(defaultInitialValue, "this$0");
                // Reloads the fragment's photos; this branch does nothing else.
                defaultInitialValue.refreshList();

                return;
            case 15:
                MXPictureAcitivity pictureActivity = (MXPictureAcitivity) target;

                Intrinsics.checkNotNullParameter(pictureActivity, "this$0");
                // Hides the loading indicator before showing a toast built from a resource string.
                pictureActivity.loadingDissmiss();
                pictureActivity.showToast(pictureActivity.getString(R.string.galvolix_tip_del_err));

                return;

            default:
                // Other codes belonged to an update controller that is not in the app; no caller
                // creates them.
                return;
        }
    }
}
