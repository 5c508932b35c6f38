/*
 * The JieLi device's media files as last listed: all entries, and the pictures and videos among
 * them. One instance for the app. pendingPayload carries a list text from the HTTP answer to the
 * thread that parses it.
 */
package app.media2;

import java.util.ArrayList;
import java.util.List;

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
}
