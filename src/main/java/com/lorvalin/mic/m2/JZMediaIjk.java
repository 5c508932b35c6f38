/*
 * Connects an IjkMediaPlayer to the JZVD player interface. prepare() releases any earlier player,
 * starts a "JZVD" HandlerThread and builds and configures the player on it. Playback controls call
 * the player field directly. Player callbacks are reposted through handler, which belongs to the
 * thread that called prepare, to the Jzvd view. release() hands the old player and thread to a
 * task on the media thread, which detaches the surface, releases the player and quits the thread.
 * The TextureView's SurfaceTexture is kept in JZMediaInterface.SAVED_SURFACE so later textures
 * reuse it.
 */
package com.lorvalin.mic.m2;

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

public class JZMediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnTimedTextListener {

    /**
     * Null until callPrepare runs on the media thread, and null again right after release().
     */
    public IjkMediaPlayer ijkMediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * 准备播放视频
     *
     */
    @Override
    public void prepare() {
        // Releasing first queues shutdown of any earlier player and thread before these fields are
        // replaced.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // A Handler built with no arguments uses the calling thread's looper; every player
        // callback is reposted here.
        handler = new Handler();
        // The player is created and configured on the media thread, not on the caller's thread.
        final HandlerThread thread = mMediaHandlerThread;
        mMediaHandler.post(() -> {
            synchronized (this) {
                if (mMediaHandlerThread == thread) {
                    callPrepare(this);
                } else {
                    thread.quit();
                }
            }
        });
    }

