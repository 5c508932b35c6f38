/*
 * Reacts to picture-adapter selection changes: mirrors the all-selected state, sets the title, and
 * enables share, delete and more together. Zero selected disables all three at alpha 0.5 and shows
 * the none-selected title. Any positive count enables them at full alpha and shows the count
 * through has_select.
 */
package app.click;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity;
import com.lorvalin.mic.album.adapter.PictureAdapter;

public class PictureSelectionListener implements PictureAdapter.PictureSelectListener {
    public final DangdangliPictureListActivity activity;

    public PictureSelectionListener(DangdangliPictureListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateSelection(int selectedCount, boolean isAllSelected) {
        // Set before the count check, so the all-select button follows isAllSelected even when
        // nothing is selected.
        activity.bindView.layAllSelect.setSelected(isAllSelected);

        if (selectedCount == 0) {
            //未选择任何图片
            activity.getTitleBar().setTitle(R.string.no_select);

            activity.bindView.layShare.setEnabled(false);
            activity.bindView.layShare.setAlpha(0.5f);
            activity.bindView.layDelete.setEnabled(false);
            activity.bindView.layDelete.setAlpha(0.5f);
            activity.bindView.layMore.setEnabled(false);
            activity.bindView.layMore.setAlpha(0.5f);
        } else {
            activity.getTitleBar().setTitle(activity.getString(R.string.has_select, selectedCount));

            activity.bindView.layShare.setEnabled(true);
            activity.bindView.layShare.setAlpha(1f);
            activity.bindView.layDelete.setEnabled(true);
            activity.bindView.layDelete.setAlpha(1f);
            activity.bindView.layMore.setEnabled(true);
            activity.bindView.layMore.setAlpha(1f);
        }
    }
}
