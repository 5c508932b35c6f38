/*
 * Shows a live camera preview from a connected device and drives photo capture, video recording
 * and a two-channel LED toggle for it. CameraManager pushes frames through onAcceptBitmap and
 * capture results through onTakePhotoOrRecoderListener; both are turned into messages on
 * PlayingHandler so drawing, toasts and media-record inserts run on the main thread. Listeners are
 * registered in onResume and removed in onPause, which also ends any recording, countdown and LED
 * check. Recording state, the LED state and the latest frame are held in fields shared by the
 * click handlers, the lifecycle methods and the handler.
 */
package com.lorvalin.mic.xht.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.priridex.ui.countdown.CountDownView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.jieli.view.CircleProgressView;
import com.lorvalin.mic.xht.activity.photo.DangdangliAlbumXhtActivity;
import com.lorvalin.mic.xht.custom.YUVImageView;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant;
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver;

import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.media.DensityUtils;
import app.media.ToastUtil;

import app.util.IntentHelper;

import model.MediaItem2;

import app.ui2.PlayingTimerCallback;
import app.ui2.RecordFinishListener;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.internal.CustomAdapt;

@SuppressLint("CheckResult")
public class PlayingActivity extends AppActivity<ActivityPlayingBinding> implements View.OnClickListener, CustomAdapt, CameraEventObserver.OnAcceptBitmapListener, CameraEventObserver.OnKeyPhotoOrRecoderListener, CameraEventObserver.OnTakePhotoOrRecoderListener {
    /**
     * Device name from the launching intent; it is the key for saved media records, their change
     * notifications and the album screen.
     */
    public String wifiName;

    public boolean isRecording = false;


    public static final int ZERO_VALUE = 0;

    public Handler mHandler;

    /**
     * Most recent unrotated preview frame, set by message 100 and passed to takePhoto when the
     * photo button is pressed.
     */
    public Bitmap lastBitmap;

    public CountDownView mCountDownView;

    /**
     * When true, the next successful photo result cancels the countdown timer and shows the
     * R.string.jiabomiao toast instead of the normal one.
     */
    public boolean isCountDown = false;

    /**
     * Local copy of the LED state; onBlue flips it after writing both channels, so it must match
     * the device for the toggle to invert correctly.
     */
    public boolean isLight = false;

    public boolean ledBusy = false;


    /**
     * Last video path reported by the camera; it is overwritten on every video result.
     */
    public String file = "随意";

    public int mAnInt = 0;


    /**
     * AndroidAutoSize scales this screen against a design height of 812dp, since isBaseOnWidth
     * returns false.
     */
    public float getSizeInDp() {
        return 812;
    }

    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        wifiName = intent.getStringExtra("wifiName");
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.titleBar.titleBarBackIv.setOnClickListener(this);

        binding.ivBlue.setOnClickListener(this);
        binding.ivPic.setOnClickListener(this);
        binding.ivVideo.setOnClickListener(this);
        binding.ivAlbum.setOnClickListener(this);
        binding.titleBar.titleBarMainTitleTv.setText(getResources().getString(R.string.lianjie_main));
        binding.titleBar.ivRight.setVisibility(View.GONE);
        CameraConstant.SAVE_CIRCLE = false;
        binding.mCircleProgressView.setOnChangeListener(new CircleProgressView.OnChangeListener() {
        });


        // The light counts as on whenever channel 1 reports any status other than 1; the icon,
        // text colour and glow below are set to match.
        isLight = CameraManager.getInstance().ledOnOrOffGet(1).ledStatus == 1 ? false : true;

