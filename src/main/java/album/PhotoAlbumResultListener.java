/*
 * Result of the confirm dialogs that AlbumPhotoClickListener opens on the remote MX photo album.
 * Action 1 downloads the selected photos through the adapter, as the fragment's download button
 * does; action 0 deletes them on the device through ActivityResultHandler kind 8, as its delete
 * button does.
 */
package album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;
import app.callback3.ActivityResultHandler;

public final class PhotoAlbumResultListener implements ResultCallback<Object> {
    public final MXAlbumPhotoFragment fragment;
    public final int action;

    public PhotoAlbumResultListener(MXAlbumPhotoFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onResult(Object result) {
        if (action == 1) {
            MXPhotoAdapter adapter = fragment.photoAdapter;
            List<M2VideoBean.LIST.ALLFile> files = new ArrayList<>();
            for (int i = 0; i < adapter.selectedItems.size(); i++) {
                files.add(adapter.selectedItems.valueAt(i));
            }
            adapter.downLoad(fragment.requireActivity(), files);
        } else {
            new ActivityResultHandler(fragment, 8).onResult(result);
        }
    }
}
