/*
 * Parses the JieLi device's file-list text (DeviceRepository.pendingPayload, a JSON object whose
 * "file_list" array holds one object per file) into the repository's lists: all files, newest
 * first, and the pictures and videos among them. Reports true to the listener, or false when the
 * text is not such a list.
 */
package media;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.media2.CompletionCallback;
import app.media2.DeviceRepository;
import app.media2.FileEntry;
import app.media2.FileUtils;

public class DeviceLoadTask implements Runnable {
    public final DeviceRepository repository;
    public final CompletionCallback listener;

    public DeviceLoadTask(DeviceRepository repository, CompletionCallback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<FileEntry> files = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(DeviceRepository.pendingPayload).getJSONArray("file_list");
            for (int i = 0; i < array.length(); i++) {
                FileEntry entry = DeviceRepository.parseEntry(array.getJSONObject(i).toString());
                if (entry != null && entry.valid) files.add(entry);
            }
        } catch (JSONException | NullPointerException e) {
            listener.onCompleted(Boolean.FALSE);
            return;
        }
        FileUtils.sortByTime(files);
        synchronized (repository.mediaFiles) {
            repository.mediaFiles.clear();
            repository.picFiles.clear();
            repository.videoFiles.clear();
            for (FileEntry entry : files) {
                repository.mediaFiles.add(entry);
                (entry.fileType == 1 ? repository.picFiles : repository.videoFiles).add(entry);
            }
        }
        listener.onCompleted(Boolean.TRUE);
    }
}
