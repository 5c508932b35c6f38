/*
 * Kotlin function object that listens for CommonEvent messages for a TW2AlbumVideoLocalFragment
 * and returns Unit for every event. When the a_2.i check on the event and "ds_video_delete2_local"
 * returns true, it posts a runnable carrying the fragment and the event to the list view, to run
 * 500 ms later. All other events do nothing.
 */
package app.album;

import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocalVideoDeleteEventHandler extends Lambda implements Function1 {
    public final TW2AlbumVideoLocalFragment fragment;

    public LocalVideoDeleteEventHandler(TW2AlbumVideoLocalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1) {
        CommonEvent commonEvent = (CommonEvent) o1;
        if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(commonEvent, "ds_video_delete2_local")) {
            // The runnable is posted to rv with a 500 ms delay, so it runs later on the view's
            // thread rather than inside this call.
            BaseFragmentChild baseFragment = fragment;
            int i = TW2AlbumVideoLocalFragment.defaultCode;
            ((FragmentDsPhotoBinding) baseFragment.binding).rv.postDelayed(new cn.jzvd.VideoDeletedTask(baseFragment, commonEvent, 5), 500);
        }

        return Unit.INSTANCE;
    }
}
