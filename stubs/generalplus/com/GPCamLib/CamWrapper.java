// Stand-in for the GeneralPlus GPCam SDK: a command channel to a GPCam device (GPCamPeer) over a line protocol.
package generalplus.com.GPCamLib;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * GPCamConnectToDevice opens the link; GPCamGetStatus is then 1 (connecting), 2 (connected), 3
 * (failed) or 10 (link lost). The GPCamSend* commands run one at a time on a worker thread and
 * report to the view handler as message 0 with a Bundle: CmdIndex, CmdType (2 done, 3 error with a
 * 16-bit code in Data), CmdMode (0 general, 3 playback), CmdID, DataSize and Data. In playback
 * mode ID 2 gives the file count, 3 a range of files whose name, size and time are then read with
 * GPCamGetFileName/Size/Time, 4 a thumbnail saved under the download path, 5 a downloaded file
 * (progress, then 1 and its path) and 8 a deleted file. Each request is one line; the device
 * answers "OK [fields]" (with that many bytes after it for THUMB and RAW) or "ERR".
 */
public class CamWrapper {
    public static String COMMAND_URL = "192.168.10.1";
    public static String SaveFileToDevicePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/GPCam/";
    public static String SaveFileToDevicePathVide = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/GPCam/";
    public static String SaveFileToDevicePathVideThumbnail = SaveFileToDevicePathVide + "Thumbnail/";
    private static final int MODE_GENERAL = 0, MODE_PLAYBACK = 3;
    private static final int ERROR_NO_DEVICE = 65535, ERROR_BAD_FILE = 65528;
    private static CamWrapper instance;

    private final LinkedBlockingDeque<int[]> commands = new LinkedBlockingDeque<>();
    private final List<String[]> files = new ArrayList<>();
    private final Map<Character, String[]> nameMapping = new HashMap<>();
    private volatile Socket socket;
    private InputStream in;
    private OutputStream out;
    private volatile int status = 0;
    private volatile Handler viewHandler;
    private final List<Bundle> pending = new ArrayList<>();
    private String downloadPath = "";
    private String mapping = "";
    private int nextIndex;

    public CamWrapper() {
        synchronized (CamWrapper.class) {
            if (instance == null) instance = this;
        }
        Thread worker = new Thread(this::work, "CamWrapper");
        worker.setDaemon(true);
        worker.start();
    }

    public static synchronized CamWrapper getComWrapperInstance() {
        if (instance == null) new CamWrapper();
        return instance;
    }

    /** Reports made while no screen had set its handler wait and go to the next one set. */
    public void SetViewHandler(Handler handler, int kind) {
        synchronized (pending) {
            viewHandler = handler;
            if (handler == null) return;
            for (Bundle b : pending) {
                Message msg = handler.obtainMessage(0);
                msg.setData(b);
                handler.sendMessage(msg);
            }
            pending.clear();
        }
    }

    public void SetGPCamSetDownloadPath(String path) {
        downloadPath = path == null ? "" : path;
    }

