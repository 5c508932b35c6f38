/*
 * Reacts to video-adapter selection changes: mirrors the all-selected state, sets the title, and
 * enables share, delete and more as a group. With zero selected all three are disabled at alpha
 * 0.5 under the none-selected title. Any positive count enables them at full alpha and puts the
 * count into has_select.
 */
package app.click;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliVideoListActivity;
import com.lorvalin.mic.album.adapter.VideoAdapter;

public class VideoSelectionListener implements VideoAdapter.VideoSelectListener {
    public final DangdangliVideoListActivity activity;

    public VideoSelectionListener(DangdangliVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateSelection(int selectedCount, boolean isAllSelected) {
        // Set before the count check, so the all-select button follows isAllSelected even at zero.
        activity.bindView.layAllSelect.setSelected(isAllSelected);

        if (selectedCount == 0) {
            //未选择任何视频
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
