/*
 * TCP transport for device commands. create() starts a connect task on a new thread, and send()
 * checks and enqueues commands. The inherited MessageQueue thread calls onHandle, which writes
 * frames through handleSend, relays notifications and applies state changes. closeSocket() and
 * release() tear down the socket and receiver; release() also drops listeners and stops the queue
 * thread for good.
 */
package com.jieli.lib.dv.control.command;

import app.helper.BackgroundTask;

import android.os.Bundle;
import android.os.Message;

import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;
import com.jieli.lib.dv.control.utils.Dlog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * TCP客户端实现类
 */
public class TcpClientImpl extends AbstractDeviceSocket {

    public Socket socket;
    public volatile OutputStream outputStream = null;
    public volatile boolean closing = false;

    public int retryCount;

    @Override
    public boolean create(String ipAddr, int port) {
        // The address is stored even when the call is then refused because state is 2.
        this.address = ipAddr;
        if (getState() == 2) {
            Dlog.w(tag, "It is connecting ...");
            return false;
        }
        // Any previous receiver is stopped before a new connection starts.
        if (receiverTask != null) {
            receiverTask.stopRunning();
            receiverTask = null;
        }
        Thread socketThread = new Thread(new BackgroundTask(this, port, ipAddr, 5));
        socketThread.start();
        return true;
    }

    @Override
    public void send(CmdInfo cmdInfo, SendResponse response) {
        if (cmdInfo == null) {
            postSendResult(-1, response);
            Dlog.w(tag, "cmdInfo is null");
            return;
        }
        // Commands are accepted only in state 0, the same test isConnected uses; otherwise the
        // response gets -1 right away.
        if (getState() != 0) {
            postSendResult(-1, response);
            Dlog.w(tag, "Not connected:" + getState());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.cmd.info", cmdInfo);
        Message message = Message.obtain();
        message.setData(bundle);
        message.obj = response;
        // Code 100 routes to handleSend in onHandle, which runs on the MessageQueue thread, so
        // writes are handled in order with notifications and state changes.
        message.what = 100;
        if (messageQueue != null) {
            messageQueue.putQueue(message);
        }
    }

    @Override
    public void close() {
        Dlog.w(tag, "close:" + getState());
        closeSocket();
    }

    @Override
    public void release() {
        Dlog.i(tag, "destroy");
        closeSocket();
        // Set directly after closeSocket has already notified listeners with state 1, so this
        // reset reaches no listener.
        state = -1;
        if (connectStateListeners != null) {
            connectStateListeners.clear();
        }
        if (notifyListeners != null) {
            notifyListeners.clear();
        }
        if (messageQueue != null) {
            // Stops the queue thread permanently; the constructor is its only start, so a released
            // instance cannot process sends again.
            messageQueue.close();
        }
    }

    public final void closeSocket() {
        closing = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Nulling the stream makes any send still in the queue log a warning instead of
                // writing.
                outputStream = null;
                socket = null;
            }
        }
        // Listeners hear state 1 even when there was no socket to close.
        updateState(1);
        if (receiverTask != null) {
            receiverTask.stopRunning();
            receiverTask = null;
        }
    }

    /**
     * Retries the same message on IOException by recursing, up to three attempts in total.
     * Example: two failures then a success post -1, -1, 1 and reset the count; three failures post
     * -1 three times, reset the count and move to state 4.
     */
    public final synchronized void handleSend(Message message) {
        byte[] cmd;
        SendResponse response = (SendResponse) message.obj;
        CmdInfo cmdInfo = message.getData().getParcelable("extra.cmd.info");
        if (cmdInfo == null) throw new NullPointerException("cmdInfo is null");
        cmd = encodeCmd(cmdInfo);
        try {
            if (outputStream != null) {
                outputStream.write(cmd, 0, cmd.length);
                postSendResult(1, response);
                // A successful write clears the failure count, so later sends get their own three
                // attempts.
                retryCount = 0;
            } else {
                Dlog.w(tag, "OutputStream is null");
                postSendResult(-1, response);
            }
        } catch (IOException e) {
            postSendResult(-1, response);
            ++retryCount;
            if (retryCount >= 3) {
                retryCount = 0;
                Dlog.e(tag, "Send Error :retryNum=" + (retryCount));
                updateState(4);
            } else {
                handleSend(message);
            }
        }
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isConnected() {
        return getState() == 0;
    }

    @Override
    public void onHandle(Message message) {
        switch (message.what) {
            case MSG_RECEIVED_CTP_DATA: {//接收到数据处理
                final NotifyInfo notifyInfo = (NotifyInfo) message.obj;
                dispatchNotify(notifyInfo);
                break;
            }
            case 100: {
                //发送消息处理
                handleSend(message);
                break;
            }
            // arg1 carries the new state; posting it through the queue applies it on the same
            // thread as sends.
            case MSG_SOCKET_STATE: {
                updateState(message.arg1);
                break;
            }
            default:
                Dlog.e(tag, "Unknown msg:" + message.what);
                break;
        }
    }

    @Override
    public void registerConnectStateListener(OnConnectStateListener listener) {
        // Null and duplicate listeners are ignored, so each one is notified once per event.
        if (connectStateListeners != null && listener != null && !connectStateListeners.contains(listener)) {
            connectStateListeners.add(listener);
        }
    }

    @Override
    public void registerNotifyListener(OnNotifyListener listener) {
        if (notifyListeners != null && listener != null && !notifyListeners.contains(listener)) {
            notifyListeners.add(listener);
        }
    }

    @Override
    public void unregisterConnectStateListener(OnConnectStateListener listener) {
        if (connectStateListeners != null && listener != null) {
            connectStateListeners.remove(listener);
        }
    }

    @Override
    public void unregisterNotifyListener(OnNotifyListener listener) {
        if (notifyListeners != null && listener != null) {
            notifyListeners.remove(listener);
        }
    }
}
