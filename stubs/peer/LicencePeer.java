// Stand-in for the GalteVia licence server (POST /refine/account/checkCode): it refuses every request, on 127.0.0.1.
package peer;

import java.io.IOException;

/**
 * A test starts it on the port the app posts to (new LicencePeer(80)). Whatever is asked, it
 * answers {"status":0,"message":"..."}, which the app's check-code handling reports as a failed
 * registration. It never answers success and never sends a date or a key. The requests, with
 * their JSON bodies, are kept in received.
 */
public class LicencePeer extends HttpPeer {
    public static final String REFUSAL = "{\"status\":0,\"message\":\"licence refused\"}";

    public LicencePeer(int port) throws IOException {
        super(port);
    }

    @Override
    protected Reply handle(Request request) {
        return Reply.text("application/json", REFUSAL);
    }
}
