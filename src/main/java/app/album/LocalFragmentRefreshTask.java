/*
 * Runnable that reloads a TW2AlbumPhotoLocalFragment's photos, tells its adapter that the whole
 * data set changed, and then toggles select mode. Both type branches run the same three steps, so
 * the type value given does not change the outcome.
 */
package app.album;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocalFragmentRefreshTask implements Runnable {
    public final TW2AlbumPhotoLocalFragment fragment;

    public final int type;

    public LocalFragmentRefreshTask(TW2AlbumPhotoLocalFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TW2AlbumPhotoLocalFragment fragment = this.fragment;
                int i = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The reload runs before the adapter is notified, so the redraw happens after
                // refreshList returns.
                fragment.refreshList();
                RecyclerView.Adapter<?> adapter = fragment.adapter;
                // checkNotNull throws if the fragment has no adapter yet, so this must run only
                // after the adapter is set.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // Select mode is toggled last, after the list has been refreshed.
                fragment.toggleSelectMode();
                return;
            default:
                TW2AlbumPhotoLocalFragment fragment2 = this.fragment;
                int i2 = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                fragment2.refreshList();
                RecyclerView.Adapter<?> adapter2 = fragment2.adapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();
                fragment2.toggleSelectMode();
        }
    }
}