    /** Starts connecting to host:port; the outcome shows in GPCamGetStatus. */
    public int GPCamConnectToDevice(String host, int port) {
        GPCamDisconnect();
        status = 1;
        Thread connect = new Thread(() -> {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(host, port), 3000);
                synchronized (this) {
                    socket = s;
                    in = s.getInputStream();
                    out = s.getOutputStream();
                }
                status = 2;
            } catch (IOException e) {
                status = 3;
            }
        }, "CamWrapper-connect");
        connect.setDaemon(true);
        connect.start();
        return 0;
    }

    public int GPCamGetStatus() {
        return status;
    }

    public synchronized void GPCamDisconnect() {
        commands.clear();
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        status = 0;
    }

    /** Names are mapped by their first letter: "J=PICT,jpg" makes "J0001" into "PICT0001.jpg". */
    public void GPCamSetFileNameMapping(String mapping) {
        this.mapping = mapping == null ? "" : mapping;
    }

    public void GPCamCheckFileMapping() {
        nameMapping.clear();
        for (String rule : mapping.split(";")) {
            String[] kv = rule.split("=");
            if (kv.length == 2 && kv[0].length() == 1 && kv[1].contains(",")) nameMapping.put(kv[0].charAt(0), kv[1].split(","));
        }
    }

    private String mapName(String name) {
        String[] m = name.isEmpty() || name.contains(".") ? null : nameMapping.get(name.charAt(0));
        return m == null ? name : m[0] + name.substring(1) + "." + m[1];
    }

    public void GPCamClearCommandQueue() {
        commands.clear();
    }

    /** Drops the queued command with that index. */
    public void GPCamAbort(int cmdIndex) {
        commands.removeIf(c -> c[0] == cmdIndex);
    }

    private synchronized int queue(int mode, int id, int arg) {
        int index = ++nextIndex;
        commands.add(new int[]{index, mode, id, arg});
        return index;
    }

    public int GPCamSendSetMode(int mode) {
        return queue(MODE_GENERAL, 0, mode);
    }

    public int GPCamSendGetStatus() {
        return queue(MODE_GENERAL, 1, 0);
    }

    public int GPCamSendRestartStreaming() {
        return queue(MODE_GENERAL, 2, 0);
    }

    public int GPCamSendStartPlayback(int file) {
        return queue(MODE_PLAYBACK, 0, file);
    }

    public int GPCamSendStopPlayback() {
        return queue(MODE_PLAYBACK, 1, 0);
    }

    public int GPCamSendGetFullFileList() {
        return queue(MODE_PLAYBACK, 2, 0);
    }

    public int GPCamSendGetFileThumbnail(int file) {
        return queue(MODE_PLAYBACK, 4, file);
    }

    public int GPCamSendGetFileRawdata(int file) {
        return queue(MODE_PLAYBACK, 5, file);
    }

    public int GPCamSendDeleteFile(int file) {
        return queue(MODE_PLAYBACK, 8, file);
    }

    /** The whole list comes at once, so no file needs a further list request. */
    public boolean getIsNewFile() {
        return false;
    }

    public void GPCamSetNextPlaybackFileListIndex(int file) {
    }

    /** file when its details are known, else -1. */
    public synchronized int GPCamGetFileIndex(int file) {
        return file >= 0 && file < files.size() ? file : -1;
    }

    public synchronized String GPCamGetFileName(int file) {
        return GPCamGetFileIndex(file) < 0 ? null : mapName(files.get(file)[0]);
    }

    public synchronized long GPCamGetFileSize(int file) {
        return GPCamGetFileIndex(file) < 0 ? 0 : Long.parseLong(files.get(file)[1]);
    }

    /** Fills time with year (two digits), month, day, hour, minute, second. */
    public synchronized void GPCamGetFileTime(int file, byte[] time) {
        if (GPCamGetFileIndex(file) < 0) return;
        String t = files.get(file)[2];
        for (int i = 0; i < 6 && i < time.length; i++) time[i] = (byte) Integer.parseInt(t.substring(2 * i, 2 * i + 2));
    }

    private void work() {
        while (true) {
            int[] c;
            try {
                c = commands.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                run(c[0], c[1], c[2], c[3]);
            } catch (Refused e) {
                report(c[0], 3, c[1], c[2], new byte[]{(byte) ERROR_BAD_FILE, (byte) (ERROR_BAD_FILE >> 8)});
            } catch (IOException e) {
                if (socket != null) status = 10;
                report(c[0], 3, c[1], c[2], new byte[]{(byte) ERROR_NO_DEVICE, (byte) (ERROR_NO_DEVICE >> 8)});
            }
        }
    }

    private void run(int index, int mode, int id, int arg) throws IOException {
        if (mode == MODE_GENERAL) {
            request(id == 0 ? "MODE " + arg : id == 1 ? "STATUS" : "RESTART");
            report(index, 2, mode, id, new byte[0]);
            return;
        }
        switch (id) {
            case 2: {
                int n = Integer.parseInt(request("LIST"));
                List<String[]> list = new ArrayList<>();
                for (int i = 0; i < n; i++) list.add(readLine().split("\t"));
                synchronized (this) {
                    files.clear();
                    files.addAll(list);
                }
                report(index, 2, mode, 2, new byte[]{(byte) n, (byte) (n >> 8)});
                for (int start = 0; start < n; start += 255) {
                    int count = Math.min(255, n - start);
                    report(index, 2, mode, 3, new byte[]{(byte) start, (byte) (start >> 8), (byte) count});
                }
                break;
            }
            case 4: {
                String name = GPCamGetFileName(arg);
                if (name == null) throw new Refused();
                byte[] data = data("THUMB " + arg);
                String path = save(downloadPath + "/Thumbnail/Thumbnail_" + name, data);
                report(index, 2, mode, 4, withPath(new byte[]{(byte) arg, (byte) (arg >> 8)}, path));
                break;
            }
            case 5: {
                String name = GPCamGetFileName(arg);
                if (name == null) throw new Refused();
                byte[] data = data("RAW " + arg);
                report(index, 2, mode, 5, new byte[]{0, 100});
                String path = save(downloadPath + "/" + name, data);
                report(index, 2, mode, 5, withPath(new byte[]{1, (byte) arg, (byte) (arg >> 8)}, path));
                break;
            }
            case 8:
                request("DELETE " + arg);
                synchronized (this) {
                    if (arg >= 0 && arg < files.size()) files.remove(arg);
                }
                report(index, 2, mode, 8, new byte[0]);
                break;
            default:
                request(id == 0 ? "PLAY " + arg : "STOP");
                report(index, 2, mode, id, new byte[0]);
        }
    }

    private static byte[] withPath(byte[] head, String path) {
        byte[] p = path.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[head.length + 2 + p.length];
        System.arraycopy(head, 0, data, 0, head.length);
        data[head.length] = (byte) p.length;
        data[head.length + 1] = (byte) (p.length >> 8);
        System.arraycopy(p, 0, data, head.length + 2, p.length);
        return data;
    }

    private static String save(String path, byte[] data) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        }
        return file.getPath();
    }

    private void report(int index, int type, int mode, int id, byte[] data) {
        Bundle b = new Bundle();
        b.putInt("CmdIndex", index);
        b.putInt("CmdType", type);
        b.putInt("CmdMode", mode);
        b.putInt("CmdID", id);
        b.putInt("DataSize", data.length);
        b.putByteArray("Data", data);
        synchronized (pending) {
            Handler h = viewHandler;
            if (h == null) {
                pending.add(b);
                return;
            }
            Message msg = h.obtainMessage(0);
            msg.setData(b);
            h.sendMessage(msg);
        }
    }

    /** Sends one command line and returns what follows "OK". */
    private synchronized String request(String line) throws IOException {
        if (socket == null) throw new IOException("no device");
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String reply = readLine();
        if (!reply.startsWith("OK")) throw new Refused();
        return reply.length() > 3 ? reply.substring(3) : "";
    }

    /** The device refused a command (bad file index). */
    private static class Refused extends IOException {
    }

    /** The bytes the device sends for a THUMB or RAW request. */
    private synchronized byte[] data(String line) throws IOException {
        int length = Integer.parseInt(request(line));
        byte[] data = new byte[length];
        for (int n = 0, r; n < length; n += r) {
            if ((r = in.read(data, n, length - n)) < 0) throw new IOException("short data");
        }
        return data;
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; line.write(b)) {
            if (b < 0) throw new IOException("closed");
        }
        return line.toString("UTF-8");
    }
}
