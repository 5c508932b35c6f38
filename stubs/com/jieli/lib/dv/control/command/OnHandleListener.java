// Stand-in for the JieLi DV SDK's message-queue handler interface.
package com.jieli.lib.dv.control.command;

import android.os.Message;

public interface OnHandleListener {
    void onHandle(Message message);
}
