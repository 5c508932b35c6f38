/*
 * Shares the static ThumbCallback slot that MediaSaveTask reads before saving. Also posts error
 * logging through ClientContext and packs up to eight bytes into a long.
 */
package app.media2;

import log.Logger;

public class PlaybackNotifier {

    /**
     * Whether this is null decides whether MediaSaveTask saves anything and whether errors are
     * logged.
     */
    public static ThumbCallback listener;

    public static void postError(final String error) {
        com.jieli.lib.dv.control.utils.ClientContext.post(new Runnable() {
            @Override
            public void run() {
                ThumbCallback listener = PlaybackNotifier.listener;
                if (listener != null) {
                    Logger.log("PlaybackActivity -- ", "MediaMeta onError:" + error);
                }
            }
        });
    }

    /**
     * With highFirst true the last byte ends up most significant, so {0x01,0x02} gives 0x0201 =
     * 513; with false it gives 0x0102 = 258. An empty array gives 0.
     */
    public static long bytesToLong(byte[] b, boolean highFirst) {
        if (b.length > 8) {
            throw new IllegalArgumentException("byte array size > 8 !");
        }
        long v = 0;
        long v0;
        if (highFirst) {
            for (int i = b.length - 1; i >= 0; i--) {
                // Masking with 0xff stops negative bytes from sign-extending over the higher bits.
                v0 = b[i] & 0xff;
                v = v << 8 | v0;
            }
        } else {
            for (int i = 0; i < b.length; i++) {
                v0 = b[i] & 0xff;
                v = v << 8 | v0;
            }
        }
        return v;
    }
}
