/*
 * Adapts a one-argument function to a LiveData Observer, so each observed value is passed straight
 * to that function. The kind ties the instance to one of several screens, but every branch
 * forwards the value unchanged. Only kind 5 routes through M2DownloadActivity.onObservedChange
 * instead of calling invoke directly.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.m2.M2DownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;

public final class ObserverForwarder implements Observer {
    public final int kind;
    /**
     * Called with every observed value; the same instance serves all changes for the observer's
     * lifetime.
     */
    public final ib.l_2 function;

    public ObserverForwarder(ib.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object it) {
        // Kinds 0 to 6 have their own cases, and any other kind, negatives included, takes the
        // default branch, which also forwards the value.
        switch (kind) {
            case 0: {
                ib.l_2 function = this.function;
                int defaultValue = DigitalCamerapPictureAcitivity.DEFAULT_VALUE;
                jb.i_2.i(function, "$tmp0");
                function.invoke(it);
                return;
            }
            case 1: {
                ib.l_2 function2 = this.function;
                int defaultValue2 = GalvoLixVideoFragment.DEFAULT_VALUE;
                jb.i_2.i(function2, "$tmp0");
                function2.invoke(it);
                return;
            }
            case 2: {
                ib.l_2 function3 = this.function;
                int defaultPosition = DsLocalPictureAcitivity.DEFAULT_POSITION;
                jb.i_2.i(function3, "$tmp0");
                function3.invoke(it);
                return;
            }
            case 3: {
                ib.l_2 function4 = this.function;
                int defaultInt = DsVideoActivity.defaultInt;
                jb.i_2.i(function4, "$tmp0");
                function4.invoke(it);
                return;
            }
            case 4: {
                ib.l_2 function5 = this.function;
                int mediaType = DsAlbumPhotoLocalFragment.mediaType;
                jb.i_2.i(function5, "$tmp0");
                function5.invoke(it);
                return;
            }
            case 5: {
                // The forwarding for this kind goes through a static method of M2DownloadActivity
                // that takes the function and the value together, so how that screen reacts is
                // decided there.
                M2DownloadActivity.onObservedChange(this.function, it);
                return;
            }
            case 6: {
                ib.l_2 function7 = this.function;
                int defaultValue6 = MXAlbumIntentActivity.DEFAULT_VALUE;
                jb.i_2.i(function7, "$tmp0");
                function7.invoke(it);
                return;
            }
            default: {
                ib.l_2 function8 = this.function;
                int defaultFlag = MXAlbumPhotoFragment.DEFAULT_FLAG;
                jb.i_2.i(function8, "$tmp0");
                function8.invoke(it);
                return;
            }
        }
    }
}
