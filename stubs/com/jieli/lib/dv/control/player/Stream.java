// Stand-in for the JieLi DV SDK's stream base: the device connection the live, playback and thumbnail streams read from.
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.base.AbstractStream;

import java.io.Closeable;
import java.io.IOException;

public abstract class Stream extends AbstractStream {
    protected volatile Closeable connection;
    protected volatile boolean receiving;

    /** Runs the reader on its own thread. */
    protected void startReader(Runnable reader) {
        receiving = true;
        Thread t = new Thread(() -> {
            try {
                reader.run();
            } finally {
                receiving = false;
            }
        }, tag);
        t.setDaemon(true);
        t.start();
    }

    public void close() {
        receiving = false;
        Closeable c = connection;
        connection = null;
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void release() {
        close();
    }
}
