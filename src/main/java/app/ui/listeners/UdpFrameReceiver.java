/*
 * Runs a UDP receive loop on its own thread that reassembles image frames from datagrams, decodes
 * finished frames as bitmaps, and passes one-byte packets to the playback activity. Each data
 * datagram carries a 4-byte header: byte 0 is the frame id and byte 1 the flag. The payload after
 * it is appended to a 1 MiB buffer while the id matches, a new id restarts the buffer, and flag 1
 * completes the frame. The socket and packet are static and created in run, so sendHandshake needs
 * run to have opened the socket first. Clearing running ends the loop once the current receive
 * returns or times out.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.lorvalin.mic.util.DeviceHost;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

public final class UdpFrameReceiver implements Runnable {
    /**
     * Loop condition for run, checked after each received or timed-out packet.
     */
    public volatile boolean running = true;
    public static DatagramSocket socket;
    public static DatagramPacket packet;
    /**
     * A single receive buffer reused for every datagram.
     */
    public final byte[] receiveBuffer = new byte[1404];
    static {
        String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
    }
    public static final byte[] startBytes = new byte[]{(byte) 32, (byte) 54};
    public static final byte[] emptyHeader = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};

    /**
     * Next write offset in frameBuffer, that is, the bytes of the current frame stored so far.
     */
    public int writePos = 0;
    public Callback callback = null;
    /**
     * Id of the frame being assembled; a packet with any other id starts a new frame.
     */
    public int expectedFrameId;
    public byte[] frameBuffer;
    public int frameFlag;
    public int frameId;

    public UdpFrameReceiver() {
        // 1048576 bytes (1 MiB) caps the size of a reassembled frame.
        this.frameBuffer = new byte[1048576];
    }

    /**
     * Sends the two start bytes to port 30309 through the static socket. If the host lookup fails,
     * the address stays null.
     */
    public static void sendHandshake() {
        InetAddress inetAddress;
        new ArrayList<>();
        try {
            inetAddress = InetAddress.getByName(DeviceHost.map("192.168.1.1"));
        } catch (UnknownHostException e) {
            e.printStackTrace();
            inetAddress = null;
        }
        DatagramPacket datagramPacket = new DatagramPacket(startBytes, 2, inetAddress, 30309);
        try {
            socket.send(datagramPacket);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            socket = new DatagramSocket();
            // Each receive blocks at most 9 seconds; a timeout raises an IOException that takes
            // the reconnect path below.
            socket.setSoTimeout(9000);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        packet = new DatagramPacket(receiveBuffer, receiveBuffer.length);
        while (running) {
            try {
                socket.receive(packet);
                // A one-byte datagram is a zoom command for the callback.
                if (packet.getLength() == 1) {
                    byte[] date = packet.getData();
                    callback.onCommandReceived(date);
                } else if (packet.getLength() == 1) {
                    int length = packet.getLength();
                } else {
                    byte[] data = new byte[packet.getLength()];
                    // getData returns the shared receive buffer itself, so only its first
                    // getLength bytes belong to this datagram.
                    data = packet.getData();
                    frameId = data[0];
                    frameFlag = data[1];
                    // Datagrams starting with three zero bytes are dropped before any other check.
                    boolean emptyPrefix = data[0] == 0 && data[1] == 0 && data[2] == 0;
                    if (emptyPrefix) {
                        continue;
                    } else if (Arrays.equals(data, emptyHeader)) {
                        frameBuffer = new byte[1048576];
                        writePos = 0;
                    } else if (packet.getLength() < 4) {
                        continue;
                    } else if (expectedFrameId == frameId) {
                        int chunkLength = packet.getLength() - 4;
                        // Bounds check before copying. For example, writePos 1048000 with a
                        // 1000-byte chunk exceeds 1048576, so the frame is discarded and the
                        // buffer reset instead of overflowing.
                        if (writePos < 0 || writePos > frameBuffer.length - chunkLength) {
                            frameBuffer = new byte[1048576];
                            writePos = 0;
                            continue;
                        }
                        System.arraycopy(data, 4, frameBuffer, writePos, chunkLength);
                        writePos = writePos + chunkLength;
                        // Flag 1 ends the frame. The whole 1 MiB buffer is handed to the decoder,
                        // and decodeByteArray returns null when the bytes do not form an image.
                        if (frameFlag == 1) {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(frameBuffer, 0, frameBuffer.length);
                            if (bitmap != null) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                int pixelCount = width * height;
                                int[] pixels = new int[pixelCount];
                                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                // The scan stops at the first pixel with a non-zero alpha byte,
                                // which makes the int negative or above 0xFFFFFF.
                                for (int index = 0; index < pixelCount; index++) {
                                    int pixel = pixels[index];
                                    if (pixel < 0 || pixel > 16777215) {
                                        break;
                                    }
                                }
                            }
                            callback.onPacketReceived(frameBuffer);
                            // A fresh zero-filled buffer is allocated for the next frame.
                            frameBuffer = new byte[1048576];
                        }
                    } else {
                        // A different id starts a new frame with this packet as its first chunk; a
                        // 1000-byte datagram leaves writePos at 996.
                        frameBuffer = new byte[1048576];
                        expectedFrameId = data[0];
                        System.arraycopy(data, 4, frameBuffer, 0, packet.getLength() - 4);
                        writePos = packet.getLength() - 4;
                    }
                }
            } catch (IOException e) {
                // On a receive failure or timeout the callback is told the link is down (the screen
                // resends the handshake); the loop then keeps running.
                if (callback != null) {
                    callback.onDisconnected();
                }
                e.printStackTrace();
            }
        }
        // The socket is closed once running is cleared.
        if (socket != null) {
            socket.close();
        }
    }

    /**
     * The screen that gets the device's packets: finished frames, one-byte commands and link loss.
     */
    public interface Callback {
        void onPacketReceived(byte[] buffer);

        void onCommandReceived(byte[] buffer);

        void onDisconnected();
    }
}
