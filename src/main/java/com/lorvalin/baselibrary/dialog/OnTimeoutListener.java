/*
 * Told when a LoadingDialog has been showing for its whole timeout and closes itself.
 */
package com.lorvalin.baselibrary.dialog;

public interface OnTimeoutListener {
    void timeout();
}
