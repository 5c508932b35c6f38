/*
 * Kotlin one-argument function that watches CommonEvent values for the local video album fragment.
 * On the "ds_video_delete2_local" event it schedules a DispatchRunnable holding that event on the
 * list view, and it always returns Unit.
 */
package app.album2;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.media.DispatchRunnable;

public final class LocalVideoDeleteEventHandler extends Lambda implements Function1 {
    public final DsAlbumVideoLocalFragment fragment;

    @Override
    public Object invoke(Object object) {
        // All other events are ignored. The matching event is handled 500 ms later on rv, not
        // inside this call.
        if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage((CommonEvent) object, "ds_video_delete2_local")) {
            int initialPosition = DsAlbumVideoLocalFragment.initialPosition;
            ((FragmentDsPhotoBinding) this.fragment.binding).rv.postDelayed(new DispatchRunnable(this.fragment, (CommonEvent) object, 2), 500L);
        }
        return Unit.INSTANCE;
    }

    public LocalVideoDeleteEventHandler(DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment) {
        super(1);
        this.fragment = dsAlbumVideoLocalFragment;
    }
}
