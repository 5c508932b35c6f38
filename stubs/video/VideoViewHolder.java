// Stand-in for PictureSelector's video player view (com.luck.picture.lib, R8-renamed): the SurfaceView a video preview draws on.
package video;

import android.view.SurfaceView;

public class VideoViewHolder {
    public SurfaceView surfaceView;
}
