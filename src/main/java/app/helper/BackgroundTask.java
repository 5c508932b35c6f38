/*
 * Runs one of several socket, logging or GL jobs on the thread that executes it, chosen by
 * taskType in run. The two object fields and portNumber are reused across jobs. They carry a
 * client, host, listener, log record or PointF, plus a port, level index, state code or uniform
 * location, each cast to what its case expects. Socket jobs store sockets, streams and receiver
 * threads on the client object passed in, so that object shares state with the threads started
 * here.
 */
package app.helper;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.os.SystemClock;

import app.gl.Callback;
import app.model.ApiResult;
import app.socket.DataListener;
import app.socket.ErrorListener;
import app.socket.SocketClient;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jieli.lib.dv.control.command.TcpClientImpl;
import com.jieli.lib.dv.control.command.UdpClientImpl;
import com.jieli.lib.dv.control.connect.listener.ConnectStateListener;
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.Response;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.projection.OnSendStateListener;
import com.jieli.lib.dv.control.projection.protocol.TcpStreaming;
import com.jieli.lib.dv.control.receiver.CmdReceiverTask;
import com.jieli.lib.dv.control.receiver.task.TcpCmdReceiver;
import com.jieli.lib.dv.control.receiver.task.UDPCmdReceiver;
import com.jieli.lib.dv.control.utils.Dlog;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BackgroundTask implements Runnable {
    public static SimpleDateFormat timeFormat;
    public final Object inputStream;
    public final Object outputStream;
    public final int portNumber;
    public final int taskType;

    public BackgroundTask(Object outputStream, int portNumber, Object inputStream, int taskType) {
        this.taskType = taskType;
        this.outputStream = outputStream;
        this.inputStream = inputStream;
        this.portNumber = portNumber;
    }

    /**
     * Builds a logging job, taskType 2. portNumber carries the level index, inputStream the
     * ApiResult whose tag and head are used, and outputStream the message text that is appended
     * after head.
     */
    public BackgroundTask(int portNumber, ApiResult result, String message) {
        this.taskType = 2;
        this.portNumber = portNumber;
        this.inputStream = result;
        this.outputStream = message;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 1:
                {
                    // Job 1 connects a SocketClient to the host in inputStream on port portNumber
                    // and then blocks this thread reading from it, so it must run off the main
                    // thread.
                    SocketClient client = (SocketClient) this.outputStream;
                    try {
                        client.socket = new Socket((String) this.inputStream, this.portNumber);
                        Socket socket = client.socket;
                        // A failed connection is reported through errorListener when one is set;
                        // otherwise the job ends silently.
                        if (socket == null || !socket.isConnected()) {
                            if (client.listener != null) {
                                client.listener.onError(new IOException("socket \u8fde\u63a5\u5931\u8d25"));
                            }
                            return;
                        }
                        SocketClient.getInstance();
                        SocketClient.getInstance();
                        if (client.reader != null) {
                            // The connect listener is dispatched on its id value. Values 8, 13 and
                            // 14 have their own branches, with 14 calling
                            // M2CPlayingActivity.onSocketConnected, and any other value takes the
                            // default branch.
                            switch (((androidx.constraintlayout.core.state.NoOpCallback) client.reader).id) {
                                case 8:
                                    {
                                        LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
                                        break;
                                    }
                                case 13:
                                    {
                                        LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
                                        break;
                                    }
                                case 14:
                                    LogUtils.dTag("socket \u8fde\u63a5\u6210\u529f\uff1a");
                                    break;
                                default:
                                    {
                                        LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a");
                                        break;
                                    }
                            }
                        }
                        // The streams are stored after the connect listener has run, so during
                        // that callback the client's stream fields do not yet hold this socket's
                        // streams.
                        client.output = client.socket.getOutputStream();
                        client.input = client.socket.getInputStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ErrorListener errorListener = client.listener;
                        if (errorListener != null) {
                            errorListener.onError(e);
                        }
                        return;
                    }
                    // Reads until the socket is disconnected, closed or fails to read; other errors
                    // are ignored.
                    while (true) {
                        Socket socket = client.socket;
                        if (socket == null || !socket.isConnected()) {
                            return;
                        }
                        try {
                            // Each read takes at most 1024 bytes, and only the bytes actually read
                            // are copied, decoded as UTF-8 and handed to dataListener. A read of
                            // -1 means the peer closed the stream and ends the job. The loop exits
                            // only by return, so case 1 never falls through into case 2.
                            byte[] buffer = new byte[1024];
                            int read = client.input.read(buffer);
                            if (read < 0) {
                                return;
                            }
                            byte[] bytes = new byte[read];
                            System.arraycopy(buffer, 0, bytes, 0, read);
                            String text = new String(bytes, "UTF-8");
                            DataListener dataListener = client.worker;
                            if (dataListener != null) {
                                dataListener.onDataReceived(text);
                            }
                        } catch (IOException e) {
                            return;
                        } catch (Exception ignored) {}
                    }
                }
            case 2:
                {
                    // Job 2 appends one line to a per-day log file. With the pattern "yyyy_MM_dd
                    // HH:mm:ss.SSS ", the first 10 characters are the date, and everything from
                    // index 11 is the time with its trailing space.
                    ApiResult result = (ApiResult) this.inputStream;
                    String tag = (String) result.tag;
                    String message = (String) result.head + (String) this.outputStream;
                    char[] levels = {'V', 'D', 'I', 'W', 'E', 'A'};
                    Date date = new Date();
                    if (timeFormat == null) {
                        timeFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                    }
                    String time = timeFormat.format(date);
                    String day = time.substring(0, 10);
                    if (timeFormat == null) {
                        timeFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                    }
                    String fileDay = timeFormat.format(date).substring(0, 10);
                    StringBuilder builder = new StringBuilder();
                    LogUtils.Config config = LogUtils.getConfig();
                    CommonUtils.appendFour(builder, config.getDir(), "util_", fileDay, "_");
                    String processName = config.getProcessName();
                    // The path is config.getDir() + "util_" + date + "_" + process name + ".txt", with
                    // colons in the process name turned into underscores. A process "app:remote"
                    // therefore ends in "_app_remote.txt", and a null process name contributes
                    // nothing.
                    String path = CommonUtils.appendTwo(builder, processName == null ? "" : processName.replace(":", "_"), ".txt");
                    File file = new File(path);
                    boolean ready = false;
                    // An existing path is used only if it is a regular file. A missing file is
                    // created only when the parent check passes, and f_2.h runs once, just for a
                    // newly created file. If creation fails or throws, nothing is written.
                    if (file.exists()) {
                        ready = file.isFile();
                    } else if (com.blankj.utilcode.util.FileUtils.createOrExistsDir(file.getParentFile())) {
                        try {
                            boolean created = file.createNewFile();
                            if (created) {
                                FileIOUtils.writeFileFromString(path, day + System.getProperty("line.separator"), true);
                            }
                            ready = created;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (ready) {
                        // The line holds the time of day, the f_2.a_3 entry at portNumber - 2,
                        // "/", tag, head plus message, then f_2.c_2. portNumber 2 picks index 0,
                        // and a value below 2 throws ArrayIndexOutOfBoundsException.
                        FileIOUtils.writeFileFromString(path,
                                CommonUtils.newBuilder(time.substring(11)).append(levels[this.portNumber - 2]).append("/").append(tag).append(message)
                                .append(System.getProperty("line.separator")).toString(), true);
                    }
                    return;
                }
            case 3:
                {
                    // Jobs 3 and 8 are identical: each passes portNumber to the SendResponse when
                    // one is present.
                    Response response = (SendResponse) this.inputStream;
                    if (response != null) {
                        response.onResponse(this.portNumber);
                    }
                    return;
                }
            case 4:
                {
                    // Passes portNumber as the new state to the listener and skips a null
                    // listener.
                    ConnectStateListener listener = (OnConnectStateListener) this.inputStream;
                    if (listener != null) {
                        listener.onStateChanged(this.portNumber);
                    }
                    return;
                }
            case 5:
                {
                    // Job 5 connects a TcpClientImpl to the host in inputStream on port
                    // portNumber. It calls client.b with 2 before starting and with 0, 3 or 4 at
                    // the end, depending on the outcome.
                    TcpClientImpl client = (TcpClientImpl) this.outputStream;
                    client.updateState(2);
                    client.closing = true;
                    int attempts = 0;
                    // Retries while client.k stays true, so clearing it from another thread stops
                    // further attempts. Each failed constructor call counts once and is followed
                    // by a one-second sleep. The fifth failure calls client.b(3), logs and
                    // returns, so a dead host is given up after about four seconds of sleeping.
                    while (client.closing) {
                        try {
                            client.socket = new Socket(com.lorvalin.mic.util.DeviceHost.map((String) this.inputStream), this.portNumber);
                        } catch (IOException e) {
                            attempts++;
                            client.socket = null;
                            if (attempts >= 5) {
                                client.updateState(3);
                                Dlog.w(client.tag,
                                        "ERROR_CONNECTION_EXCEPTION\uff1a tryToConnect " + attempts);
                                return;
                            }
                        }
                        if (client.socket == null) {
                            SystemClock.sleep(1000L);
                            continue;
                        }
                        try {
                            client.outputStream = client.socket.getOutputStream();
                        } catch (IOException e) {
                            Dlog.w(client.tag, "getOutputStream exception\uff1a 4");
                            client.updateState(4);
                        }
                        // Without an output stream the job ends with client.b(4) and starts no
                        // receiver. With one, a TcpCmdReceiver thread starts only if no receiver
                        // is already running, so repeated connects do not stack reader threads.
                        // Either way the loop breaks after the first socket it creates.
                        if (client.outputStream == null) {
                            Dlog.w(client.tag,
                                    "ERROR_CONNECTION_EXCEPTION\uff1a mOutputStream is null");
                            client.updateState(4);
                        } else {
                            CmdReceiverTask receiverTask = client.receiverTask;
                            if (receiverTask == null || !receiverTask.isRunning()) {
                                client.receiverTask = new TcpCmdReceiver(client.socket, client.messageQueue);
                                new Thread(client.receiverTask).start();
                            }
                            client.updateState(0);
                        }
                        break;
                    }
                    return;
                }
            case 6:
                {
                    // Job 6 rebinds a UdpClientImpl. It stores the host and port first, then
                    // closes any previous DatagramSocket so the port can be bound again.
                    UdpClientImpl client = (UdpClientImpl) this.outputStream;
                    client.c = (String) this.inputStream;
                    client.i = this.portNumber;
                    DatagramSocket oldSocket = client.h;
                    if (oldSocket != null) {
                        oldSocket.close();
                        client.h = null;
                    }
                    try {
                        // If binding fails, client.b(4) is called and client.h stays null. On
                        // success, client.b(0) is called and a UDPCmdReceiver thread starts
                        // unless one is already running on a socket that was not just closed.
                        client.h = new DatagramSocket(client.i);
                        client.h.setReuseAddress(true);
                        client.b(0);
                        CmdReceiverTask receiverTask = client.g;
                        if (receiverTask == null || !receiverTask.isRunning() || oldSocket != null) {
                            client.g = new UDPCmdReceiver(client.h, client.d);
                            new Thread(client.g).start();
                        }
                    } catch (SocketException e) {
                        client.b(4);
                        e.printStackTrace();
                    }
                    return;
                }
            case 7:
                {
                    // Job 7 opens a streaming socket and keeps its output stream in streaming.h.
                    // Only a failed socket creation is reported, as state -2 to streaming.i; a
                    // failed getOutputStream is just printed.
                    TcpStreaming streaming = (TcpStreaming) this.outputStream;
                    String host = (String) this.inputStream;
                    int port = this.portNumber;
                    try {
                        streaming.g = new Socket(com.lorvalin.mic.util.DeviceHost.map(host), port);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Socket socket = streaming.g;
                    if (socket != null) {
                        try {
                            streaming.h = socket.getOutputStream();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        OnSendStateListener listener = streaming.i;
                        if (listener != null) {
                            listener.onState(-2, "Create socket failure");
                        }
                    }
                    return;
                }
            case 8:
                {
                    Response response = (SendResponse) this.inputStream;
                    if (response != null) {
                        response.onResponse(this.portNumber);
                    }
                    return;
                }
            // Job 9 notifies the listener in inputStream with portNumber as the state. The
            // listener must be non-null, because this case does not check.
            case 9:
                ((OnConnectStateListener) this.inputStream).onStateChanged(this.portNumber);
                return;
            // Any other taskType is a GL job. It calls prepare on the Callback first, then uploads
            // the PointF's x and y as one vec2 to the uniform whose location is portNumber. It
            // needs a current GL context on this thread.
            default:
                {
                    ((Callback) this.outputStream).prepare();
                    float[] values = new float[2];
                    PointF point = (PointF) this.inputStream;
                    values[0] = point.x;
                    values[1] = point.y;
                    GLES20.glUniform2fv(this.portNumber, 1, values, 0);
                    return;
                }
        }
    }
}
