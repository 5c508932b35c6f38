// Stand-in for the JieLi DV SDK's playback stream: receives a device file played back after TIME_AXIS_PLAY.
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.model.MediaInfo;
import com.jieli.lib.dv.control.utils.ClientContext;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The device first sends int frame rate and int frame count, then frames as int type, int
 * length, data, and closes at the end. onStart and onReceived run on the reader thread; progress,
 * stop and errors on the main thread.
 */
public class PlaybackStream extends Stream {
    private volatile OnDownloadListener listener;
    private volatile MediaInfo mediaInfo;
    private int downloadDuration;

    public void setDownloadDuration(int seconds) {
        downloadDuration = seconds;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    public MediaInfo getCurrentMediaInfo() {
        return mediaInfo;
    }

    public boolean create(int port, String address, int type) {
        close();
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), 3000);
        } catch (IOException e) {
            error(e.getMessage());
            return false;
        }
        connection = socket;
        startReader(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                int frameRate = in.readInt(), frames = in.readInt();
                if (frames <= 0) frames = Math.max(1, downloadDuration * frameRate);
                mediaInfo = new MediaInfo(frameRate);
                OnDownloadListener start = listener;
                if (start != null) start.onStart();
                for (int n = 1; connection == socket; n++) {
                    int frameType;
                    try {
                        frameType = in.readInt();
                    } catch (EOFException end) {
                        break;
                    }
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    OnDownloadListener l = listener;
                    if (l != null) {
                        l.onReceived(frameType, data);
                        float progress = Math.min(1f, n / (float) frames);
                        ClientContext.post(() -> l.onProgress(progress));
                    }
                }
                OnDownloadListener stop = listener;
                if (stop != null && connection == socket) ClientContext.post(stop::onStop);
            } catch (IOException e) {
                if (connection == socket) error(e.getMessage());
            }
        });
        return true;
    }

    private void error(String message) {
        OnDownloadListener l = listener;
        if (l != null) ClientContext.post(() -> l.onError(1, message));
    }
}