        if (isLight) {
            binding.ivBlue.setImageResource(R.drawable.ic_switch_two_open);
            binding.tvBlue.setTextColor(getResources().getColor(R.color.green1));
            binding.ivBlueBg.setVisibility(View.VISIBLE);
        } else {
            binding.ivBlueBg.setVisibility(View.GONE);
            binding.ivBlue.setImageResource(R.drawable.ic_switch_two_close);
            binding.tvBlue.setTextColor(getResources().getColor(R.color.gray));
        }
    }


    /**
     * Created at construction, so frame and result messages can be queued before onCreate
     * finishes.
     */
    public final PlayingHandler handlers = new PlayingHandler(this);

    @Override
    public void initMediaCodecFaild(int hardCodecVer, int wifi_status, int wifi_signal, int battery_status) {

    }

    @Override
    public void onKeyTakePhoto() {

    }

    @Override
    public void onKeyRecoderBegin() {

    }

    @Override
    public void onKeyRecoderEnd() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int width = DensityUtils.getScreenWidth();
        // Space left for the preview: distance from the title bar top to tvView's top, less 68dp
        // of margin.
        int height = binding.tvView.getTop() - binding.titleBar.rlMain.getTop()-DensityUtils.dp2px(68);
        double heightWidth = (double) height / (double) 1.15;
        DensityUtils.px2dp(Double.valueOf(heightWidth).intValue());
        int intHeight;
        // Picks which dimension limits a 4:3 preview; true when the space is at least as wide as
        // 4:3, so height becomes the limit.
        if (width * 3 >= height * 4) {//宽高比不小于4:3
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
            // Integer division runs before the multiply; for height 900 this gives 300 * 4 = 1200
            // px wide, and heights not divisible by 3 lose up to 3 px.
            layoutParams.width = Double.valueOf((double) (height / 3 * 4)).intValue();
            layoutParams.height = height;
            binding.videoView.setLayoutParams(layoutParams);


            intHeight = Double.valueOf(heightWidth).intValue();


            ConstraintLayout.LayoutParams layoutParamsb = (ConstraintLayout.LayoutParams) binding.ivVideoYuan.getLayoutParams();
            layoutParamsb.width = width;
            layoutParamsb.height = height;
            binding.ivVideoYuan.setLayoutParams(layoutParamsb);


            ConstraintLayout.LayoutParams layoutParamsd = (ConstraintLayout.LayoutParams) binding.mCircleProgressView.getLayoutParams();
            // The progress ring is a square 24dp larger than the preview height so it can surround
            // the preview.
            layoutParamsd.width = height + DensityUtils.dp2px(24);
            layoutParamsd.height = height + DensityUtils.dp2px(24);
            binding.mCircleProgressView.setLayoutParams(layoutParamsd);


        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
            layoutParams.width = width;
            // Width-limited case; for width 1080 the preview is 1080 / 4 * 3 = 810 px tall, again
            // with integer truncation.
            layoutParams.height = Double.valueOf((double) (width / 4 * 3)).intValue();
            binding.videoView.setLayoutParams(layoutParams);


            ConstraintLayout.LayoutParams layoutParamsb = (ConstraintLayout.LayoutParams) binding.ivVideoYuan.getLayoutParams();
            layoutParamsb.width = width;
            layoutParamsb.height = Double.valueOf((double) (width / 4 * 3)).intValue();
            binding.ivVideoYuan.setLayoutParams(layoutParamsb);


            ConstraintLayout.LayoutParams layoutParamsd = (ConstraintLayout.LayoutParams) binding.mCircleProgressView.getLayoutParams();
            layoutParamsd.width = Double.valueOf((double) (width / 4 * 3)).intValue() + DensityUtils.dp2px(24);
            layoutParamsd.height = Double.valueOf((double) (width / 4 * 3)).intValue() + DensityUtils.dp2px(24);
            binding.mCircleProgressView.setLayoutParams(layoutParamsd);

            intHeight = Double.valueOf(heightWidth).intValue();
        }

    }


    @Override
    public void onAcceptBitmap(Bitmap b) {
        // 100: 显示一帧画面
        handlers.sendMessage(handlers.obtainMessage(100, b));
    }


    /**
     * 切换录制时各按钮的可用状态和图标
     */
    public final void setControlsEnabled(boolean enabled) {
        // The video button is left enabled here so it can still stop a recording; the LED button
        // is switched separately by the callers.
        binding.titleBar.titleBarBackIv.setEnabled(enabled);
        binding.ivAlbum.setEnabled(enabled);
        Drawable drawable1 = getResources().getDrawable(R.drawable.ic_photograph_two_album_bg);
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
        Drawable drawable2 = getResources().getDrawable(R.drawable.ic_photograph_two);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        // Only the resource id chosen here changes the icon; the drawables loaded above do not
        // reach any view.
        binding.ivAlbum.setImageResource(enabled ? R.drawable.ic_photograph_two : R.drawable.ic_photograph_two_album_bg);


        Drawable drawable11 = getResources().getDrawable(R.drawable.ic_video_open1);
        drawable11.setBounds(0, 0, drawable11.getIntrinsicWidth(), drawable11.getIntrinsicHeight());
        Drawable drawable22 = getResources().getDrawable(R.drawable.ic_video_close);
        drawable22.setBounds(0, 0, drawable22.getIntrinsicWidth(), drawable22.getIntrinsicHeight());
        binding.ivVideo.setImageResource(enabled ? R.drawable.ic_video_close : R.drawable.ic_video_open1);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_photograph_bg_un);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable drawable111 = getResources().getDrawable(R.drawable.ic_photograph_bg);
        drawable111.setBounds(0, 0, drawable111.getIntrinsicWidth(), drawable111.getIntrinsicHeight());
        binding.ivPic.setImageResource(enabled ? R.drawable.ic_photograph_bg : R.drawable.ic_photograph_bg_un);
    }


    /**
     * 停止录制
     */
    public final void stopRecording() {
        // Controls are re-enabled and the timer stopped even when no recording is running, so
        // onPause can call this in any state.
        setControlsEnabled(true);

        binding.ivBlue.setEnabled(true);
        stopTimer(); // 停止计时
        // The early return ensures stopVideoRecoder is sent only once per started recording.
        if (!isRecording) {
            return;
        }
        isRecording = false;
        binding.llDate.setVisibility(View.INVISIBLE);
        CameraManager.getInstance().stopVideoRecoder();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_blue:
                // A three-second lockout, longer than the other buttons, keeps rapid taps from
                // sending overlapping LED commands.
                if (AppUtils.isRapidClickWithin(binding.ivBlue, 3000L)) {
                    break;
                }
                onBlue();
                break;
            case R.id.iv_album:
                AppUtils.isRapidClick(v);
                String wifiName = PlayingActivity.this.wifiName;
                Intent intent4 = IntentHelper.createIntent(PlayingActivity.this, DangdangliAlbumXhtActivity.class);
                intent4.putExtra("wifiName", wifiName);
                PlayingActivity.this.startActivity(intent4);
                break;
            case R.id.iv_pic:
                if (AppUtils.isRapidClick(v)) {
                    break;
                }
                // Passes the last preview frame and registers this activity to receive the photo
                // result.
                CameraManager.getInstance().takePhoto(lastBitmap, this);
                break;

            case R.id.iv_video:
                AppUtils.isRapidClick(v);
                if (isRecording) {
                    stopRecording();
                } else {
                    // The flag is set before starting so a second tap during startup takes the
                    // stop branch.
                    isRecording = true;
                    setControlsEnabled(false);

                    binding.llDate.setVisibility(View.VISIBLE);
                    binding.ivBlue.setEnabled(false);
                    // This activity receives the finished file path through
                    // onTakePhotoOrRecoderListener with type 2.
                    CameraManager.getInstance().startVideoRecoder(this);
                    mAnInt = 0;
                    // A leftover timer handler would keep posting its what-1 messages, so it is
                    // cleared before a new one replaces it.
                    if (mHandler != null) {
                        stopTimer(); // 如果已经有计时器，先停止
                    }
                    // The timer runs on its own Handler whose callback is ConsumerAdapterTwo, not
                    // PlayingHandler; message 1 starts its loop.
                    mHandler = new Handler(new PlayingTimerCallback(PlayingActivity.this));
                    mHandler.sendEmptyMessage(1); // 发送初始消息
                }
                break;

            case R.id.iv_home_snap_camera:
                new Thread(new Runnable() {  //创建子线程
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 2;
                        throw new NullPointerException();
                    }
                }).start();
                break;
            case R.id.title_bar_back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 停止计时
     */
    public final void stopTimer() {
        if (mHandler != null) {
            // Only what-1 messages are removed, which are the ones the timer loop posts.
            mHandler.removeMessages(1); // 移除未发送的消息
            mHandler = null; // 置空 Handler，避免内存泄漏
        }
    }

    /**
     * 点击蓝光
     */
    public final void onBlue() {
        // Channel 1 receives the requested state and channel 2 the old one, so turning on writes
        // true then false, and turning off writes false then true.
        CameraManager.getInstance().ledOnOrOffSet(!isLight, 1);
        CameraManager.getInstance().ledOnOrOffSet(isLight, 2);
        isLight = !isLight;

        if (isLight) {
            // Turning on starts the blue ring animation, filling to 100 over 2000 ms, and disables
            // recording until the light is off again.
            ledBusy = true;
            //开启灯光 进度条闪烁
            binding.mCircleProgressView.setVisibility(View.VISIBLE);
            binding.mCircleProgressView.setProgressColor(0xff56acfc);
            binding.mCircleProgressView.setTurn(true);
            binding.mCircleProgressView.startProgress(100, 2000);
            binding.tvCheck.setVisibility(View.VISIBLE);
            binding.ivVideo.setEnabled(false);
            binding.ivBlue.setImageResource(R.drawable.ic_switch_two_open);
            binding.tvBlue.setTextColor(getResources().getColor(R.color.green1));
            binding.ivBlueBg.setVisibility(View.VISIBLE);
        } else {
            ledBusy = false;
            //关闭灯光 进度条闪烁停止
            binding.mCircleProgressView.setVisibility(View.GONE);
            binding.tvCheck.setVisibility(View.GONE);
            binding.ivVideo.setEnabled(true);
            binding.ivBlueBg.setVisibility(View.GONE);
            binding.ivBlue.setImageResource(R.drawable.ic_switch_two_close);
            binding.tvBlue.setTextColor(getResources().getColor(R.color.gray));
        }

    }

    /**
     * 隐藏进度条，若蓝光开着则关闭
     */
    public final void stopBlueCheck() {
        // Hides the check UI unconditionally, then calls onBlue only if the light is on, so the
        // LED toggles only in that case.
        binding.mCircleProgressView.setVisibility(View.GONE);
        binding.tvCheck.setVisibility(View.GONE);
        binding.ivVideo.setEnabled(true);
        if (isLight) {
            onBlue();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording is stopped before listeners are removed, so the camera is told to stop while
        // this activity is still registered.
        if (isRecording) {
            stopRecording();
        }
        if (mCountDownView != null) {
            // Cancels the countdown made in the last onResume; a fresh view is built on every
            // resume.
            mCountDownView.controller.cancel();
        }
        stopBlueCheck();

        stopTimer();
        // Removes the observer registrations keyed 3 and 2; the preview and key listeners are set
        // again in onResume.
        CameraManager.getInstance().removeEventObserverListenser(3, this);
        CameraManager.getInstance().removeEventObserverListenser(2, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraManager.getInstance().setOnAcceptBitmapListener(this);
        CameraManager.getInstance().setOnOnKeyPhotoOrRecoderListener(this);

        // Five steps one unit apart, with ConsumerAdapter receiving the countdown callbacks.
        mCountDownView = new CountDownView(this);
        // 设置倒计时最大值
        mCountDownView.setMaxCountDown(5);

        //设置倒计时间隔      1s
        mCountDownView.setCountDownInterval(1);
        // 设置倒计时回调
        mCountDownView.setICountDownCallback(new RecordFinishListener(PlayingActivity.this));

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        // Drops any queued frame, result or video-record messages so none run against a destroyed
        // view.
        if (handlers != null) {
            handlers.removeMessages(100);
            handlers.removeMessages(102);
            handlers.removeMessages(104);
        }
        super.onDestroy();
    }


    @Override
    public void onTakePhotoOrRecoderListener(final boolean isSuccess, final String msg, final int Type) {
        // Every result, photo or video, is sent as message 102 after the type-specific work is
        // queued.
        Message message = Message.obtain();
        // 102: 拍照或录像结果
        message.what = 102;
        message.obj = isSuccess;
        message.arg1 = Type;
        // Type 2 is a finished video; its path is saved through message 104 on the handler.
        if (Type == 2) {
            boolean isLastFilemsg = TextUtils.equals(file, msg);
            file = msg;
            Message message2 = Message.obtain();
            // 104: 保存录像记录
            message2.what = 104;
            message2.obj = msg;
            handlers.sendMessage(message2);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Photo paths are parsed by name: for ".../Pic_123.PNG" the substring is
                    // "Pic_123.PNG" and the stored time is 123; any other name form throws
                    // NumberFormatException, which is caught and logged here.
                    try {
                        String substring = msg.substring(msg.lastIndexOf("/") + 1);

                        Long time = Long.valueOf(substring.replace(".PNG", "").replace("Pic_", ""));
                        RealmDeviceUtil.insertFile(new MediaItem2(1, msg, substring, 1, time, wifiName));
                        // The notification key is the device name plus "Photo", matching the "Video"
                        // key used for recordings.
                        RealmDeviceUtil.incrementAlbumCount(wifiName + "Photo");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        handlers.sendMessage(message);
    }

    public class PlayingHandler extends Handler {
        /**
         * Holds the activity weakly, but the cases below reach the outer activity's fields
         * directly.
         */
        private final WeakReference<PlayingActivity> mActivity;

        public PlayingHandler(PlayingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Message 1 expects its obj to be a String; "蓝光" means the light is on and
                    // selects the lit icon, anything else the off icon.
                    if (msg.obj.equals("蓝光")) {
                        binding.ivBlue.setImageResource(R.drawable.ic_switch_two_open);
                        binding.tvBlue.setTextColor(getResources().getColor(R.color.green1));
                        binding.ivBlueBg.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivBlueBg.setVisibility(View.GONE);
                        binding.ivBlue.setImageResource(R.drawable.ic_switch_two_close);
                        binding.tvBlue.setTextColor(getResources().getColor(R.color.gray));
                    }
                }
                break;
                case 100: {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // Kept before any rotation, so photos receive the frame as the camera sent it.
                    lastBitmap = bitmap;
                    YUVImageView videoView = binding.videoView;
                    // lockCanvas can return null if the surface is not ready, and the frame is
                    // then skipped.
                    if (videoView.holder != null) {
                        videoView.cacheCanvas = videoView.holder.lockCanvas();
                    }
                    if (videoView.holder != null && videoView.cacheCanvas != null) {
                        try {
                            // White fill clears the previous frame in case the destination rect
                            // does not cover the whole surface.
                            videoView.cacheCanvas.drawColor(Color.WHITE);
                            videoView.cacheBitmap = bitmap;
                            if (videoView.overturn) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(180.0F);
                                int width = videoView.cacheBitmap.getWidth();
                                int height = videoView.cacheBitmap.getHeight();
                                // rotate180 builds a new rotated bitmap, leaving the original in
                                // lastBitmap unchanged.
                                videoView.cacheBitmap = Bitmap.createBitmap(videoView.cacheBitmap, 0, 0, width, height, matrix, true);
                            }
                            if (videoView.cacheBitmap != null) {
                                videoView.cacheCanvas.drawBitmap(videoView.cacheBitmap, videoView.srcRect, videoView.dstRect, videoView.paint);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            Canvas canvas = videoView.cacheCanvas;
                            SurfaceHolder holder = videoView.holder;
                            // Unlocking in finally posts the canvas even if drawing threw, so the
                            // surface is not left locked.
                            if (canvas != null && holder != null) {
                                holder.unlockCanvasAndPost(canvas);
                            }
                        }
                    }
                }
                break;
                case 102: {
                    boolean isSuccess = (boolean) msg.obj;
                    int Type = msg.arg1;
                    if (isSuccess) {
                        // Type 1 is a photo; a pending countdown turns the success toast into the
                        // R.string.jiabomiao message.
                        if (Type == 1) {
                            PlayingActivity context = PlayingActivity.this;
                            boolean isCountDowns = context.isCountDown;
                            if (isCountDowns) {
                                context.mCountDownView.controller.cancel();
                                PlayingActivity.this.isCountDown = false;
                                ToastUtil.showToast(PlayingActivity.this,
                                        getResources().getString(R.string.jiabomiao));
                            } else {
                                ToastUtil.showToast(context, getResources().getString(R.string.pzcg));
                            }
                        } else if (Type == 2) {
                            // Video success reuses the photo success string.
                            ToastUtil.showToast(PlayingActivity.this, getResources().getString(R.string.pzcg));
                        }
                    } else
                        ToastUtil.showToast(PlayingActivity.this, getResources().getString(R.string.pzsb));
                }
                break;
                case 104: {
                    try {
                        String filePath = (String) msg.obj;

                        String substring = filePath.substring(filePath.lastIndexOf("/") + 1);
                        //文件名中的时间戳
                        long time = Long.parseLong(substring.replace(".mp4", "").replace("Mov_", ""));
                        RealmDeviceUtil.insertFile(new MediaItem2(2, filePath, substring, 2, time, wifiName));
                        RealmDeviceUtil.incrementAlbumCount(wifiName + "Video");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

}
