package com.lorvalin.mic.m2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import java.util.ArrayList;
import java.util.List;

import peer.NovatekPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** DDL-M2 card album lists: a photo tile opens the photo; select mode and the bar delete on the card.
 *  (Own class, so its own process: the download folders are fixed by the first test that loads Constant.) */
@RunWith(RobolectricTestRunner.class)
public class M2CardListTest {
    private NovatekPeer peer;

    @Before
    public void startCamera() throws Exception {
        peer = M2Device.open(() -> new NovatekPeer(80));
        peer.root = "CARDV";
    }

    @After
    public void stopCamera() throws Exception {
        if (peer != null) peer.close();
    }

    @Test
    public void photoListTileOpensThePhotoAndSelectAllDeleteRemovesThemFromTheCard() {
        M2AlbumActivity album = M2Device.browse();
        album.getBinding().layRoot2.performClick();
        M2PictureListActivity list = Robolectric.buildActivity(M2PictureListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((ActivityPictureListBinding) list.bindView).rvPicture;
        M2Device.await(() -> M2Device.tiles(grid, R.id.layRoot).size() == 2);
        List<M2VideoBean.LIST.ALLFile> photos = new ArrayList<>(M2FileManager.Companion.getInstance().getPicFileData());
        M2Device.tiles(grid, R.id.layRoot).get(0).performClick();
        assertEquals(M2PictureActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        M2Device.tiles(grid, R.id.layRoot).get(0).performLongClick(); // select mode, one photo
        list.findViewById(R.id.lay_all_select).performClick();
        list.findViewById(R.id.lay_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        for (M2VideoBean.LIST.ALLFile photo : photos) {
            M2Device.await(() -> peer.find("/CARDV/PHOTO/" + photo.getFile().getNAME()) == null);
        }
    }

    @Test
    public void videoListSelectDeleteRemovesTheMovieFromTheCard() {
        M2AlbumActivity album = M2Device.browse();
        album.getBinding().layRoot.performClick();
        M2Device.await(() -> shadowOf(album).peekNextStartedActivity() != null);
        M2VideoListActivity list = Robolectric.buildActivity(M2VideoListActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView grid = ((ActivityVideoListBinding) list.bindView).rvVideo;
        M2Device.await(() -> M2Device.tiles(grid, R.id.lay_root).size() == 1);
        String name = M2FileManager.Companion.getInstance().getVideoFileData().get(0).getFile().getNAME();
        M2Device.tiles(grid, R.id.lay_root).get(0).performLongClick(); // select mode, the movie selected
        list.findViewById(R.id.lay_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv).performClick();
        M2Device.await(() -> peer.find("/CARDV/MOVIE/" + name) == null);
    }
}
