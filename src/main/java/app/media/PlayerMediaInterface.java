/*
 * Adapts a SimpleExoPlayer to the JZMediaInterface contract used by the jzvd view, and also serves as
 * that player's Player.Listener. Callbacks arriving in Y, G and j0 are reposted to handler, so
 * the view is touched from that handler's thread; most other callbacks have empty bodies. Both
 * prepare and the first available surface release the old player, create fresh handlers and post
 * an a_2 task carrying the context to mMediaHandler. BufferProgressTask polls the buffered
 * position and feeds a 0 to 100 percentage back to the view.
 */
package app.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;
import com.google.android.exoplayer2.util.Util;

public class PlayerMediaInterface extends JZMediaInterface implements Player.Listener {
    public SimpleExoPlayer player;
    public Runnable progressRunnable;
    /**
     * Last position passed to seekTo; a repeat request for the same time is ignored.
     */
    public long seekToPosition;

    protected PlayerMediaInterface() {
        super(null);
    }

    // the view builds its engine by reflection through this constructor
    public PlayerMediaInterface(cn.jzvd.Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void G() {
        handler.post(new androidx.core.widget.b_2(this, 2));
    }

    @Override
    public void Y(boolean playWhenReady, int playbackState) {
        String playWhenReady1 = String.valueOf(playWhenReady);
        PlaybackStateTask task = new PlaybackStateTask(this, playbackState, playWhenReady);
        handler.post(task);
    }



    /**
     * These listener callbacks, down to z, have empty bodies, so those player events never reach
     * the view.
     */
    @Override
    public void A(int i) {

    }

    @Override
    public void N(boolean b) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }


    @Override
    public void onTracksChanged(Tracks tracksInfo) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {

    }


    @Override
    public void b0(int i) {

    }

    @Override
    public void f0() {

    }

    @Override
    public void z(boolean b) {

    }


    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;

    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return player.j();
    }


    @Override
    public void j0(PlaybackException error) {
        String message = error.toString();
        handler.post(new androidx.appcompat.widget.DispatchRunnable(this, 3));
    }



    /**
     * Builds the player on mMediaHandler. ExoPlayer is not available here (its stand-in plays
     * nothing), so the player reports a playback error at once and the view shows its error state.
     */
    void createPlayer(Context context) {
        player = new SimpleExoPlayer(new ExoPlayerImpl(context));
        j0(new PlaybackException("no ExoPlayer engine in this build"));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i2) {
        // Only the first available surface is stored in the static SAVED_SURFACE and triggers
        // player setup. Later calls reattach that saved surface to textureView instead of building
        // a new player.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            Context context = jzvd.getContext();
            if (player == null && mMediaHandlerThread != null) {
                mMediaHandlerThread.quit();
            }
            release();
            mMediaHandlerThread = new HandlerThread("JZVD");
            mMediaHandlerThread.start();
            // mMediaHandler is bound to the context's main looper, not to mMediaHandlerThread, so
            // the task posted to it runs on the main thread. handler takes the looper of the
            // calling thread.
            mMediaHandler = new Handler(context.getMainLooper());
            handler = new Handler();
            mMediaHandler.post(() -> createPlayer(context));
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void pause() {
        player.v(false);
    }

    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        if (player == null && mMediaHandlerThread != null) {
            mMediaHandlerThread.quit();
        }
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(context.getMainLooper());

        handler = new Handler();
        mMediaHandler.post(() -> createPlayer(context));

    }

    @Override
    public void release() {
        // Returns without effect unless a player and both media handler fields exist, so a call
        // before setup or a second call in a row does nothing.
        if (mMediaHandler != null && mMediaHandlerThread != null && player != null) {
            HandlerThread tmpHandlerThread = mMediaHandlerThread;
            SimpleExoPlayer tmp = player;
            JZMediaInterface.SAVED_SURFACE = null;

            // The player and thread are captured in locals because player is set to null right
            // after posting, before DispatchRunnable runs on mMediaHandler.
            mMediaHandler.post(new DispatchRunnable(tmp,tmpHandlerThread,0));


            player = null;
        }
    }


    @Override
    public void seekTo(long time) {
        SimpleExoPlayer player1 = player;
        if (player1 == null){
            return;
        }
        // Calling seekTo(5000) twice in a row performs one seek, because the second call matches
        // seekToPosition and returns. A target at or past player1.b.f0() first puts the view into
        // the preparing state.
        if (time!=seekToPosition){
            player1.c.a();
            if (time >= player1.b.f0()) {
                jzvd.onStatePreparingPlaying();
            }
            player.X(time,5);
            seekToPosition = time;
            jzvd.seekToInAdvance = time;
        }

    }

    @Override
    public void setSpeed(float speed) {
        PlaybackParameters playbackParams = new PlaybackParameters(speed,1.0F);
        SimpleExoPlayer player = this.player;
        player.c.a();
        ExoPlayerImpl internalPlayer = player.b;
        internalPlayer.y0();
        // Work is queued only when the requested parameters differ from those held in
        // internalPlayer.i0.n; asking for the same speed twice leaves the player untouched.
        if (!internalPlayer.i0.n.equals(playbackParams)) {
            PlaybackInfo paramHolder = internalPlayer.i0.copyWithPlaybackParameters(playbackParams);
            internalPlayer.H++;
            ((SystemHandlerWrapper.SystemMessage) internalPlayer.k.h.obtainMessage(4, playbackParams)).sendToTarget();
            internalPlayer.w0(paramHolder, 0, 1, false, false, 5, -9223372036854775807L, -1, false);
        }

    }

    @Override
    public void setSurface(Surface surface) {
        SimpleExoPlayer player = this.player;
        if (player != null){
            player.c0(surface);
        }

    }

    @Override
    public void setVolume(float left, float right) {
        player.d0(left);
        player.d0(right);

    }

    @Override
    public void start() {
        player.v(true);

    }
    public class BufferProgressTask implements Runnable {
        public final PlayerMediaInterface owner = PlayerMediaInterface.this;

        @Override
        public void run() {
            SimpleExoPlayer player1 = player;
            if (player1!= null){
                long bufferPosition = player1.b0();
                long duration = player1.getDuration();
                int percent = 0;
                // Percent stays 0 if either value equals -9223372036854775807, and a duration of 0
                // gives 100. For example, 4500 buffered of 9000 gives 450000 / 9000 = 50, and
                // Util.constrainValue then bounds it between 0 and 100.
                if (bufferPosition != -9223372036854775807L && duration != -9223372036854775807L) {
                    if (duration == 0) {
                        percent = 100;
                    } else {
                        percent = Util.constrainValue((int)((bufferPosition * 100L / duration)), 0, 100);
                    }
                }

                int finalPercent = percent;
                handler.post(new BufferProgressUpdate(PlayerMediaInterface.BufferProgressTask.this, finalPercent));

                // Polling repeats every 300 ms until the value reaches 100; after that, pending
                // posts of progressRunnable are removed.
                if (finalPercent < 100) {
                    handler.postDelayed(progressRunnable, 300L);
                } else {
                    handler.removeCallbacks(progressRunnable);
                }


            }
        }
    }
}
