// Stand-in for ExoPlayer 2.18's SystemHandlerWrapper (ExoPlayer is not served): sendEmptyMessage, removeCallbacksAndMessages and obtainMessage.
package com.google.android.exoplayer2.util;

public class SystemHandlerWrapper {
    public boolean sendEmptyMessage(int what) {
        return true;
    }

    public void removeCallbacksAndMessages(Object token) {
    }

    public SystemMessage obtainMessage(int what, Object obj) {
        return new SystemMessage();
    }

    /** A message; sendToTarget reaches no playback thread here. */
    public static class SystemMessage {
        public void sendToTarget() {
        }
    }
}
