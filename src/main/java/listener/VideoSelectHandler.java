/*
 * Keeps the S1 video list screen in step with its adapter's selection: the adapter reports a
 * count and an all-selected flag, mirrored onto the title, the select-all toggle and the share and
 * delete buttons. The adapter also reads activity to open a video and to enter edit mode.
 */
package listener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityVideoListXhtBinding;
import com.lorvalin.mic.xht.activity.photo.DangdangliVideoListXtActivity;
import com.lorvalin.mic.xht.adapter.VideoNewAdapter;

public class VideoSelectHandler implements VideoNewAdapter.VideoSelectListener {

    public final DangdangliVideoListXtActivity activity;

    public VideoSelectHandler(DangdangliVideoListXtActivity activity) {
        this.activity = activity;
    }

    public void onSelectionChanged(int selectedNum, boolean isAllSelected) {
        ActivityVideoListXhtBinding binding = (ActivityVideoListXhtBinding) activity.binding;
        binding.layAllSelect.setSelected(isAllSelected);
        // With nothing selected, share and delete are disabled and dimmed to half opacity.
        if (selectedNum == 0) {
            activity.getTitleBar2().setTitle(R.string.select_none);
            binding.layShare.setEnabled(false);
            binding.layShare.setAlpha(0.5f);
            binding.layDelete.setEnabled(false);
            binding.layDelete.setAlpha(0.5f);
        } else {
            activity.getTitleBar2().setTitle(activity.getString(R.string.already_selected, selectedNum));
            binding.layShare.setEnabled(true);
            binding.layShare.setAlpha(1f);
            binding.layDelete.setEnabled(true);
            binding.layDelete.setAlpha(1f);
        }
    }
}
