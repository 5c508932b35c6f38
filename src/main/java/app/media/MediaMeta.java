/*
 * What the header of a local recording says: its path, picture size and duration in seconds.
 * PlaybackActivity fills it while it reads the AVI header; MediaSaveTask stores the file by path.
 */
package app.media;

public class MediaMeta {
    public String path;
    public int width;
    public int height;
    public int duration;
}
