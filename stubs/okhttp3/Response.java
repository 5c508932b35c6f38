// Stand-in for OkHttp's Response (okhttp3; the code calls OkHttp 3 internals that the served 4.x lacks).
package okhttp3;

/** The answer to a request; the code only passes it along. */
public final class Response {
    public final Request request;

    public Response(Request request) {
        this.request = request;
    }
}
