// Stand-in for the DDL-MX web device: its HTTP server on port 8082 (link check, file lists, files, delete, live page), on 127.0.0.1.
package peer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import peer.NovatekPeer.CardFile;

/**
 * A test starts it on the port the app uses (new MxPeer(8082)). /wifiIsLink answers ip, the
 * address the app then keeps as MX_IP. //download/imageList and //download/videoList answer
 * {"LIST":{"ALLFile":[{"File":{NAME,FPATH,SIZE,TIME,ATTR,TIMECODE}}..]}}; //download/<name>,
 * //download/video/<name> and //download/thumbnail/<name without extension>.jpg serve files;
 * //delete/imageList and //delete/videoList remove the files named in their dangdangli
 * parameters (a file entry's text with NAME='..', or a bare name) and answer the removed entries
 * as a JSON list. / is the live page, showing /live.jpg.
 */
public class MxPeer extends HttpPeer {
    public static final int PORT = 8082;
    public final List<CardFile> images = new ArrayList<>(), videos = new ArrayList<>();
    public volatile String ip = "127.0.0.1";

    public MxPeer(int port) throws IOException {
        super(port);
        images.add(new CardFile("IMG_0001.jpg", DevicePeer.sampleJpeg(320, 240, 1), "2025/01/01 12:01:00"));
        images.add(new CardFile("IMG_0002.jpg", DevicePeer.sampleJpeg(320, 240, 2), "2025/01/01 12:02:00"));
        videos.add(new CardFile("VID_0003.mp4", sampleMp4(3), "2025/01/01 12:03:00"));
    }

    @Override
    protected Reply handle(Request request) {
        String path = decode(request.path).replaceAll("^/+", "/");
        synchronized (this) {
            switch (path) {
                case "/wifiIsLink":
                    return Reply.text("text/plain", ip);
                case "/download/imageList":
                    return Reply.text("application/json", list(images).toString());
                case "/download/videoList":
                    return Reply.text("application/json", list(videos).toString());
                case "/delete/imageList":
                    return Reply.text("application/json", delete(images, request.params("dangdangli")).toString());
                case "/delete/videoList":
                    return Reply.text("application/json", delete(videos, request.params("dangdangli")).toString());
                case "/":
                    return Reply.text("text/html", "<html><body><img src=\"/live.jpg\"></body></html>");
                case "/live.jpg":
                    return new Reply(200, "image/jpeg", DevicePeer.sampleJpeg(320, 240, (int) (System.currentTimeMillis() / 1000)));
                default:
            }
            if (path.startsWith("/download/thumbnail/")) {
                String base = path.substring("/download/thumbnail/".length()).replaceAll("\\.jpg$", "");
                for (CardFile f : videos) {
                    if (f.name().startsWith(base + ".")) return new Reply(200, "image/jpeg", DevicePeer.sampleJpeg(160, 120, videos.indexOf(f)));
                }
                return Reply.notFound();
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            for (CardFile f : path.startsWith("/download/video/") ? videos : concat()) {
                if (f.name().equals(name)) return new Reply(200, videos.contains(f) ? "video/mp4" : "image/jpeg", f.content);
            }
            return Reply.notFound();
        }
    }

    private List<CardFile> concat() {
        List<CardFile> all = new ArrayList<>(images);
        all.addAll(videos);
        return all;
    }

    private static JsonObject entry(CardFile f) {
        JsonObject file = new JsonObject();
        file.addProperty("NAME", f.name());
        file.addProperty("FPATH", f.name());
        file.addProperty("SIZE", String.valueOf(f.content.length));
        file.addProperty("TIME", f.time);
        file.addProperty("ATTR", "32");
        file.addProperty("TIMECODE", "0");
        JsonObject entry = new JsonObject();
        entry.add("File", file);
        return entry;
    }

    private static JsonObject list(List<CardFile> files) {
        JsonArray all = new JsonArray();
        for (CardFile f : files) all.add(entry(f));
        JsonObject list = new JsonObject();
        list.add("ALLFile", all);
        JsonObject bean = new JsonObject();
        bean.add("LIST", list);
        return bean;
    }

    private static JsonArray delete(List<CardFile> files, List<String> values) {
        JsonArray removed = new JsonArray();
        for (String v : values) {
            int at = v.indexOf("NAME='");
            String name = at < 0 ? v : v.substring(at + 6, v.indexOf('\'', at + 6));
            files.removeIf(f -> {
                if (!f.name().equals(name)) return false;
                removed.add(entry(f));
                return true;
            });
        }
        return removed;
    }
}
