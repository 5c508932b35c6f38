// Stand-in for the JieLi DV SDK's UDP command client: the fields and state call the app's socket job uses.
package com.jieli.lib.dv.control.command;

import com.jieli.lib.dv.control.receiver.CmdReceiverTask;

import java.net.DatagramSocket;

/** The app's socket job binds h on port i, keeps host c, and starts receiver g on queue d. */
public class UdpClientImpl {
    public String c;
    public int i;
    public DatagramSocket h;
    public CmdReceiverTask g;
    public final MessageQueue d = new MessageQueue();
    public volatile int state = -1;

    public UdpClientImpl() {
        d.create();
    }

    /** Sets the state: 0 bound, 4 failed. */
    public void b(int state) {
        this.state = state;
    }
}
