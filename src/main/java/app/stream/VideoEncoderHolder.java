/*
 * Lazily created shared holder for an IP address, a device id and a VideoEncoder. release() calls
 * quit(true) on the encoder when one is set and keeps the reference.
 */
package app.stream;

import com.lorvalin.libvideo.VideoEncoder;

public class VideoEncoderHolder {

   public static VideoEncoderHolder instance;

   public String ipAddress;

   public String deviceId;

   public VideoEncoder encoder;

   public static VideoEncoderHolder getInstance() {
      if (instance == null) {
         instance = new VideoEncoderHolder();
      }
      return instance;
   }

   public void release() {
      VideoEncoder encoder = this.encoder;
      if (encoder == null) {
         return;
      }
      encoder.quit(true);
   }
}
