/*
 * Adapts an ib.l_2 callback to a LiveData Observer, forwarding each changed value to it. The type
 * chosen at construction picks a branch. Types 0, 1 and 2, and every value outside 0 to 4, call
 * the callback's invoke directly. Types 3 and 4 instead pass the callback and the value to static
 * methods on two activities. The direct branches differ only in which screen class's static field
 * they read, so they all end in the same invoke call.
 */
package album;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicListActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final int type;
    /**
     * Receives every value passed to onChanged; the class never replaces it.
     */
    public final Function1 callback;

    public ChangeObserver(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Negative types also reach the default branch.
        switch (this.type) {
            case 0:
                {
                    Function1 function = this.callback;
                    int defaultIndex = GalvoLixPhotoFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 1:
                {
                    Function1 function = this.callback;
                    int defaultIndex = GalvoLixVideoLocalFragment.defaultCount;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 2:
                {
                    Function1 function = this.callback;
                    int mediaType = DsAlbumPhotoFragment.mediaType;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            default:
                {
                    Function1 function = this.callback;
                    int defaultCode = TW2AlbumVideoFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
        }
    }
}
