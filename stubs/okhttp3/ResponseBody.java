// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ResponseBody implements Closeable {
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract InputStream byteStream();

    public final byte[] bytes() throws IOException {
        try (InputStream in = byteStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The body as text in the content type's charset (UTF-8 when none); a byte order mark decides first. */
    public final String string() throws IOException {
        byte[] bytes = bytes();
        MediaType type = contentType();
        Charset charset = type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        int skip = 0;
        if (bytes.length >= 3 && (bytes[0] & 0xff) == 0xef && (bytes[1] & 0xff) == 0xbb && (bytes[2] & 0xff) == 0xbf) {
            charset = StandardCharsets.UTF_8;
            skip = 3;
        } else if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
            charset = StandardCharsets.UTF_16BE;
            skip = 2;
        } else if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xfe) {
            charset = StandardCharsets.UTF_16LE;
            skip = 2;
        }
        return new String(bytes, skip, bytes.length - skip, charset);
    }

    public static ResponseBody create(byte[] content, MediaType contentType) {
        return new ResponseBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return content.length;
            }

            @Override
            public InputStream byteStream() {
                return new java.io.ByteArrayInputStream(content);
            }
        };
    }

    @Override
    public void close() {
        try {
            byteStream().close();
        } catch (IOException ignored) {
        }
    }
}
