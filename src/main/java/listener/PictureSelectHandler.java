/*
 * Keeps the S1 picture list screen in step with its adapter's selection: the adapter reports a
 * count and an all-selected flag, mirrored onto the title, the select-all toggle and the share and
 * delete buttons. The adapter also reads activity to open a picture and to enter edit mode.
 */
package listener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityPictureListXhtBinding;
import com.lorvalin.mic.xht.activity.photo.DangdangliPictureListXhtActivity;
import com.lorvalin.mic.xht.adapter.PictureNewAdapter;

public class PictureSelectHandler implements PictureNewAdapter.PictureSelectListener {

    public final DangdangliPictureListXhtActivity activity;

    public PictureSelectHandler(DangdangliPictureListXhtActivity activity) {
        this.activity = activity;
    }

    public void onSelectionChanged(int selectedNum, boolean isAllSelected) {
        ActivityPictureListXhtBinding binding = (ActivityPictureListXhtBinding) activity.binding;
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
