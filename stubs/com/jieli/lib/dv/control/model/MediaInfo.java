// Stand-in for the JieLi DV SDK's media record of a played-back file.
package com.jieli.lib.dv.control.model;

public class MediaInfo {
    private final int frameRate;

    public MediaInfo(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getFrameRate() {
        return frameRate;
    }
}
