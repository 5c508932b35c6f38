/*
 * Forwards each LiveData change to a stored ib.l_2 callback by calling invoke with the emitted
 * object unchanged. Every kind takes the same path. Kind only selects which album or playing
 * screen's static field is read first, so one class can observe for several screens.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import kotlin.jvm.functions.Function1;

public final class AlbumObserverAdapter implements Observer {
    public final int kind;
    /**
     * Used on every onChanged and must be non-null, since invoke is called on it without a check.
     */
    public final Function1 callback;

    public AlbumObserverAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Function1 downloadCallback = callback;
                int i = GalvoLixDownloadActivity.defaultMode;
                downloadCallback.invoke(obj);
                break;
            case 1:
                Function1 albumLocalCallback = callback;
                int i2 = GalvoLixAlbumLocalAcitivity.DEFAULT_INDEX;
                albumLocalCallback.invoke(obj);
                break;
            case 2:
                Function1 dsAlbumCallback = callback;
                int i3 = DsAlbumActivity.DEFAULT_TAB;
                dsAlbumCallback.invoke(obj);
                break;
            case 3:
                Function1 tw2AlbumCallback = callback;
                tw2AlbumCallback.invoke(obj);
                break;
            case 4:
                Function1 tw2PictureCallback = callback;
                int i5 = TW2PictureAcitivity.DEFAULT_POSITION;
                tw2PictureCallback.invoke(obj);
                break;
            // Any kind outside 0 to 4, including negative values, lands here and still forwards
            // the object.
            default:
                Function1 tw2PlayingCallback = callback;
                int i6 = TW2PlayingActivity.DEFAULT_INDEX;
                tw2PlayingCallback.invoke(obj);
                break;
        }
    }
}
