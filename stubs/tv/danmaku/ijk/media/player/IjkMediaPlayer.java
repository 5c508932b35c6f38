// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, native ffmpeg, not served).
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the source it is given and reports prepared, info and errors, without decoding: for a
 * network URL (rtsp, rtmp, http, https, tcp, udp) it connects a socket to the URL's host and port
 * on a background thread, for a file it opens the file. Connected means prepared; a source that
 * cannot be opened is reported through onError. Callbacks arrive on the looper of the thread
 * that made the player (the main looper if that thread has none).
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private static final String TAG = "IjkMediaPlayer";
    private static final int CONNECT_TIMEOUT_MS = 5000;

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_SILENT = 8;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private final Handler handler;
    private final Map<String, String> options = new HashMap<>();
    private String dataSource;
    private volatile Closeable source;
    private volatile boolean released;
    private boolean prepared;
    private boolean playing;
    private long playStartedAt;
    private long playedMs;
    private float speed = 1.0f;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnTimedTextListener onTimedTextListener;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** There is no native library to load. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /** Native profiling and logging controls: nothing native runs here. */
    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, String.valueOf(value));
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("empty data source");
        }
        dataSource = path;
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void setVolume(float left, float right) {
    }

    public void setSpeed(float speed) {
        playedMs = getCurrentPosition();
        playStartedAt = System.currentTimeMillis();
        this.speed = speed;
    }

    public void prepareAsync() {
        String path = dataSource;
        postInfo(MEDIA_INFO_BUFFERING_START);
        new Thread(() -> open(path), "IjkMediaPlayer-open").start();
    }

    private void open(String path) {
        try {
            Uri uri = Uri.parse(path);
            String scheme = uri.getScheme() == null ? "file" : uri.getScheme().toLowerCase();
            Closeable opened;
            if (scheme.equals("file")) {
                opened = new FileInputStream(new File(uri.getPath() != null ? uri.getPath() : path));
            } else {
                Socket socket = new Socket();
                socket.connect(new InetSocketAddress(uri.getHost(), port(uri, scheme)), CONNECT_TIMEOUT_MS);
                opened = socket;
            }
            if (released) {
                opened.close();
                return;
            }
            source = opened;
            handler.post(this::onOpened);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot open " + path + ": " + e);
            handler.post(() -> {
                if (!released && (onErrorListener == null
                        || !onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO))
                        && onCompletionListener != null) {
                    onCompletionListener.onCompletion(this);
                }
            });
        }
    }

    private static int port(Uri uri, String scheme) {
        if (uri.getPort() > 0) {
            return uri.getPort();
        }
        switch (scheme) {
            case "rtsp":
                return 554;
            case "rtmp":
                return 1935;
            case "https":
                return 443;
            default:
                return 80;
        }
    }

    private void onOpened() {
        if (released) {
            return;
        }
        prepared = true;
        if (onInfoListener != null) {
            onInfoListener.onInfo(this, MEDIA_INFO_BUFFERING_END, 0);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
        if ("1".equals(options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared"))) {
            start();
        }
    }

    private void postInfo(int what) {
        handler.post(() -> {
            if (!released && onInfoListener != null) {
                onInfoListener.onInfo(this, what, 0);
            }
        });
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            playing = true;
            playStartedAt = System.currentTimeMillis();
        }
    }

    public void pause() {
        if (playing) {
            playedMs = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
        closeSource();
    }

    @Override
    public void release() {
        released = true;
        stop();
        handler.removeCallbacksAndMessages(null);
    }

    private void closeSource() {
        Closeable opened = source;
        source = null;
        if (opened != null) {
            try {
                opened.close();
            } catch (IOException ignored) {
                // closing a connection that is already gone
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        playedMs = Math.max(0, msec);
        playStartedAt = System.currentTimeMillis();
        handler.post(() -> {
            if (!released && onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    /** Time played so far, at the set speed. */
    public long getCurrentPosition() {
        if (!playing) {
            return playedMs;
        }
        return playedMs + (long) ((System.currentTimeMillis() - playStartedAt) * speed);
    }

    /** Nothing is decoded, so no duration is known. */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }
}
