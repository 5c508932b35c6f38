// Stand-in for the JieLi DV SDK's message-queue interface (MessageQueue implements it).
package com.jieli.lib.dv.control.command;

import android.os.Message;

public interface IMessageHandler {
    void create();

    void putQueue(Message message);

    void setOnHandleListener(OnHandleListener listener);

    void close();
}
