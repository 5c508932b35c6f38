/*
 * LiveData Observer that forwards every changed value to a stored Function1, with the route chosen
 * by the constructor int. Values 0, 1 and 2 call the function directly with the value. 3 and every
 * other value hand the function and value to the static invokeCallback helpers on
 * M2GPCamVideoListActivity and M2LocalPictureListActivity respectively.
 */
package app.galvolix.listeners;

import androidx.lifecycle.Observer;

import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoListActivity;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * 观察live数据变更事件派遣器
 */
public final class LiveDataObserverDispatcher implements Observer {

    public final int switching_field;
    /**
     * Receives whatever onChanged gets, including null, since the value is passed through with no
     * check or cast.
     */
    public final Function1 listener;

    public LiveDataObserverDispatcher(Function1 callback, int pageType) {
        switching_field = pageType;
        listener = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (switching_field) {
            // Cases 0 to 2 run the same forwarding steps.
            case 0: {
                Function1 callback = listener;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 1: {
                Function1 callback = listener;
                int i = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 2: {
                Function1 callback = listener;
                int i = DsAlbumVideoFragment.initialPosition;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 3:
                M2GPCamVideoListActivity.invokeCallback(listener, obj);
                break;
            // Any value outside 0 to 3 lands here, not only 4.
            default:
                M2LocalPictureListActivity.invokeCallback(listener, obj);
                break;
        }
    }
}
