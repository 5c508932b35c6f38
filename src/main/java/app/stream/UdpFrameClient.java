/*
 * Wraps two local UDP sockets for one device address. The video socket on port 58080 feeds
 * receiveFrame, which rebuilds one frame from numbered packets. The command socket on port 58168
 * is read directly by ConnectionTask. The constructor binds both sockets with 500 ms timeouts so
 * blocking reads return regularly, and the atomic streaming flag, set by the frame task and
 * cleared by stop, controls frame assembly. Other classes send the static command arrays to those
 * ports, and getBroadcastAddress gives the target for discovery broadcasts.
 */
package app.stream;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UdpFrameClient {
    // JPEG frame markers
    public static final byte[] endMarker = {(byte)65535, (byte)65497};
    public static final byte[] startMarker = {(byte)65535, (byte)65496};

    // Network settings
    public final InetAddress host;
    public DatagramSocket videoSocket = null;
    public DatagramSocket commandSocket = null;
    public DatagramPacket videoPacket = null;
    public DatagramPacket commandPacket = null;
    /**
     * frameBuffer holds 512 KiB for reassembly; packetBuffer receives one datagram of up to 4096
     * bytes, header included.
     */
    public byte[] frameBuffer = null;
    public byte[] packetBuffer = null;

    // Protocol commands
    public static final byte[] startCommand = {(byte)32, (byte)54};
    public static final byte[] stopCommand = {(byte)32, (byte)55};
    public static final byte[] discoverRequest = {(byte)102, (byte)57, (byte)1, (byte)1};
    public static final byte[] heartbeatCommand = {(byte)50, (byte)2, (byte)1};

    // Connection state
    public final AtomicBoolean streaming;
    /**
     * receiveFrame refreshes this at most once per second.
     */
    public long lastFrameTime;

    public UdpFrameClient(String ipAddress) {
        // Sets a JVM-wide property before any socket is created, so IPv4 sockets are preferred for
        // the whole process.
        System.setProperty("java.net.preferIPv4Stack", "true");
        this.streaming = new AtomicBoolean(false);
        this.frameBuffer = new byte[524288];
        this.packetBuffer = new byte[4096];
        byte[] data = new byte[64];
        InetAddress address = null;

        try {
            // If resolving or binding throws, the exception is swallowed. host keeps whatever was
            // resolved, and any socket not yet created stays null; callers check for null before
            // sending.
            address = InetAddress.getByName(ipAddress);

            // The local ports are fixed, so another client can bind them only after stop closes
            // these sockets.
            this.videoSocket = new DatagramSocket(58080);
            this.videoSocket.setSoTimeout(500);
            this.videoPacket = new DatagramPacket(this.packetBuffer, this.packetBuffer.length);

            this.commandSocket = new DatagramSocket(58168);
            this.commandSocket.setSoTimeout(500);
            this.commandPacket = new DatagramPacket(data, data.length);
        } catch (IOException e) {
            e.getMessage();
        }
        this.host = address;
    }

    public final byte[] receiveFrame() {
        byte[] buffer = this.packetBuffer;
        DatagramPacket packet = this.videoPacket;
        // startPosition becomes 0 once a packet with sequence 1 arrives; endPosition is set by the
        // packet flagged as the last one.
        int startPosition = -1;
        int endPosition = -1;
        int hasStart = 0;
        int hasEnd = 0;
        int prevSeq = 0;
        int packetCount = 0;
        int currentFrame = -1;
        int totalBytes = 0;

        // Each packet starts with a 4-byte header: byte 0 frame id, byte 1 set on the
        // packet that ends the frame, byte 2 sequence number
        while(this.streaming.get() && (hasStart == 0 || hasEnd == 0)) {
            try {
                this.videoSocket.receive(packet);
                int dataSize = packet.getLength() - 4;
                if (dataSize <= 0) {
                    continue;
                }

                // The sequence byte is read as unsigned. A jump of more than one from prevSeq
                // means a packet was lost, and the whole frame is dropped. Because prevSeq starts
                // at 0, a first packet with sequence 2 or higher is also rejected.
                short seqNum = (short)(buffer[2] & 255);
                if (seqNum - prevSeq > 1) {
                    return null;
                }

                short packetNum = (short)(packetCount + 1);
                packetCount = packetNum;
                // More than 64 packets in one frame, or a sequence outside 1 to 255 (such as 0),
                // aborts the frame with null.
                if ((packetNum <= 64) && (seqNum >= 1) && (seqNum <= 255)) {
                    if (hasStart == 0) {
                        if (buffer[2] == 1) {
                            currentFrame = (short)(buffer[0] & 255);
                            startPosition = 0;
                        }

                        // Until a sequence-1 packet arrives, totalBytes is reset on every packet,
                        // so counting starts from the frame's first packet.
                        hasStart = startPosition >= 0 ? 1 : 0;
                        totalBytes = 0;
                    }

                    if ((hasStart != 0) && (hasEnd == 0)) {
                        if (buffer[1] == 1) {
                            // The closing packet must carry the same frame id as the opening one;
                            // otherwise packets from two frames were mixed, and the call returns
                            // null.
                            if (currentFrame != (short)(buffer[0] & 255)) {
                                return null;
                            }

                            int markerPos = -1;
                            if (dataSize >= endMarker.length) {
                                // Scans this packet's payload for the end marker; markerPos is the
                                // buffer index just past it.
                                for(int readPos = 4; readPos < dataSize + 4 - endMarker.length + 1; ++readPos) {
                                    boolean foundMarker = true;

                                    for(int b = 0; b < endMarker.length; ++b) {
                                        if (buffer[readPos + b] != endMarker[b]) {
                                            foundMarker = false;
                                            break;
                                        }
                                    }

                                    if (foundMarker) {
                                        markerPos = readPos + endMarker.length;
                                        break;
                                    }
                                }
                            }

                            if (markerPos < 0) {
                                endPosition = totalBytes + dataSize;
                            } else {
                                // Example: with totalBytes 2936 before this packet and the marker
                                // ending at buffer index 106, endPosition is 2936 + 102 = 3038,
                                // which trims the bytes after the marker. With no marker, the
                                // whole payload counts.
                                endPosition = totalBytes + (markerPos - 4);
                            }

                            prevSeq = 0;
                        } else {
                            prevSeq = seqNum;
                        }

                        // The payload is placed by sequence number at (seq - 1) * 1468, so
                        // sequence 3 lands at offset 2936. This matches the running totalBytes
                        // used for endPosition only when every earlier payload is 1468 bytes.
                        System.arraycopy(buffer, 4, this.frameBuffer, (seqNum - 1) * 1468, dataSize);
                        totalBytes += dataSize;
                        // hasEnd is set only once a positive frame length is known, and that also
                        // ends the while loop.
                        if (endPosition > startPosition) {
                            hasEnd = 1;
                        } else {
                            hasEnd = 0;
                        }
                    } else {
                        prevSeq = seqNum;
                    }
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.toString();
                return null;
            }
        }

        long currentTime = System.currentTimeMillis();
        if (this.streaming.get() && this.frameBuffer[startPosition + 1] == startMarker[1]) {
            byte lastByte = this.frameBuffer[endPosition - 1];
        }

        if (currentTime - this.lastFrameTime > 1000L) {
            this.lastFrameTime = currentTime;
        }

        // Streaming was stopped before a whole frame arrived
        if (startPosition < 0 || endPosition <= startPosition) {
            return null;
        }

        // The frame is copied out so that the next call can reuse frameBuffer.
        int frameSize = endPosition - startPosition;
        byte[] frameData = new byte[frameSize];
        System.arraycopy(this.frameBuffer, startPosition, frameData, 0, frameSize);
        // The copy is returned only if streaming is still on and the frame's second and last bytes
        // match the second bytes of the start and end markers; otherwise the result is null.
        if (this.streaming.get() && this.frameBuffer[startPosition + 1] == startMarker[1] && this.frameBuffer[endPosition - 1] == endMarker[1]) {
            return frameData;
        } else {
            return null;
        }
    }

    /**
     * Returns the first broadcast address found on a non-loopback interface, in the order the
     * platform lists them; getNetworkInterfaces may throw SocketException.
     */
    public static String getBroadcastAddress() throws SocketException {
        Enumeration en = NetworkInterface.getNetworkInterfaces();

        while(en.hasMoreElements()) {
            NetworkInterface ni = (NetworkInterface)en.nextElement();
            if (!ni.isLoopback()) {
                Iterator iter = ni.getInterfaceAddresses().iterator();

                while(iter.hasNext()) {
                    InterfaceAddress interfaceAddress = (InterfaceAddress)iter.next();
                    if (interfaceAddress.getBroadcast() != null) {
                        // substring(1) drops the first character of toString(), which is the slash
                        // before the address when no host name is set.
                        return interfaceAddress.getBroadcast().toString().substring(1);
                    }
                }
            }
        }

        // Falls back to the limited broadcast address when no interface reports one.
        return "255.255.255.255";
    }
}
