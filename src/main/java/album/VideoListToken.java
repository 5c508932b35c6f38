/*
 * Gson type token capturing the list-of-ALLFile type that VideoListLoader parses into.
 */
package album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VideoListToken extends TypeToken<List<? extends M2VideoBean.LIST.ALLFile>> {
}
