// Stand-in for PictureSelector's PreviewAudioHolder (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.adapter.holder;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

/** An audio page: p plays, l shows the time, m the progress; r updates them through h. */
public class PreviewAudioHolder extends BasePreviewHolder {
    public static int v;
    public MediaPlayer p;
    public TextView l;
    public SeekBar m;
    public final Handler h = new Handler(Looper.getMainLooper());
    public Runnable r;

    /** Back to the not-playing state. */
    public void o() {
        h.removeCallbacksAndMessages(null);
    }

    /** Releases the player when asked to. */
    public void n(boolean release) {
        if (release && p != null) {
            p.release();
            p = null;
        }
    }
}
