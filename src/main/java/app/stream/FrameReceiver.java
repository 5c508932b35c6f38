/*
 * Receives JPEG frames that arrive split across UDP packets. The constructor binds local ports
 * 58080 and 58168 with 500 ms timeouts and allocates the buffers. Each receiveFrame() call reads
 * packets from commandSocket into dataBuffer and copies payloads into 1468-byte slots of
 * frameBuffer by packet index. It returns a copy of the frame once the last packet arrives and the
 * JPEG marker bytes check out. The running flag, cleared by CameraStreamManager.stop(), ends any
 * loop in progress, and frameCount and frameByteCount are reset after each window of more than a
 * second.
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
import java.util.concurrent.atomic.AtomicBoolean;

public class FrameReceiver {
   /**
    * JPEG start-of-image FF D8 and end-of-image FF D9 written as signed bytes: -1 is 0xFF, -40 is
    * 0xD8 and -39 is 0xD9.
    */
   public static final byte[] jpegStartMarker = new byte[]{-1, -40};
   public static final byte[] jpegEndMarker = new byte[]{-1, -39};
   public static final byte[] tagStart = new byte[]{32, 54};
   public static final byte[] tagEnd = new byte[]{32, 55};
   public static final byte[] headerPrefix = new byte[]{102, 57, 1, 1};
   public static final byte[] headerSuffix = new byte[]{50, 2, 1};
   public InetAddress serverAddress;
   public DatagramSocket commandSocket = null;
   public DatagramSocket dataSocket = null;
   public DatagramPacket commandPacket = null;
   public DatagramPacket dataPacket = null;
   public byte[] dataBuffer = null;
   public byte[] frameBuffer = null;
   public byte[] headerBuffer = null;
   public FrameListener listener;
   public long lastFpsTime;
   public int frameCount;
   public int frameByteCount;
   public final AtomicBoolean running;

   public FrameReceiver(String host) {
      // Set before any socket is created, so these sockets and later ones in the process prefer
      // IPv4.
      System.setProperty("java.net.preferIPv4Stack", "true");
      this.running = new AtomicBoolean(false);
      if (this.frameBuffer == null) {
         // 512 KiB is enough for every index: index 255 starts at 254 × 1468 = 372,872 and adds at
         // most 4092 bytes, which ends at 376,964.
         this.frameBuffer = new byte[524288];
      }

      if (this.dataBuffer == null) {
         // Backs commandPacket; after the 4-byte header, up to 4092 payload bytes remain.
         this.dataBuffer = new byte[4096];
      }

      if (this.headerBuffer == null) {
         this.headerBuffer = new byte[64];
      }

      // An IOException leaves the sockets and packets that were not yet created set to null;
      // stop() checks both sockets for null before using them.
      try {
         this.serverAddress = InetAddress.getByName(host);
         this.commandSocket = new DatagramSocket(58080);
         this.commandSocket.setSoTimeout(500);
         this.commandPacket = new DatagramPacket(this.dataBuffer, this.dataBuffer.length);
         this.dataSocket = new DatagramSocket(58168);
         this.dataSocket.setSoTimeout(500);
         this.dataPacket = new DatagramPacket(this.headerBuffer, this.headerBuffer.length);
      } catch (IOException e) {
         String message = e.getMessage();
      }

   }

   public static String getBroadcastAddress() throws SocketException {
      Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

      while (interfaces.hasMoreElements()) {
         NetworkInterface networkInterface = interfaces.nextElement();
         if (!networkInterface.isLoopback()) {
            for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
               if (address.getBroadcast() != null) {
                  // InetAddress.toString() has the form "host/address", and with no host name it
                  // starts with "/", so substring(1) keeps only the address. The first
                  // non-loopback broadcast address is returned.
                  return address.getBroadcast().toString().substring(1);
               }
            }
         }
      }

      // Limited broadcast, returned when no interface has a broadcast address.
      return "255.255.255.255";
   }

   /**
    * Assembles one JPEG frame from UDP packets. Each packet carries the frame id in byte 0,
    * a last-packet flag in byte 1, the 1-based packet index in byte 2 and the payload from byte 4.
    */
   public byte[] receiveFrame() {
      boolean started = false;
      boolean finished = false;
      int lastIndex = 0;
      short packetCount = 0;
      int frameLength = 0;
      int startOffset = -1;
      int endOffset = -1;
      short frameId = -1;

      // Runs until running is cleared or a frame has both started and finished.
      while (this.running.get() && (!started || !finished)) {
         int payloadLength;
         try {
            // Blocks for up to 500 ms; a timeout is an IOException, so the call returns null when
            // no packet arrives in time.
            this.commandSocket.receive(this.commandPacket);
            payloadLength = this.commandPacket.getLength() - 4;
         } catch (IOException e) {
            String message = e.toString();
            return null;
         }
         // Packets of 4 bytes or fewer carry no payload and are skipped.
         if (payloadLength <= 0) {
            continue;
         }

         byte[] data = this.dataBuffer;
         int index = data[2] & 0xff;
         // The index may advance by at most 1 over lastIndex. Example: lastIndex 3 and index 5
         // means a lost packet, and the whole frame is dropped.
         if (index - lastIndex > 1) {
            return null;
         }

         packetCount++;
         // More than 64 packets in one call, or an index of 0, abandons the frame.
         if (packetCount > 64 || index < 1 || index > 255) {
            return null;
         }

         if (!started) {
            // A frame starts only at a packet with index 1, whose byte 0 becomes the frame id.
            if (data[2] == 1) {
               frameId = (short) (data[0] & 0xff);
               startOffset = 0;
            }

            started = startOffset >= 0;
            frameLength = 0;
         }

         if (started && !finished) {
            if (data[1] == 1) {
               if (frameId != (short) (data[0] & 0xff)) {
                  byte receivedId = this.dataBuffer[0];
                  return null;
               }

               // position right after the JPEG end marker inside this packet, or -1
               int markerEnd = -1;
               // Scans only the payload, data[4] to data[4 + payloadLength − 1], for FF D9.
               if (payloadLength >= jpegEndMarker.length) {
                  search:
                  for (int pos = 4; pos < 4 + payloadLength - jpegEndMarker.length + 1; pos++) {
                     for (int offset = 0; offset < jpegEndMarker.length; offset++) {
                        if (data[pos + offset] != jpegEndMarker[offset]) {
                           continue search;
                        }
                     }
                     markerEnd = pos + jpegEndMarker.length;
                     break;
                  }
               }

               if (markerEnd < 0) {
                  // With no marker, the frame ends after this whole payload. With a marker,
                  // markerEnd − 4 is its end inside the payload. Example: frameLength 2936 and a
                  // marker at pos 100 give markerEnd 102 and endOffset 3034. This equals the
                  // frameBuffer position only when every earlier packet carried exactly 1468
                  // bytes.
                  endOffset = frameLength + payloadLength;
               } else {
                  endOffset = markerEnd + (frameLength - 4);
               }
               // Reset so that index 1 of the next frame passes the gap check.
               lastIndex = 0;
            } else {
               lastIndex = index;
            }

            // Example: index 3 is copied to offset 2936.
            System.arraycopy(data, 4, this.frameBuffer, (index - 1) * 1468, payloadLength);
            // startOffset is 0 once a frame has started, so any endOffset set by the last packet
            // finishes the frame.
            finished = endOffset > startOffset;
            frameLength += payloadLength;
            continue;
         }

         // Packets seen before the start packet only update lastIndex, and their data is
         // discarded.
         lastIndex = index;
      }

      long now = System.currentTimeMillis();
      // The running check comes first. When the loop ended because running was cleared, the
      // offsets, which may still be −1, are never used as indices. Only the second byte of each
      // marker is compared.
      if (this.running.get() && this.frameBuffer[startOffset + 1] == jpegStartMarker[1] && this.frameBuffer[endOffset - 1] == jpegEndMarker[1]) {
         ++this.frameCount;
         this.frameByteCount += endOffset - startOffset;
      }

      // Counters restart after each window of more than 1000 ms.
      if (now - this.lastFpsTime > 1000L) {
         if (this.listener != null) {
            CameraStreamManager.ObserverHost host = ((CameraStreamManager) this.listener).observer;
         }

         this.lastFpsTime = now;
         this.frameByteCount = 0;
         this.frameCount = 0;
      }

      if (!started || !finished) {
         return null;
      }

      // The frame is copied out because frameBuffer is reused on the next call.
      byte[] frame = new byte[endOffset - startOffset];
      System.arraycopy(this.frameBuffer, startOffset, frame, 0, frame.length);
      return this.running.get() && this.frameBuffer[startOffset + 1] == jpegStartMarker[1] && this.frameBuffer[endOffset - 1] == jpegEndMarker[1] ? frame : null;
   }

}
