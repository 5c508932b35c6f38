// Stand-in for the JieLi DV SDK's command-channel interface (the TCP client and DeviceClient implement it).
package com.jieli.lib.dv.control.command;

import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;

public interface ICommunication {
    /** Starts connecting to the device; state 0 means connected, 2 connecting, 1 closed, 3 and 4 failed. */
    boolean create(String ipAddr, int port);

    void send(CmdInfo cmdInfo, SendResponse response);

    void close();

    void release();

    String getAddress();

    int getState();

    boolean isConnected();

    void registerConnectStateListener(OnConnectStateListener listener);

    void registerNotifyListener(OnNotifyListener listener);

    void unregisterConnectStateListener(OnConnectStateListener listener);

    void unregisterNotifyListener(OnNotifyListener listener);
}
