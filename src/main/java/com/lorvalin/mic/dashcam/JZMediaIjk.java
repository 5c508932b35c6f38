/*
 * Plugs IjkMediaPlayer into the Jzvd video player as its media engine. prepare releases any
 * earlier player and starts a dedicated "JZVD" HandlerThread, where a new player is built and
 * configured. A second Handler, bound to the thread that called prepare, receives every player
 * callback and forwards it to jzvd. release hands the old player and its thread to that media
 * thread to be torn down, so a new player can be prepared at once. The static SAVED_SURFACE keeps
 * the first SurfaceTexture, so a recreated texture view reuses it instead of preparing again.
 */
package com.lorvalin.mic.dashcam;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public class JZMediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnTimedTextListener {

    /**
     * Null before the first prepare and right after release; doPrepare sets it on the media
     * thread.
     */
    IjkMediaPlayer ijkMediaPlayer;
    /**
     * 准备播放器
     */
    private void doPrepare() {
        // Runs on the media thread, posted there by prepare.
        ijkMediaPlayer = new IjkMediaPlayer();
        // Options are read when the player prepares, so all of them are set before prepareAsync
        // below.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        // 关闭硬解码
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1);
        // 探测的范围，实际上是要播放前多少ms的视频到缓存  单位是微妙
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 2000000);
        // 播放前的探测大小 单位是字节
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "probsize", "4096");
        // 是否跳过帧循环过滤器
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);

        //降低缓冲
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 3);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 0);

        //降低缓冲
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);// 1:开启packet缓存加快启动
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 30);//设置丢帧
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 30);//设置fps

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024 * 10);
        // Asks the player to begin playback by itself once preparation finishes, without waiting
        // for start().
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "sync", "ext");
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0);
        // Requests RTSP over TCP.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);  // 无限读
        //设置精准seek
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer+fastseek");

        // Listeners are registered before prepareAsync, so no callback raised during preparation
        // is missed.
        ijkMediaPlayer.setOnPreparedListener(this);
        ijkMediaPlayer.setOnVideoSizeChangedListener(this);
        ijkMediaPlayer.setOnCompletionListener(this);
        ijkMediaPlayer.setOnErrorListener(this);
        ijkMediaPlayer.setOnInfoListener(this);
        ijkMediaPlayer.setOnBufferingUpdateListener(this);
        ijkMediaPlayer.setOnSeekCompleteListener(this);
        ijkMediaPlayer.setOnTimedTextListener(this);
        try {
            // The URL comes from jzvd's data source. If setDataSource throws, the catch below
            // prints the trace and reports an error to jzvd.
            ijkMediaPlayer.setDataSource(com.lorvalin.mic.util.DeviceHost.url(jzvd.jzDataSource.getCurrentUrl().toString()));
            ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            ijkMediaPlayer.setScreenOnWhilePlaying(true);
            // Returns at once; preparation ends in onPrepared.
            ijkMediaPlayer.prepareAsync();
            // The surface is attached here only if the texture view already has a SurfaceTexture;
            // otherwise none is set at this point.
            if (jzvd != null && jzvd.textureView != null && jzvd.textureView.getSurfaceTexture() != null) {
                ijkMediaPlayer.setSurface(new Surface(jzvd.textureView.getSurfaceTexture()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            onError(ijkMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Needs a live player: it is null before doPrepare has run and after release.
        return ijkMediaPlayer.getCurrentPosition();
    }

    /**
     * 真实的获取时长
     */
    @Override
    public long getDuration() {
        // Returns 0 while no player exists, unlike the other getters.
        if (ijkMediaPlayer == null) return 0;
        return ijkMediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer.isPlaying();
    }

    /**
     * 缓存监听
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        // Player callbacks are reposted to handler, so jzvd always sees them on the thread that
        // called prepare.
        handler.post(() -> {
            JZMediaIjk.invokeOnBufferingUpdate(JZMediaIjk.this, percent);
        });
        LogUtils.d("ijk 缓冲结束延时aaaaaaaa", percent, iMediaPlayer.getDuration());
    }

    /**
     * 播放完毕监听
     */
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        handler.post(() -> JZMediaIjk.invokeOnCompletion(JZMediaIjk.this));
    }

    /**
     * 播放出错监听
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        handler.post(() -> JZMediaIjk.invokeOnError(JZMediaIjk.this, what, extra));
        // Returning true reports the error as handled to the player.
        return true;
    }

    /**
     * 消息监听
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            System.currentTimeMillis();
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            long end = System.currentTimeMillis();
            // Logs the time at which buffering ended.
            LogUtils.d("ijk 缓冲结束延时", end, 0L, end);
        }

        LogUtils.d("ijk 缓冲结束延时", what);
        handler.post(() -> JZMediaIjk.invokeOnInfo(JZMediaIjk.this, what, extra));
        // Returning false leaves the info event unhandled as far as the player is concerned; jzvd
        // is still notified through the post above.
        return false;
    }

    /**
     * 准备完成监听
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        handler.post(() -> JZMediaIjk.invokeOnPrepared(JZMediaIjk.this));
    }

    /**
     * seek结束监听
     */
    @Override
    public void onSeekComplete(IMediaPlayer mediaPlayer) {
        handler.post(() -> JZMediaIjk.invokeOnSeekComplete(JZMediaIjk.this));
    }

    @Override
    public void onTimedText(IMediaPlayer mediaPlayer, IjkTimedText text) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture, which keeps
        // SAVED_SURFACE usable later.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture to appear is saved and starts preparation. Later textures are swapped
        // for the saved one, so video already playing keeps its surface without a new prepare.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * 视频尺寸变化监听
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num, int sar_den) {
        handler.post(() -> JZMediaIjk.invokeOnVideoSizeChanged(JZMediaIjk.this, iMediaPlayer));
    }

    @Override
    public void pause() {
        ijkMediaPlayer.pause();
    }

    /**
     * 准备播放，底层准备器方法
     */
    @Override
    public void prepare() {
        // Releasing first ensures only one player and one media thread remain live.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());//主线程还是非主线程，就在这里
        // A Handler made with no Looper argument binds to the calling thread's Looper, so prepare
        // must run on a thread that has one.
        handler = new Handler();
        mMediaHandler.post(() -> JZMediaIjk.invokePrepare(JZMediaIjk.this));
    }

    /**
     * 播放动作准备以及数据的处理
     */
    public static void invokePrepare(JZMediaIjk ijkStateRunnable) {
        ijkStateRunnable.doPrepare();
    }

    @Override
    public void release() {
        // Nothing to release before the first prepare.
        if (mMediaHandler == null || mMediaHandlerThread == null)
            return;
        // Copies taken here mean the posted task frees this player and thread even if a later
        // prepare has already replaced the fields.
        IjkMediaPlayer player = ijkMediaPlayer;
        HandlerThread handlerThread = mMediaHandlerThread;
        // Clearing the saved texture makes the next available texture start a fresh prepare.
        JZMediaInterface.SAVED_SURFACE = null;
        // A prepare still queued on this thread is dropped, so it never builds a player.
        mMediaHandler.removeCallbacksAndMessages(null);
        mMediaHandler.post(() -> JZMediaIjk.invokeRelease(player, handlerThread));
        mMediaHandler = null;
        mMediaHandlerThread = null;
        // Cleared at once, so from here getDuration returns 0 and start does nothing until the
        // next doPrepare.
        ijkMediaPlayer = null;
    }

    /**
     * 释放播放器
     */
    public static void invokeRelease(IjkMediaPlayer ijkStateRunnable, HandlerThread handlerThread) {
        doRelease(ijkStateRunnable, handlerThread);
    }

    @Override
    public void seekTo(long time) {
        LogUtils.d("崩溃了播放器 seekTo", ijkMediaPlayer == null);
        // Needs a live player.
        ijkMediaPlayer.seekTo(time);
    }

    @Override
    public void setSpeed(float speed) {
        ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float left, float right) {
        ijkMediaPlayer.setVolume(left, right);
    }

    @Override
    public void start() {
        // Ignored while no player exists.
        if (ijkMediaPlayer != null) ijkMediaPlayer.start();
    }

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    /*============================================
      ============================================
       ============================================
       ============================================ 播放动作的具体方法===
       ============================================
       ============================================
       ============================================*/

    /**
     * 释放数据，使得之前的数使用无效
     */
    private static void doRelease(IjkMediaPlayer mediaPlayer, HandlerThread handlerThread) {
        // Runs on the media thread itself: the surface is detached, the player (if any) released,
        // then the looper quits after this message and the thread ends.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
        }
        handlerThread.quit();
    }

    /**
     * 缓冲进度回调
     */
    private void doOnBufferingUpdate(int percent) {
        // The do* callbacks run on handler, the thread that called prepare.
        jzvd.setBufferProgress(percent);

    }

    /**
     * 播放完毕回调
     */
    private void doOnCompletion() {
        jzvd.onCompletion();
    }

    /**
     * 错误回调
     */
    private void doOnError(int what, int extra) {
        jzvd.onError(what, extra);
    }

    /**
     * 消息回调
     */
    private void doOnInfo(int what, int extra) {
        jzvd.onInfo(what, extra);
    }

    /**
     * 准备完毕回调
     */
    private void doOnPrepared() {
        jzvd.onPrepared();
    }

    /**
     * 戳探完成回调
     */
    private void doOnSeekComplete() {
        jzvd.onSeekComplete();
    }

    /**
     * 视图大小变换回调
     */
    private void doOnVideoSizeChanged(IMediaPlayer mediaPlayer) {
        // Reads the size from the player when the message is handled, not from the original
        // callback arguments.
        jzvd.onVideoSizeChanged(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
    }

    /**
     * 准备完毕回调
     */
    public static void invokeOnPrepared(JZMediaIjk ijkStateRunnable) {
        // These static invoke* methods only forward to the matching private do* method; the posted
        // lambdas call them.
        ijkStateRunnable.doOnPrepared();
    }

    /**
     * 加载回调
     */
    public static void invokeOnBufferingUpdate(JZMediaIjk ijkStateRunnable, int percent) {
        ijkStateRunnable.doOnBufferingUpdate(percent);
    }

    /**
     * 完成回调
     */
    public static void invokeOnCompletion(JZMediaIjk ijkStateRunnable) {
        ijkStateRunnable.doOnCompletion();
    }

    /**
     * 错误回调
     */
    public static void invokeOnError(JZMediaIjk ijkStateRunnable, int what, int extra) {
        ijkStateRunnable.doOnError(what, extra);
    }

    /**
     * seek结束回调
     */
    public static void invokeOnSeekComplete(JZMediaIjk ijkStateRunnable) {
        ijkStateRunnable.doOnSeekComplete();
    }

    /**
     * 消息回调
     */
    public static void invokeOnInfo(JZMediaIjk ijkStateRunnable, int what, int extra) {
        ijkStateRunnable.doOnInfo(what, extra);
    }

    /**
     * 视图大小变化监听
     */
    public static void invokeOnVideoSizeChanged(JZMediaIjk ijkStateRunnable, IMediaPlayer iMediaPlayer) {
        ijkStateRunnable.doOnVideoSizeChanged(iMediaPlayer);
    }
}
