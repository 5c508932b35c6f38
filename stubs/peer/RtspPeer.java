// Stand-in for a camera's RTSP live-view server (rtsp://<device>/xxx.mov and the like), on 127.0.0.1.
package peer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A test starts it on the port the player connects to (new RtspPeer(554)). It answers every
 * request with 200: OPTIONS lists the methods, DESCRIBE gives a one-track SDP, SETUP and PLAY give
 * a session; no media is sent. The request lines are kept in received.
 */
public class RtspPeer extends HttpPeer {
    public static final String SESSION = "12345678";

    public RtspPeer(int port) throws IOException {
        super(port);
    }

    @Override
    protected String protocol() {
        return "RTSP/1.0";
    }

    @Override
    protected Reply handle(Request request) {
        Reply reply = new Reply(200, null, new byte[0]);
        switch (request.method) {
            case "OPTIONS":
                reply.headers.put("Public", "OPTIONS, DESCRIBE, SETUP, PLAY, PAUSE, TEARDOWN");
                return reply;
            case "DESCRIBE":
                String sdp = "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=live\r\nc=IN IP4 127.0.0.1\r\nt=0 0\r\n"
                        + "m=video 0 RTP/AVP 26\r\na=control:track1\r\n";
                reply = new Reply(200, "application/sdp", sdp.getBytes(StandardCharsets.UTF_8));
                reply.headers.put("Content-Base", request.target);
                return reply;
            case "SETUP":
                reply.headers.put("Transport", request.headers.getOrDefault("transport", "RTP/AVP/TCP;interleaved=0-1"));
                reply.headers.put("Session", SESSION);
                return reply;
            default:
                reply.headers.put("Session", SESSION);
                return reply;
        }
    }
}
