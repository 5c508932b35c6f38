// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.nio.charset.Charset;
import java.util.Locale;

public final class MediaType {
    private final String text;
    private final String charset;

    private MediaType(String text, String charset) {
        this.text = text;
        this.charset = charset;
    }

    /** "type/subtype[; charset=x]", or null when it is not a media type. */
    public static MediaType parse(String text) {
        if (text == null || text.indexOf('/') <= 0) {
            return null;
        }
        String charset = null;
        for (String part : text.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                charset = p.substring(8).replace("\"", "");
            }
        }
        return new MediaType(text, charset);
    }

    public Charset charset(Charset defaultValue) {
        try {
            return charset != null ? Charset.forName(charset) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
