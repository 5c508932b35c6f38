// Stand-in for ExoPlayer's AppInfoTable (com.google.android.exoplayer2, not served); R8 pulled it into the app's code.
package com.google.android.exoplayer2.metadata.dvbsi;

public class AppInfoTable {
    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }
}
