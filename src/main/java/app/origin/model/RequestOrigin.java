/*
 * Records the URL that a request came from, with an empty tag and an update time of zero; a null
 * URL is rejected when the object is built.
 */
package app.origin.model;

import kotlin.jvm.internal.Intrinsics;

public final class RequestOrigin {

    public final String originUrl;
    public final String tag;

    public final long updatedAt;

    public RequestOrigin(String originUrl) {
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        this.tag = "";
        this.originUrl = originUrl;
        this.updatedAt = 0L;
    }
}
