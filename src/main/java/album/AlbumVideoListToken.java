/*
 * Gson type token that captures the generic type of a list of ALLFile entries.
 */
package album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AlbumVideoListToken extends TypeToken<List<? extends M2VideoBean.LIST.ALLFile>> {
}
