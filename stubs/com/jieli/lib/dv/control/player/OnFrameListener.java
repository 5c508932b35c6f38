// Stand-in for the JieLi DV SDK's thumbnail listener.
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.model.PictureInfo;

public interface OnFrameListener {
    void onFrame(byte[] data, PictureInfo info);
}
