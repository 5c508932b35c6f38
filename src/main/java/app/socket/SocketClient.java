/*
 * Keeps one shared socket connection. getInstance lazily creates the single instance with
 * double-checked locking. connect starts a BackgroundTask on a new thread, and disconnect closes
 * the output stream and then the socket.
 */
package app.socket;

import app.helper.BackgroundTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class SocketClient {
    public InputStream input;
    public OutputStream output;
    public Socket socket;
    public androidx.constraintlayout.core.state.NoOpCallback reader;
    public DataListener worker;
    public ErrorListener listener;
    public static SocketClient instance = null;

    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }

    public final void connect(String host, int port) {
        // connect returns at once; the host goes through DeviceHost.map before it reaches the
        // task.
        new Thread(new BackgroundTask(this, port, com.lorvalin.mic.util.DeviceHost.map(host), 1)).start();
    }

    public final void disconnect() {
        if (socket != null && socket.isConnected()) {
            try {
                if (output != null) {
                    output.close();
                }
                socket.close();
                // A successful close is reported through onError with a fixed message. Nothing is
                // reported if the socket was never connected.
                if (socket.isClosed() && listener != null) {
                    listener.onError(new IOException("断开连接"));
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }
}
