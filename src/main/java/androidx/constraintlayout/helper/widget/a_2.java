/*
 * Tasks of the GalvoLix photo grid and the S1 device screen, picked by id: 2 loads the saved
 * photos into the grid, 6 shows the device as linked.
 */
package androidx.constraintlayout.helper.widget;

import app.galvolix.album.PhotoLoadRunnable;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDeviceBinding;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.xht.activity.DeviceActivity;

public final class a_2 implements Runnable {
    public final Object target;
    public final int id;

    public a_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 2:
                new PhotoLoadRunnable((GalvoLixPhotoLocalFragment) this.target, 0).run();
                return;
            default: {
                DeviceActivity activity = (DeviceActivity) this.target;
                ActivityDeviceBinding binding = activity.getBinding();
                binding.ivWifi.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_wifi_link));
                binding.tvStart.setTextColor(activity.getResources().getColor(R.color.color_9DB6FF));
                binding.tvPhoto.setBackgroundResource(R.drawable.bg_photo_link);
                return;
            }
        }
    }
}
