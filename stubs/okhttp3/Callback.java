// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
