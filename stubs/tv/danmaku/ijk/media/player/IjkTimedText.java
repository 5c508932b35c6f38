// Stand-in for ijkplayer's IjkTimedText (tv.danmaku.ijk.media.player, native, not served).
package tv.danmaku.ijk.media.player;

/** A subtitle line; the stand-in decodes nothing, so none is ever delivered. */
public final class IjkTimedText {
}
