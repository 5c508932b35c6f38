/*
 * Click listener of the GalteVia test screen, picked by kind: 0 is the back icon, 1 selects the
 * third sample picture (resolution level 3), as its two neighbours do for levels 1 and 2.
 */
package task;

import com.lorvalin.mic.R;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.databinding.ActivityTelescopeTestImpBinding;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

public final class TaskClickListener implements View.OnClickListener {
    public final TelescopeTextImpActivity activity;
    public final int kind;

    public TaskClickListener(TelescopeTextImpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                ActivityTelescopeTestImpBinding binding = activity.getBinding();
                binding.ivResolution0.setSelected(false);
                binding.ivResolution1.setSelected(false);
                binding.ivResolution2.setSelected(true);
                activity.resolutionLevel = 3;
                activity.bitmap = ImageUtils.getBitmap(R.drawable.bg_deal2);
                binding.img.setImageBitmap(activity.bitmap);
        }
    }
}
