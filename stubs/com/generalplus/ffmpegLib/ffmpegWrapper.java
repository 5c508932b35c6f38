// Stand-in for GeneralPlus's ffmpeg player wrapper (com.generalplus.ffmpegLib, native, not served).
package com.generalplus.ffmpegLib;

import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A player without a decoder: naInitAndPlay connects to the stream's host and port on a
 * background thread; while connected the status is Playing and the position counts up, and if it
 * cannot connect there is no stream and the status stays Stopped. The renderer draws black, and
 * the decoded frame is always empty (width 0).
 */
public class ffmpegWrapper implements GLSurfaceView.Renderer {
    private static final String TAG = "ffmpegWrapper";
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final ffmpegWrapper INSTANCE = new ffmpegWrapper();

    private static volatile Socket socket;
    private static volatile ePlayerStatus status = ePlayerStatus.E_PlayerStatus_Stoped;
    private static volatile long playStartedAt;
    private static volatile long bufferingTime;
    private static int session;

    public enum ePlayerStatus {
        E_PlayerStatus_Stoped,
        E_PlayerStatus_Playing
    }

    /** A decoded picture's size; nothing is decoded here, so it is always 0 by 0. */
    public static final class DecodeFrame {
        public final int width;
        public final int height;

        DecodeFrame(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static ffmpegWrapper getInstance() {
        return INSTANCE;
    }

    public static int naInitAndPlay(String url, String options) {
        naStop();
        int mine = session;
        Thread opener = new Thread(() -> {
            Uri uri = Uri.parse(url);
            Socket connection = new Socket();
            try {
                int port = uri.getPort() > 0 ? uri.getPort() : "rtsp".equalsIgnoreCase(uri.getScheme()) ? 554 : 80;
                connection.connect(new InetSocketAddress(uri.getHost(), port), CONNECT_TIMEOUT_MS);
                synchronized (ffmpegWrapper.class) {
                    if (mine != session) {
                        connection.close();
                        return;
                    }
                    socket = connection;
                    playStartedAt = System.currentTimeMillis();
                    status = ePlayerStatus.E_PlayerStatus_Playing;
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "no stream at " + url + ": " + e);
                try {
                    connection.close();
                } catch (IOException ignored) {
                    // the socket never opened
                }
            }
        }, "ffmpegWrapper-open");
        opener.start();
        return 0;
    }

    public static synchronized int naStop() {
        session++;
        status = ePlayerStatus.E_PlayerStatus_Stoped;
        Socket connection = socket;
        socket = null;
        if (connection != null) {
            try {
                connection.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        return 0;
    }

    public static int naStatus() {
        return status.ordinal();
    }

    /** Microseconds played since the stream connected. */
    public static long naGetPosition() {
        return status == ePlayerStatus.E_PlayerStatus_Playing ? (System.currentTimeMillis() - playStartedAt) * 1000 : 0;
    }

    public static int naSetBufferingTime(long time) {
        bufferingTime = time;
        return 0;
    }

    public static DecodeFrame naGetDecodeFrame() {
        return new DecodeFrame(0, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
