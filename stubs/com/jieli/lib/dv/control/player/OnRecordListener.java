// Stand-in for the JieLi DV SDK's recorder listener: state 1 started (path), 2 finished (path), 3 stopped.
package com.jieli.lib.dv.control.player;

public abstract class OnRecordListener {
    public abstract void onStateChanged(int state, String path);

    public abstract void onError(int code, String message);
}
