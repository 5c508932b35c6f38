/*
 * Handles the outcome of a file-list request for the activity. On success it loads, sorts and
 * thumbnails the device files; otherwise it only closes notifyDialog.
 */
package playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.m2.model.BaseDialogFragment;

import java.util.List;

import app.media2.CompletionCallback;
import app.media2.DeviceRepository;
import app.media2.FileEntry;
import app.media2.FileUtils;

public class PlaybackResultListener implements CompletionCallback {

    public final PlaybackActivity activity;

    public PlaybackResultListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override public void onCompleted(Object object) {
        // The result must be a Boolean, and only true goes on to read the list from
        // DeviceRepository.
        if (((Boolean) object).booleanValue()) {
            activity.mediaList = DeviceRepository.getInstance().getFileList();
            List<FileEntry> list = activity.mediaList;
            // With no files there is nothing to show, so the dialog is dismissed if it is showing.
            if (list == null || list.size() <= 0) {
                BaseDialogFragment notifyDialog = activity.notifyDialog;
                if (notifyDialog != null && notifyDialog.isShowing()) {
                    notifyDialog.dismiss();
                }
            } else {
                FileUtils.sortByTime(activity.mediaList);
                // Only the first ten entries after sorting get thumbnails: 25 files give
                // subList(0, 10) and 4 files give subList(0, 4).
                activity.generateThumbnails(activity.mediaList.
                        subList(0, Math.min(activity.mediaList.size(), 10)));
            }
        } else {
            BaseDialogFragment notifyDialog = activity.notifyDialog;
            if (notifyDialog != null && notifyDialog.isShowing()) {
                notifyDialog.dismiss();
            }
        }
    }
}
