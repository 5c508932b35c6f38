/*
 * Mirrors the video adapter's selection state onto the video list screen. Each change updates the
 * select-all toggle, the title, and the enabled state and opacity of the share, delete and more
 * buttons. The activity's bindView must be an ActivityVideoWyjListBinding.
 */
package app.media.ui;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityVideoWyjListBinding;
import com.lorvalin.mic.telescope.activity.photo.DangdangliVideoListActivity;
import com.lorvalin.mic.telescope.adapter.album.VideoNewAdapter;

public class VideoSelectionListener implements VideoNewAdapter.VideoSelectChangeListener {

    public final DangdangliVideoListActivity activity;

    public VideoSelectionListener(DangdangliVideoListActivity activity) {
        this.activity = activity;
    }

    public void onSelectChanged(int selectedNum, boolean isAllSelected) {
        ((ActivityVideoWyjListBinding) activity.bindView).layAllSelect.setSelected(isAllSelected);
        int size = activity.items.size();
        int size2 = activity.adapterData.size();
        if (selectedNum == 0) {
            // The title size of 20 is set only in this branch and the other branch never resets
            // it, so it stays at 20 afterwards.
            activity.getTitleBar().setTitle(R.string.still_select);
            activity.getTitleBar().setTitleSize(20);
            activity.getTitleBar().setTitleColor(R.color.color_title);
            ((ActivityVideoWyjListBinding) activity.bindView).layShare.setEnabled(false);
            ((ActivityVideoWyjListBinding) activity.bindView).layShare.setAlpha(0.50f);
            ((ActivityVideoWyjListBinding) activity.bindView).layDelete.setEnabled(false);
            ((ActivityVideoWyjListBinding) activity.bindView).layDelete.setAlpha((float) 0.50);
            ((ActivityVideoWyjListBinding) activity.bindView).layMore.setEnabled(false);
            ((ActivityVideoWyjListBinding) activity.bindView).layMore.setAlpha(0.50f);
        } else {
            // For example, 2 selected videos fill already_selected with 2, and all three buttons
            // become usable at full opacity.
            activity.getTitleBar().setTitle(activity.getString(R.string.already_selected, selectedNum));
            ((ActivityVideoWyjListBinding) activity.bindView).layShare.setEnabled(true);
            ((ActivityVideoWyjListBinding) activity.bindView).layShare.setAlpha((float) 1);
            ((ActivityVideoWyjListBinding) activity.bindView).layDelete.setEnabled(true);
            ((ActivityVideoWyjListBinding) activity.bindView).layDelete.setAlpha((float) 1);
            ((ActivityVideoWyjListBinding) activity.bindView).layMore.setEnabled(true);
            ((ActivityVideoWyjListBinding) activity.bindView).layMore.setAlpha((float) 1);
        }
        // Runs whatever the count, resolving the color resource into an actual color value and
        // applying it to the center text after the title changes.
        activity.getTitleBar().getCenterText().setTextColor(ContextCompat.getColor(activity, R.color.color_title));
    }
}
