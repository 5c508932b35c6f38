/*
 * Connects the client to host and port, retrying once a second, then takes the socket's output
 * stream and starts a TcpCmdReceiver thread on the socket. All state lives in the client's fields.
 * client.b is called with 2 at start, 3 after five failed connects, 4 when there is no output
 * stream, and 0 on success.
 */
package app.tcp;

import android.os.SystemClock;

import com.jieli.lib.dv.control.command.TcpClientImpl;
import com.jieli.lib.dv.control.receiver.task.TcpCmdReceiver;
import com.jieli.lib.dv.control.utils.Dlog;

import java.io.IOException;
import java.net.Socket;

public class TcpConnectTask implements Runnable {

    public final String host;
    public final int port;
    public final TcpClientImpl client;

    public TcpConnectTask(TcpClientImpl client, String host, int port) {
        this.client = client;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        client.updateState(2);
        int count = 0;
        client.closing = true;
        // Only failed connects repeat the loop. Once a socket exists, the break below ends the
        // loop even if getting the output stream failed.
        while (client.closing) {
            try {
                client.socket = new Socket(com.lorvalin.mic.util.DeviceHost.map(host), port);
            } catch (IOException e) {
                count++;
                client.socket = null;
                // give up after five failed attempts
                if (count >= 5) {
                    client.updateState(3);
                    Dlog.w(client.tag, "ERROR_CONNECTION_EXCEPTION： tryToConnect " + count);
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
                Dlog.w(client.tag, "getOutputStream exception： 4");
                client.updateState(4);
            }
            if (client.outputStream == null) {
                Dlog.w(client.tag, "ERROR_CONNECTION_EXCEPTION： mOutputStream is null");
                client.updateState(4);
            } else {
                // A receiver is created only when none exists or the previous one has stopped, so
                // a reconnect does not start a second reader for this client.
                if (client.receiverTask == null || !client.receiverTask.isRunning()) {
                    client.receiverTask = new TcpCmdReceiver(client.socket, client.messageQueue);
                    new Thread(client.receiverTask).start();
                }
                client.updateState(0);
            }
            break;
        }
    }
}
