/*
 * The one VideoThumbnail receiver shared by the JieLi playback screens (cover frames of the
 * device's videos); built on first use by PlaybackActivityBridge.
 */
package app.media2;

import com.jieli.lib.dv.control.player.VideoThumbnail;

public class ThumbnailHolder {
    public static VideoThumbnail instance;
}
