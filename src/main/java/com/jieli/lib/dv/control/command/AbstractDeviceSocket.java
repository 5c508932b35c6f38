/*
 * Shared base for device command sockets: it turns CmdInfo objects into the CTP wire frame and
 * sends connection-state changes, send results and incoming notifications to listeners. The
 * constructor connects a MessageQueue thread to this object's onHandle, so subclasses enqueue work
 * there and process it on that single thread. State and address are shared with subclasses, which
 * decide when updateState is called.
 */
package com.jieli.lib.dv.control.command;

import app.helper.BackgroundTask;
import app.helper.CommonUtils;

import android.support.v4.media.h;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.CmdReceiverTask;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;
import com.jieli.lib.dv.control.utils.ClientContext;
import com.jieli.lib.dv.control.utils.Dlog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractDeviceSocket implements ICommunication, OnHandleListener {

    /**
     * Message codes for MessageQueue; 101 is decimal while the state code is hex 0x102 (258), so
     * the two never collide.
     */
    public static final int MSG_RECEIVED_CTP_DATA = 101;
    public static final int MSG_SOCKET_STATE = 0x102;

    public CmdReceiverTask receiverTask;
    public final String tag = getClass().getSimpleName();
    public int state = -1;
    public String address;
    public CopyOnWriteArrayList<OnConnectStateListener> connectStateListeners = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<OnNotifyListener> notifyListeners = new CopyOnWriteArrayList<>();

    public final MessageQueue messageQueue = new MessageQueue();

    public AbstractDeviceSocket() {
        messageQueue.setOnHandleListener(this);
        messageQueue.create();
    }

    /**
     * Frame layout: ASCII "CTP:", topic length as 2-byte little-endian, topic bytes, payload
     * length as 4-byte little-endian, then the JSON payload. Example: topic "ABC" with no
     * operation gives 4+2+3+4 = 13 bytes, ending in four zero bytes.
     */
    public static byte[] encodeCmd(CmdInfo cmdInfo) {
        final String magic = "CTP:";
        byte[] sendBuf = cmdInfo.getTopic().getBytes();
        // The length counts encoded bytes, not characters, and is cast to short, so the topic must
        // fit in 16 bits.
        short topicLen = (short) sendBuf.length;
        // 魔数+主题长度(6) + 消息体长度(4)
        int totalCmdLength = topicLen + 6 + 4;
        byte[] payload;
        int payLoadLen;
        if (!TextUtils.isEmpty(cmdInfo.getOperation())) {
            // An error type of -100 means no errno field; otherwise the JSON starts {"errno":N,.
            // Operation "GET" with no params and -100 ends as {"op":"GET"}.
            String cmdStr = CommonUtils.newBuilderFromTwo(cmdInfo.getErrorType() != -100 ?
                            "{\"errno\":" + cmdInfo.getErrorType() + "," : "{", "\"op\":\"")
                    .append(cmdInfo.getOperation()).append("\"").toString();

            ArrayMap<String, String> paramsMap = cmdInfo.getParams();
            if (paramsMap != null) {
                String paramStr = CommonUtils.concat(CommonUtils.concat(CommonUtils.concat(cmdStr, ","), "\"param\":"), "{");

                int i = 0;
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    paramStr = CommonUtils.appendTwoStrings(CommonUtils.newBuilderFromTwo(paramStr, "\"")
                            .append(entry.getKey()).append("\":\""), entry.getValue(), "\"");
                    // Stops before appending a comma after the last entry, so two params give
                    // "param":{"a":"1","b":"2"}.
                    if (i == paramsMap.size() - 1) {
                        break;
                    }
                    paramStr = CommonUtils.concat(paramStr, ",");
                    i++;
                }
                cmdStr = CommonUtils.concat(paramStr, "}");
            }
            payload = (cmdStr + "}").getBytes();
            payLoadLen = payload.length;
            totalCmdLength += payLoadLen;
        } else {
            payload = null;
            payLoadLen = 0;
        }
        byte[] cmd = new byte[totalCmdLength];
        byte[] magicBytes = magic.getBytes();
        int offset = 0;
        System.arraycopy(magicBytes, 0, cmd, offset, magicBytes.length);
        offset += magicBytes.length;

        ByteBuffer buf = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        buf.putShort(topicLen);
        System.arraycopy(buf.array(), 0, cmd, offset, 2);
        buf.clear();
        offset += 2;

        System.arraycopy(sendBuf, 0, cmd, offset, topicLen);
        offset += topicLen;

        ByteBuffer lenBuf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        lenBuf.putInt(payLoadLen);
        System.arraycopy(lenBuf.array(), 0, cmd, offset, 4);
        lenBuf.clear();
        offset += 4;

        if (payload != null) {
            System.arraycopy(payload, 0, cmd, offset, payLoadLen);
        }
        return cmd;
    }

    public final void updateState(int state) {
        this.state = state;
        // Only states 0 and 2 keep the address; any other state clears it.
        if (state != 0 && state != 2) {
            address = null;
        }
        //状态改变后通知所有监听
        CopyOnWriteArrayList<OnConnectStateListener> listeners = connectStateListeners;
        if (listeners == null) {
            Dlog.w(tag, "OnConnectStateListener is null");
            return;
        }
        // Each listener gets its own BackgroundTask posted through ClientContext rather than being
        // called directly here.
        for (OnConnectStateListener listener : listeners) {
            ClientContext.post(new BackgroundTask(this, state, listener, 4));
        }
    }

    public final void postSendResult(int result, SendResponse response){
        // Hands the result code to the response through a posted task; TcpClientImpl uses 1 for
        // success and -1 for failure.
        ClientContext.post(new BackgroundTask(this, result, response, 3));
    }

    public final void dispatchNotify(NotifyInfo notifyInfo) {
        CopyOnWriteArrayList<OnNotifyListener> listeners = notifyListeners;
        if (listeners == null) return;
        // The copy-on-write list lets listeners be added or removed while this loop iterates,
        // without a ConcurrentModificationException.
        for (OnNotifyListener listener : listeners) {
            ClientContext.post(new h(this, listener, 4, notifyInfo));
        }
    }
}
