// Stand-in for ExoPlayer 2.18's ExoPlayerImpl (ExoPlayer is not served): the members the app's release code touches.
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.util.SystemHandlerWrapper;

public class ExoPlayerImpl {
    public static final int DEFAULT_FLAGS = 0;

    public AudioTrack P;
    public Surface R;
    public Object c0;
    public PlaybackInfo i0 = new PlaybackInfo();
    public final Switch z = new Switch();
    public final VolumeManager B;
    public final Lock C = new Lock();
    public final Lock D = new Lock();
    public final Focus A = new Focus();
    public final Internal k = new Internal();
    public final Listeners l = new Listeners();
    public final Selector i = new Selector();
    public final Meter t = new Meter();
    public final Collector r = new Collector();
    public final SystemHandlerWrapper h = new SystemHandlerWrapper();
    /** Pending operation acknowledgements. */
    public int H;
    /** Available commands reported to listeners. */
    public Object availableCommands;

    /** getDuration: no media is loaded, so 0. */
    public long f0() {
        return 0L;
    }

    /** updatePlaybackInfo: takes the new playback info. */
    public void w0(PlaybackInfo playbackInfo, int timelineChangeReason, int ignored, boolean positionDiscontinuity,
                   boolean seekProcessed, int discontinuityReason, long discontinuityWindowStartPositionUs,
                   int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        i0 = playbackInfo;
    }

    public ExoPlayerImpl(Context context) {
        B = new VolumeManager(context);
    }

    /** Checks the calling thread (the stand-in accepts any). */
    public void y0() {
    }

    /** Drops the surface callbacks (the stand-in holds none). */
    public void q0() {
    }

    public static class Switch {
        public boolean enabled;

        public void a(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class VolumeManager {
        public final Context a;
        public BroadcastReceiver e;

        public VolumeManager(Context a) {
            this.a = a;
        }
    }

    public static class Lock {
        public boolean d;

        public void a() {
        }
    }

    public static class Focus {
        public Object c;

        public void a() {
        }
    }

    /** The playback thread's side: released (H) once message 7 has been handled. */
    public static class Internal {
        public boolean H;
        public Looper r = Looper.getMainLooper();
        public long D = 500L;
        public final Clock y = new Clock();
        public final SystemHandlerWrapper h = new SystemHandlerWrapper() {
            @Override
            public boolean sendEmptyMessage(int what) {
                if (what == 7) {
                    synchronized (Internal.this) {
                        H = true;
                        Internal.this.notifyAll();
                    }
                }
                return true;
            }
        };
    }

    public static class Clock {
        public long d() {
            return SystemClock.elapsedRealtime();
        }

        public void c() {
        }
    }

    public static class Listeners {
        public void c(int event, Object listenerEvent) {
        }

        public void b() {
        }

        public void d() {
        }
    }

    public static class Selector {
        public void j(Object listener) {
        }
    }

    public static class Meter {
        public void a(Object listener) {
        }
    }

    public static class Collector {
        public void release() {
        }
    }
}