    /**
     * 在媒体线程中创建并配置ijk播放器，然后开始异步准备
     */
    public static void callPrepare(JZMediaIjk jzMediaIjk) {
        jzMediaIjk.ijkMediaPlayer = new IjkMediaPlayer();
        //取消打印
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        // 关闭硬解码
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        // 启用硬解码的旋转器
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1L);
        // 启用硬解码的分辨率处理
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1L);
        // 启用opensl模式来渲染音频
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
        // 设置显示像素格式为RV32
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);

        // 检测http range支持
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1);
        // 设置编码的分析时间
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 2 * 1000000);
        // 设置编码的分析数据量
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "probsize", "4096");
        // 不跳过环路滤波
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0);

        // 设置最少缓存帧数为3
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 3);
        // 设置缓存buff为0
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 0);
        // 关闭buffer缓存模式，实时拉流播放
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        // 设置跳帧参数为0
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0);
        // 设置掉帧为30
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 30);
        // 设置预期帧率为30
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 30);
        // 设置探测数据大小为10KB
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        // 播放器准备完成后自动开播
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        // 立即写出数据包
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
        // 设置同步为外部时钟同步
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "sync", "ext");
        // 不缓冲
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
        // 跳过流信息探测
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0);
        // rtsp使用tcp传输
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        // 无限缓冲
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1L);
        // 启用精确seek
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
        // 快速seek
        jzMediaIjk.ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer+fastseek");

        // Registers this instance for every callback. Each on* method below reposts to handler
        // instead of calling jzvd directly.
        jzMediaIjk.ijkMediaPlayer.setOnPreparedListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnVideoSizeChangedListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnCompletionListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnErrorListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnInfoListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnBufferingUpdateListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnSeekCompleteListener(jzMediaIjk);
        jzMediaIjk.ijkMediaPlayer.setOnTimedTextListener(jzMediaIjk);
        try {
            // If setDataSource throws an IOException, the trace is printed and an error is posted
            // to jzvd.
            jzMediaIjk.ijkMediaPlayer.setDataSource(com.lorvalin.mic.util.DeviceHost.url(jzMediaIjk.jzvd.jzDataSource.getCurrentUrl().toString()));
            jzMediaIjk.ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            jzMediaIjk.ijkMediaPlayer.setScreenOnWhilePlaying(true);
            jzMediaIjk.ijkMediaPlayer.prepareAsync();
            // The surface is attached only if the TextureView already has a texture; otherwise
            // nothing is attached here.
            if (jzMediaIjk.jzvd != null && jzMediaIjk.jzvd.textureView != null
                    && jzMediaIjk.jzvd.textureView.getSurfaceTexture() != null) {
                jzMediaIjk.ijkMediaPlayer.setSurface(new Surface(jzMediaIjk.jzvd.textureView.getSurfaceTexture()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            jzMediaIjk.onError(jzMediaIjk.ijkMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void start() {
        // Only start() checks for null. The other controls below dereference the player directly,
        // so they need a player that exists and has not been released.
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        ijkMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        LogUtils.d("崩溃了播放器 seekTo", ijkMediaPlayer == null);
        ijkMediaPlayer.seekTo(time);
    }

    @Override
    public synchronized void release() {
        // Does nothing unless a thread exists, so calling it twice in a row is
        // harmless.
        if (mMediaHandler != null &&
                mMediaHandlerThread != null &&
                ijkMediaPlayer == null) {
            // No player yet: the pending prepare task sees the cleared field and quits its thread.
            mMediaHandlerThread = null;
        }
        if (mMediaHandler != null &&
                mMediaHandlerThread != null &&
                ijkMediaPlayer != null) {
            // Local copies let the queued task shut down these objects even after a later
            // prepare() has replaced the fields.
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final IjkMediaPlayer tmpMediaPlayer = ijkMediaPlayer;
            // Clearing the saved surface makes the next onSurfaceTextureAvailable call prepare()
            // again.
            JZMediaInterface.SAVED_SURFACE = null;
            // Posted to the media thread, so it runs after any work already queued there, such as
            // a pending callPrepare.
            mMediaHandler.post(new ReleasePlayerTask(tmpMediaPlayer, tmpHandlerThread));
            // Cleared at once, before the posted task runs, so getDuration returns 0 and start()
            // does nothing from now on.
            ijkMediaPlayer = null;
        }
    }

    private static final class ReleasePlayerTask implements Runnable {
        private final IjkMediaPlayer tmpMediaPlayer;
        private final HandlerThread tmpHandlerThread;

        public ReleasePlayerTask(IjkMediaPlayer player, HandlerThread handlerThread) {
            this.tmpMediaPlayer = player;
            this.tmpHandlerThread = handlerThread;
        }

        @Override
        public void run() {
            shutdownPlayer(tmpMediaPlayer, tmpHandlerThread);
        }
    }

    /**
     * Quitting the thread comes last because this code runs on that thread's own looper.
     */
    static void shutdownPlayer(IjkMediaPlayer player, HandlerThread tmpHandlerThread) {
        player.setSurface(null);
        player.release();
        tmpHandlerThread.quit();
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // Gives 0 when no player exists.
        if (ijkMediaPlayer == null)
            return 0;
        return ijkMediaPlayer.getDuration();
    }

    @Override
    public void setVolume(float left, float right) {
        ijkMediaPlayer.setVolume(left, right);
    }

    @Override
    public void setSpeed(float speed) {
        ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        ijkMediaPlayer.setSurface(surface);
    }

    /**
     * The static callOn* helpers forward to jzvd; they are only invoked from tasks posted to
     * handler.
     */
    public static void callOnPrepared(JZMediaIjk jzMediaIjk) {
        jzMediaIjk.jzvd.onPrepared();
    }

    public static void callOnCompletion(JZMediaIjk jzMediaIjk) {
        jzMediaIjk.jzvd.onCompletion();
    }

    public static void callOnVideoSizeChanged(JZMediaIjk jzMediaIjk, IMediaPlayer iMediaPlayer) {
        jzMediaIjk.jzvd.onVideoSizeChanged(iMediaPlayer.getVideoWidth(), iMediaPlayer.getVideoHeight());
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Reposting delivers the callback to jzvd on the thread that called prepare().
        handler.post(() -> callOnPrepared(this));
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        handler.post(() -> callOnCompletion(this));
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
        LogUtils.d("ijk 缓冲结束延时aaaaaaaa", percent, iMediaPlayer.getDuration());
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        handler.post(() -> callOnSeekComplete(this));
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, final int what, final int extra) {
        handler.post(() -> callOnError(
                this,
                what,
                extra));
        // Returns true, marking the error as handled by this listener.
        return true;
    }

    public static void callOnError(JZMediaIjk jzMediaIjk, int w, int e) {
        jzMediaIjk.jzvd.onError(w, e);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num, int sar_den) {
        // The video size is read from the player when the posted task runs, not taken from the
        // width and height passed in.
        handler.post(() -> callOnVideoSizeChanged(this, iMediaPlayer));
    }

    public static void callOnSeekComplete(JZMediaIjk jzMediaIjk) {
        jzMediaIjk.jzvd.onSeekComplete();
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            //获取当前系统时间的毫秒数
            long mBufferingStartTime = System.currentTimeMillis();
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            //获取当前系统时间的毫秒数
            long currentTime = System.currentTimeMillis();
            long mBufferingDuration = currentTime - 0;
            LogUtils.d("ijk 缓冲结束延时", mBufferingDuration, 0L, currentTime);
        }
        LogUtils.d("ijk 缓冲结束延时", what);
        // Every info code is forwarded to jzvd; returning false leaves the info unmarked as
        // handled.
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture, so the saved
        // texture can be reattached later.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is saved and starts preparation. Later textures are swapped for the
        // saved one, so the player keeps drawing into the surface it already has.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

}
