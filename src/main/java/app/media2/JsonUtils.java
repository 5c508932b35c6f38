/*
 * Maps JSON text onto the app's bean classes with Gson: fromJson("{\"a\":1}", Bean.class) gives a
 * Bean with a = 1. parse is the same mapping. Text that is not valid JSON for the class throws
 * JsonSyntaxException; null or empty text gives null. Requests also keep an instance as their
 * converter. A String result is the text itself (the XML requests that only want the answer).
 */
package app.media2;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        if (cls == String.class) return cls.cast(json);
        return GSON.fromJson(json, cls);
    }

    public static <T> T parse(String json, Class<T> cls) {
        return fromJson(json, cls);
    }
}
