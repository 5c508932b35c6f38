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
        client.b(2);
        int count = 0;
        client.k = true;
        // Only failed connects repeat the loop. Once a socket exists, the break below ends the
        // loop even if getting the output stream failed.
        while (client.k) {
            try {
                client.h = new Socket(host, port);
            } catch (IOException e) {
                count++;
                client.h = null;
                // give up after five failed attempts
                if (count >= 5) {
                    client.b(3);
                    Dlog.w(client.a, "ERROR_CONNECTION_EXCEPTION： tryToConnect " + count);
                    return;
                }
            }
            if (client.h == null) {
                SystemClock.sleep(1000L);
                continue;
            }
            try {
                client.i = client.h.getOutputStream();
            } catch (IOException e) {
                Dlog.w(client.a, "getOutputStream exception： 4");
                client.b(4);
            }
            if (client.i == null) {
                Dlog.w(client.a, "ERROR_CONNECTION_EXCEPTION： mOutputStream is null");
                client.b(4);
            } else {
                // A receiver is created only when none exists or the previous one has stopped, so
                // a reconnect does not start a second reader for this client.
                if (client.g == null || !client.g.isRunning()) {
                    client.g = new TcpCmdReceiver(client.h, client.d);
                    new Thread(client.g).start();
                }
                client.b(0);
            }
            break;
        }
    }
}
