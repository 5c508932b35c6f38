/*
 * Holds the generic type ArrayList of M2VideoBean.LIST.ALLFile for Gson, which type erasure would
 * otherwise hide.
 */
package album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FileListTypeToken extends TypeToken<ArrayList<M2VideoBean.LIST.ALLFile>> {
}
