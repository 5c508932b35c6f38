/*
 * Carries the generic List of ALLFile type so Gson can parse a JSON array into it.
 */
package app.mx.album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VideoListToken extends TypeToken<List<? extends M2VideoBean.LIST.ALLFile>> {
}
