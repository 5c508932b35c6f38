/*
 * The JieLi device's media files as last listed: all entries, and the pictures and videos among
 * them. One instance for the app. pendingPayload carries a list text from the HTTP answer to the
 * thread that parses it.
 */
package app.media2;

import android.text.TextUtils;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import media.DeviceLoadTask;

public class DeviceRepository {
    private static final DeviceRepository INSTANCE = new DeviceRepository();

    public static String pendingPayload;

    public final List<FileEntry> mediaFiles = new ArrayList<>();
    public final List<FileEntry> picFiles = new ArrayList<>();
    public final List<FileEntry> videoFiles = new ArrayList<>();

    public static DeviceRepository getInstance() {
        return INSTANCE;
    }

    public List<FileEntry> getFileList() {
        synchronized (mediaFiles) {
            return new ArrayList<>(mediaFiles);
        }
    }

    /**
     * One file as the device describes it (a file-list item, or the desc of a VIDEO_FINISH
     * notification): f path, t record time yyyyMMddHHmmss, w and h picture size. The camera is
     * the rear one ("1") for paths under /DCIM/2. Null when the text is no JSON object; valid
     * only with a path of a picture or video and a readable time.
     */
    public static FileEntry parseEntry(String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
        FileEntry entry = new FileEntry();
        entry.path = object.optString("f");
        entry.fileName = entry.path.substring(entry.path.lastIndexOf("/") + 1);
        entry.type = entry.fileName.substring(entry.fileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        entry.fileType = FileUtils.getFileType(entry.fileName);
        entry.cameraFlag = String.valueOf(FileUtils.isDcimPath(entry.path));
        entry.width = object.optInt("w");
        entry.height = object.optInt("h");
        entry.recordTime = object.optString("t");
        try {
            Calendar time = Calendar.getInstance();
            time.setTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(entry.recordTime));
            entry.time = time;
        } catch (ParseException e) {
            entry.time = null;
        }
        entry.valid = !TextUtils.isEmpty(entry.path) && entry.fileType != 0 && entry.time != null;
        return entry;
    }

    /** Parses pendingPayload into the lists, on a new thread when background is set, and reports to listener. */
    public void loadVideoList(CompletionCallback listener, Boolean background) {
        if (background) {
            new Thread(new DeviceLoadTask(this, listener)).start();
        } else {
            new DeviceLoadTask(this, listener).run();
        }
    }
}
