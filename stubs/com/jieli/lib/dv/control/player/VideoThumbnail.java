// Stand-in for the JieLi DV SDK's cover-picture receiver: reads the covers the device sends after MULTI_COVER_FIGURE.
package com.jieli.lib.dv.control.player;

import com.jieli.lib.dv.control.model.PictureInfo;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Each cover comes as UTF path, int width, int height, int length, JPEG data, until the device closes. */
public class VideoThumbnail extends Stream {
    private volatile OnFrameListener listener;

    public void setOnFrameListener(OnFrameListener listener) {
        this.listener = listener;
    }

    public boolean create(int port, String address) {
        close();
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), 3000);
        } catch (IOException e) {
            return false;
        }
        connection = socket;
        startReader(() -> {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (connection == socket) {
                    String path = in.readUTF();
                    int width = in.readInt(), height = in.readInt();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    OnFrameListener l = listener;
                    if (l != null) l.onFrame(data, new PictureInfo(path, width, height));
                }
            } catch (IOException ignored) {
            }
        });
        return true;
    }
}
