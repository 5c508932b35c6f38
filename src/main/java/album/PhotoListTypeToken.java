/*
 * Holds the generic type List of M2VideoBean.LIST.ALLFile so Gson can parse the photo list JSON.
 */
package album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PhotoListTypeToken extends TypeToken<List<M2VideoBean.LIST.ALLFile>> {
}
