// Stand-in for the JieLi DV SDK's TCP streaming sender: the fields the app's socket job fills.
package com.jieli.lib.dv.control.projection.protocol;

import com.jieli.lib.dv.control.projection.OnSendStateListener;

import java.io.OutputStream;
import java.net.Socket;

/** The app's socket job opens g, keeps its output stream in h and reports a failure to i. */
public class TcpStreaming {
    public Socket g;
    public OutputStream h;
    public OnSendStateListener i;
}
