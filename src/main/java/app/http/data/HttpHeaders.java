/*
 * Holds request headers in an insertion-ordered map and prints them for debugging; the two static
 * default strings start out null until something assigns them.
 */
package app.http.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public final class HttpHeaders implements Serializable {

    public static String defaultUserAgent ;
    public static String defaultAcceptLanguage ;

    static {
        // Looks up the GMT zone once when the class loads; the returned zone is not kept.
        TimeZone.getTimeZone("GMT");
    }

    public LinkedHashMap headersMap = new LinkedHashMap<>();

    @Override
    public final String toString() {
        return "HttpHeaders{" + "headersMap=" + headersMap + "}";
    }
}
