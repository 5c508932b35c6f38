// Stand-in for a GeneralPlus GPCam Wi-Fi camera: the device the CamWrapper stand-in talks to, on 127.0.0.1.
package generalplus.com.GPCamLib;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import peer.DevicePeer;

/**
 * A test starts it on the port the app connects to (new GPCamPeer(8081)). files holds the card's
 * files (name, content, time yyMMddHHmmss); DELETE removes one, so the list shrinks.
 */
public class GPCamPeer extends DevicePeer {
    public static class CardFile {
        public final String name, time;
        public final byte[] content;

        public CardFile(String name, byte[] content, String time) {
            this.name = name;
            this.content = content;
            this.time = time;
        }
    }

    public final List<CardFile> files = new ArrayList<>();
    public volatile int mode;
    public volatile int playing = -1;

    public GPCamPeer(int port) throws IOException {
        super(port);
        files.add(new CardFile("PICT0001.jpg", sampleJpeg(320, 240, 1), "250101120000"));
        files.add(new CardFile("PICT0002.jpg", sampleJpeg(320, 240, 2), "250101120100"));
        files.add(new CardFile("MOVI0003.avi", sampleJpeg(320, 240, 3), "250101120200"));
    }

    @Override
    protected void handle(String line, Socket socket, OutputStream out) throws IOException {
        String[] a = line.split(" ");
        synchronized (files) {
            int i = a.length > 1 ? Integer.parseInt(a[1]) : -1;
            boolean known = i >= 0 && i < files.size();
            switch (a[0]) {
                case "LIST":
                    writeLine(out, "OK " + files.size());
                    for (CardFile f : files) writeLine(out, f.name + "\t" + f.content.length + "\t" + f.time);
                    break;
                case "THUMB":
                case "RAW":
                    if (!known) {
                        writeLine(out, "ERR no such file");
                        break;
                    }
                    byte[] data = a[0].equals("RAW") ? files.get(i).content : sampleJpeg(80, 60, i);
                    writeLine(out, "OK " + data.length);
                    out.write(data);
                    break;
                case "DELETE":
                    if (known) files.remove(i);
                    writeLine(out, known ? "OK" : "ERR no such file");
                    break;
                case "MODE":
                    mode = i;
                    writeLine(out, "OK");
                    break;
                case "PLAY":
                    playing = i;
                    writeLine(out, known ? "OK" : "ERR no such file");
                    break;
                case "STOP":
                    playing = -1;
                    writeLine(out, "OK");
                    break;
                case "STATUS":
                case "RESTART":
                    writeLine(out, "OK");
                    break;
                default:
                    writeLine(out, "ERR unknown command");
            }
        }
    }
}
