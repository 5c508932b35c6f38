/*
 * Collects request parameters. addParam groups values under each key in insertion order, and
 * toString joins the query entries and then the body entries into one key=value string, with
 * entries separated by ampersands.
 */
package app.http.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;

public final class QueryParams implements Serializable {
    public LinkedHashMap params = new LinkedHashMap<>();
    public LinkedHashMap bodyParams = new LinkedHashMap<>();


    // Parses the common media types once when the class is loaded
    static {
        MediaType.parse("text/plain;charset=utf-8");
        MediaType.parse("application/json;charset=utf-8");
        MediaType.parse("application/octet-stream");
    }

    /**
     * Rejects a null or empty key and a null value. A repeated key keeps every value; for example,
     * addParam("a","1") followed by addParam("a","2") stores a -> [1, 2].
     */
    public final void addParam(String key, String val) {
        if (TextUtils.isEmpty(key) || val == null) {
            return;
        }
        List values = (List) params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(val);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each value printed is the whole list, so a -> [1, 2] prints as a=[1, 2]; nothing is
        // URL-encoded.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }

        // Body entries follow the query entries. The length check puts an ampersand only between
        // items, so an empty params map leaves no leading separator.
        for (Map.Entry entry : (Set<Map.Entry>) bodyParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        return sb.toString();
    }
}
