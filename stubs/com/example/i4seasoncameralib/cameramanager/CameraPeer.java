// Stand-in for an i4season Wi-Fi camera: the device the CameraManager stand-in talks to, on 127.0.0.1.
package com.example.i4seasoncameralib.cameramanager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import peer.DevicePeer;

/**
 * Start it with new CameraPeer(CameraManager.PORT) and set the system property mic.device.host to
 * 127.0.0.1. The fields are the camera's state: the app's commands change them and a test may set
 * or read them. A device key press is queued with pressKey("PHOTO" | "RECODER_BEGIN" | "RECODER_END").
 */
public class CameraPeer extends DevicePeer {
    public volatile String product = "DDL-TW1A", vendor = "i4season", ssid = "DDL-S1-0001", fwint = "1.0.0";
    public volatile int exposureAuto = 1, exposureAbsolute = 166;
    /** brightness, contrast, sharpness, saturation, gain, auto white balance, white balance temperature */
    public final int[] parameters = {50, 36, 75, 80, 64, 1, 4600};
    /** LED channels 1 and 2, true when on. */
    public final boolean[] led = new boolean[3];
    public volatile int light = 0, battery = 80, charging = 0;
    /** width, height, frame index */
    public final List<int[]> resolutions = new ArrayList<>(List.of(new int[]{640, 480, 1}, new int[]{1280, 720, 1},
            new int[]{1920, 1080, 1}, new int[]{2592, 1944, 1}));
    public volatile int[] resolution = {1920, 1080, 1};
    public volatile byte[] frame = sampleJpeg(64, 48, 1);
    private final ConcurrentLinkedQueue<String> keys = new ConcurrentLinkedQueue<>();

    public CameraPeer(int port) throws IOException {
        super(port);
    }

    public void pressKey(String key) {
        keys.add(key);
    }

    @Override
    protected void handle(String line, Socket socket, OutputStream out) throws IOException {
        String[] a = line.split(" ");
        switch (a[0]) {
            case "FWINFO": writeLine(out, "OK\t" + product + "\t" + vendor + "\t" + ssid + "\t" + fwint); break;
            case "EXPOSURE": writeLine(out, "OK\t" + exposureAuto + "\t" + exposureAbsolute); break;
            case "EXPOSURE_SET":
                exposureAuto = Integer.parseInt(a[1]);
                exposureAbsolute = Integer.parseInt(a[2]);
                writeLine(out, "OK");
                break;
            case "PARAM": {
                StringBuilder b = new StringBuilder("OK");
                for (int p : parameters) b.append('\t').append(p);
                writeLine(out, b.toString());
                break;
            }
            case "PARAM_SET":
                for (int i = 0; i < parameters.length; i++) parameters[i] = Integer.parseInt(a[i + 1]);
                writeLine(out, "OK");
                break;
            case "LED": writeLine(out, "OK\t" + (led[Integer.parseInt(a[1])] ? 0 : 1)); break;
            case "LED_SET":
                led[Integer.parseInt(a[1])] = a[2].equals("1");
                writeLine(out, "OK");
                break;
            case "LIGHT": writeLine(out, "OK\t" + light); break;
            case "LIGHT_SET":
                light = Integer.parseInt(a[1]);
                writeLine(out, "OK");
                break;
            case "RES": writeLine(out, "OK\t" + resolution[0] + "x" + resolution[1] + "x" + resolution[2]); break;
            case "RES_LIST": {
                StringBuilder b = new StringBuilder("OK");
                for (int[] r : resolutions) b.append('\t').append(r[0]).append('x').append(r[1]).append('x').append(r[2]);
                writeLine(out, b.toString());
                break;
            }
            case "RES_SET":
                resolution = new int[]{Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])};
                writeLine(out, "OK");
                break;
            case "STATUS": writeLine(out, "OK\t" + battery + "\t" + charging); break;
            case "KEY": {
                String key = keys.poll();
                writeLine(out, "OK\t" + (key == null ? "NONE" : key));
                break;
            }
            case "FRAME": {
                byte[] jpeg = frame;
                writeLine(out, "OK\t" + jpeg.length);
                out.write(jpeg);
                break;
            }
            default: writeLine(out, "ERR unknown command");
        }
    }
}
