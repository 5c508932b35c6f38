/*
 * A one-argument Kotlin function that, for a matching CommonEvent, schedules an ActionRunnable on
 * the fragment's rv view 500 ms later, and always returns Unit.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;

import album.ActionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VideoDeleteEventHandler extends Lambda implements Function1 {
    public final GalvoLixVideoLocalFragment fragment;

    @Override
    public Object invoke(Object o) {
        CommonEvent event = (CommonEvent) o;
        // Proceeds only when androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage returns true for the event
        // and the key "galvolix_video_delete2_local"; other events are ignored.
        if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(event, "galvolix_video_delete2_local")) {
            BaseFragmentChild baseFragment = this.fragment;
            ((FragmentGalvolixAlbumBinding) baseFragment.binding).rv.postDelayed(new ActionRunnable(baseFragment,
                    event, 2), 500L);
        }

        return Unit.INSTANCE;
    }

    public VideoDeleteEventHandler(GalvoLixVideoLocalFragment fragment) {
        // The 1 passed to Lambda matches the single argument that invoke takes.
        super(1);
        this.fragment = fragment;
    }
}
