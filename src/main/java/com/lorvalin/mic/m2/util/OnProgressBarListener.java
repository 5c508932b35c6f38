/*
 * Callback that receives a total duration and the current playback time.
 */
package com.lorvalin.mic.m2.util;

public interface OnProgressBarListener {
    void onProgressChange(int duration, int currTime);
}
