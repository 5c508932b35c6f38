/*
 * Keeps the picture list screen in step with the adapter's selection. The adapter reports a count
 * and an all-selected flag, and this listener mirrors them onto the title, the select-all toggle
 * and the share and delete buttons. The activity's bindView must be an ActivityPictureListBinding,
 * or the casts fail.
 */
package app.media.ui;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureListActivity;
import com.lorvalin.mic.telescope.adapter.album.PictureNewAdapter;

/**
 * 图片列表页面选中的 监听事件
 */
public class PictureSelectionListener implements PictureNewAdapter.PictureSelectChangeListener {

    public final DangdangliPictureListActivity activity;

    public PictureSelectionListener(DangdangliPictureListActivity activity) {
        this.activity = activity;
    }

    public void onSelectChanged(int selectedNum, boolean isAllSelected) {
        ((ActivityPictureListBinding) activity.bindView).layAllSelect.setSelected(isAllSelected);
        // With nothing selected, share and delete are disabled and dimmed to half opacity, so
        // neither can run on an empty selection.
        if (selectedNum == 0) {
            activity.getTitleBar().setTitle(R.string.still_select);
            ((ActivityPictureListBinding) activity.bindView).layShare.setEnabled(false);
            ((ActivityPictureListBinding) activity.bindView).layShare.setAlpha(0.50f);
            ((ActivityPictureListBinding) activity.bindView).layDelete.setEnabled(false);
            ((ActivityPictureListBinding) activity.bindView).layDelete.setAlpha((float) 0.50);
        } else {
            // For example, 3 selected fills already_selected with 3, and both buttons return to
            // full opacity.
            activity.getTitleBar().setTitle(activity.getString(R.string.already_selected, selectedNum));
            ((ActivityPictureListBinding) activity.bindView).layShare.setEnabled(true);
            ((ActivityPictureListBinding) activity.bindView).layShare.setAlpha((float) 1);
            ((ActivityPictureListBinding) activity.bindView).layDelete.setEnabled(true);
            ((ActivityPictureListBinding) activity.bindView).layDelete.setAlpha((float) 1);
        }
    }
}
