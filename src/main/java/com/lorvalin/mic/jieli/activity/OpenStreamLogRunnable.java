/*
 * Prints a "tryToOpenRTStream" line ending in the stored value to standard output; only the value
 * is kept, not the owner.
 */
package com.lorvalin.mic.jieli.activity;

import com.jieli.lib.dv.control.connect.response.SendResponse;

public class OpenStreamLogRunnable implements Runnable {
    public final Integer value;
    public OpenStreamLogRunnable(SendResponse owner, Integer value) {
        this.value = value;
    }

    @Override
    public void run() {
        System.out.println(android.support.v4.media.c_2.h("PlaybackActivity -- tryToOpenRTStream - ").append(value)
                .toString());
    }


}
