/*
 * Adapts a one-argument function to a LiveData Observer, so each observed value is passed straight
 * to that function. The kind ties the instance to one of several screens, but every branch
 * forwards the value unchanged.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverForwarder implements Observer {
    public final int kind;
    /**
     * Called with every observed value; the same instance serves all changes for the observer's
     * lifetime.
     */
    public final Function1 function;

    public ObserverForwarder(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object it) {
        // Kinds 0 to 6 have their own cases, and any other kind, negatives included, takes the
        // default branch, which also forwards the value.
        switch (kind) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(it);
                return;
            }
            case 1: {
                Function1 function2 = this.function;
                int defaultValue2 = GalvoLixVideoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(it);
                return;
            }
            case 2: {
                Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(it);
                return;
            }
            case 3: {
                Function1 function4 = this.function;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(it);
                return;
            }
            case 4: {
                Function1 function5 = this.function;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                function5.invoke(it);
                return;
            }
            case 5: {
                // The M2 download screen's observer: the value goes to its function like the
                // other kinds.
                this.function.invoke(it);
                return;
            }
            case 6: {
                Function1 function7 = this.function;
                Intrinsics.checkNotNullParameter(function7, "$tmp0");
                function7.invoke(it);
                return;
            }
            default: {
                Function1 function8 = this.function;
                Intrinsics.checkNotNullParameter(function8, "$tmp0");
                function8.invoke(it);
                return;
            }
        }
    }
}
