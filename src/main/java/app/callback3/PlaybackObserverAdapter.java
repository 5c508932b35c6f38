/*
 * Forwards every LiveData change to a stored ib.l_2 callback through invoke, passing the object
 * unchanged. All three kinds behave the same; kind only picks which screen's static field is read
 * first. This lets one class observe for the playing activity, the local video fragment and the
 * picture activity.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import kotlin.jvm.functions.Function1;

public final class PlaybackObserverAdapter implements Observer {
    public final int kind;
    public final Function1 callback;

    public PlaybackObserverAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Function1 playingCallback = callback;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                playingCallback.invoke(obj);
                break;
            case 1:
                Function1 videoLocalCallback = callback;
                int i2 = DsAlbumVideoLocalFragment.initialPosition;
                videoLocalCallback.invoke(obj);
                break;
            // Every kind other than 0 and 1 lands here.
            default:
                Function1 pictureCallback = callback;
                int i3 = DangdangliPictureActivity.DEFAULT_POSITION;
                pictureCallback.invoke(obj);
                break;
        }
    }
}
