/*
 * The JieLi live view: an ijkplayer drawing into a TextureView. setVideoURI opens the stream
 * (the relay URL the screen gives) and start plays it once prepared; getShortcut copies the
 * current frame; release(true) also forgets the wanted state. States: 0 idle, 1 preparing,
 * 2 prepared, 3 playing, -1 error.
 */
package com.lorvalin.mic.jieli.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public IMediaPlayer mediaPlayer;
    public int currentState = 0;
    public int targetState = 0;
    public Context context;
    public boolean prepared;
    public boolean realtime;
    public int aspectRatio;
    public Object mediaController;
    public Uri uri;
    public Surface surface;
    public final TextureView textureView;
    public String tag = "IjkVideoView";
    /**
     * The render view whose surface callbacks may detach this view's surface (app.render
     * SurfaceCallback/TextureCallback compare their owner with it); this view draws on its own
     * TextureView, so none is set.
     */
    public Object renderCallback;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    public void setMediaController(Object mediaController) {
        this.mediaController = mediaController;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        release(false);
        IjkMediaPlayer player = new IjkMediaPlayer();
        if (realtime) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
        }
        player.setOnPreparedListener(mp -> {
            currentState = 2;
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (targetState == 3) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            currentState = 0;
            targetState = 0;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            currentState = -1;
            targetState = -1;
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        });
        mediaPlayer = player;
        try {
            player.setDataSource(uri.toString());
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
            currentState = 1;
        } catch (IOException | IllegalArgumentException e) {
            currentState = -1;
            targetState = -1;
            if (onErrorListener != null) {
                onErrorListener.onError(player, 1, 0);
            }
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    /** The frame on screen, or null before the first one. */
    public Bitmap getShortcut() {
        return textureView.getBitmap();
    }

    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            prepared = false;
            if (clearTargetState) {
                targetState = 0;
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) mediaPlayer).setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) mediaPlayer).setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
