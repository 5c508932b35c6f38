/*
 * Kotlin function object that reacts to CommonEvent messages for a TW2AlbumVideoFragment. A
 * ds_video_delete2 message schedules a TaskRunnable on the list view to run 500 ms later. A
 * DOWMLOAD_SUC_ALL message forces edit mode on and then toggles it. Other messages are ignored,
 * and Unit is always returned.
 */
package app.album;

import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import app.telescope.handlers.SurfaceTask;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoDeleteEventHandler extends Lambda implements Function1 {
    public final TW2AlbumVideoFragment fragment;

    public VideoDeleteEventHandler(TW2AlbumVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o1) {
        CommonEvent commonEvent = (CommonEvent) o1;
        // A null event throws NullPointerException before any message is read.
        Objects.requireNonNull(commonEvent);
        String str = commonEvent.getMessage();

        // areEqual accepts null, so an event whose message is null matches neither branch.
        if (Intrinsics.areEqual(str, "ds_video_delete2")) {
            // The work is posted to rv with a 500 ms delay, so it runs after this call returns, on
            // the view's thread.
            BaseFragmentChild baseFragment = fragment;
            int i = TW2AlbumVideoFragment.defaultCode;
            ((FragmentDsPhotoBinding) baseFragment.binding).rv.postDelayed(new SurfaceTask(5, commonEvent, fragment), 500);
        } else if (Intrinsics.areEqual(str, "DOWMLOAD_SUC_ALL")) {
            // editMode is set to true right before toggleEditMode, so the toggle always starts
            // from edit mode.
            fragment.editMode = true;
            fragment.toggleEditMode();
        }

        return Unit.INSTANCE;
    }
}
