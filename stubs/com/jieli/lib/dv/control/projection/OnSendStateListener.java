// Stand-in for the JieLi DV SDK's send-state listener (intercom and projection).
package com.jieli.lib.dv.control.projection;

public interface OnSendStateListener {
    void onState(int state, String message);
}
