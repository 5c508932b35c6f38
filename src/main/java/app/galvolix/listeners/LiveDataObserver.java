/*
 * Adapts a Kotlin Function1 to a LiveData Observer: every changed value is handed to the wrapped
 * function, and the id picked at construction only decides which branch does the handing. Most
 * branches invoke the function directly after a null check on it. The function and id are final,
 * so one observer always routes the same way.
 */
package app.galvolix.listeners;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.ds.activity.DsAlbumLocalActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumLocalActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    public final int id;
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 to 8 have their own branch; any other id, negative or 9 and above, takes the
        // default branch, which behaves like the direct cases.
        switch (id) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The value is passed on as received, with no cast, so the function must accept
                // whatever type the observed LiveData emits.
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = this.function;
                int i = DsAlbumLocalActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = this.function;
                int i = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                // The M2 album screen's observer: the value goes to its function as given.
                this.function.invoke(obj);
                return;
            }
            case 4: {
                // Likewise for the M2 local video list screen.
                this.function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = this.function;
                int i = MXDownloadActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                Function1 function = this.function;
                int i = MXAlbumVideoLocalFragment.REQUEST_CODE_MANAGE_STORAGE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }

    }

    /**
     * The argument order is function then id, the reverse of the field order; for example new
     * LiveDataObserver(f, 4) routes through invokeCallback.
     */
    public LiveDataObserver(Function1 function, int id) {
        this.id = id;
        this.function = function;
    }
}
