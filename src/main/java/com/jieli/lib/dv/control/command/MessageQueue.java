/*
 * Single worker thread that takes Android Messages from a blocking queue in arrival order and
 * passes each to the registered OnHandleListener until a stop message arrives.
 */
package com.jieli.lib.dv.control.command;

import android.os.Message;

import com.jieli.lib.dv.control.utils.Dlog;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 消息队列
 */
public final class MessageQueue extends Thread implements IMessageHandler {
    public final String threadName = "MessageQueue";

    public final LinkedBlockingQueue<Message> queue = new LinkedBlockingQueue<>();

    public OnHandleListener handleListener;

    public boolean running;

    @Override
    public void create() {
        start();
    }

    @Override
    public void putQueue(Message msg) {
        try {
            queue.put(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnHandleListener(OnHandleListener listener) {
        this.handleListener = listener;
    }

    @Override
    public void run() {
        Message message;
        running = true;
        while (running) {
            try {
                message = queue.take();
                // what == -1 is the stop sentinel that close() enqueues; it wakes a blocked take()
                // so the loop can exit.
                if (message.what == -1) {
                    break;
                }
                if (handleListener != null) {
                    handleListener.onHandle(message);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Messages still queued behind the sentinel are discarded, not handled.
        queue.clear();
        Dlog.i(threadName, "MessageQueue is stop...");
    }

    @Override
    public void close() {
        Message message = Message.obtain();
        message.what = -1;
        putQueue(message);
        running = false;
    }
}
