// Stand-in for PictureSelector's player listener of a video preview (com.luck.picture.lib, R8-renamed): the preview holder it tells that playback ended.
package player;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

public class VideoPlayerListener {
    public PreviewVideoHolder holder;
}
