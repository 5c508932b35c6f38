/*
 * Empty Gson TypeToken subclass that adds no members or behavior.
 */
package app.mx;

import com.google.gson.reflect.TypeToken;

public final class VideoTypeToken extends TypeToken {
}
