/*
 * Where each preview's thumbnail sat, by position; get gives null for a position with none.
 */
package magical;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public final class ViewParamsCache {
    public static final List<ViewParams> PARAMS = new ArrayList<>();

    public static ViewParams get(int position) {
        return position >= 0 && position < PARAMS.size() ? PARAMS.get(position) : null;
    }
}
