/*
 * A request that yields a String. It passes the holder's current element to BaseRequest once, at
 * construction, and does nothing before executing.
 */
package app.mx.album;

import app.http.BaseRequest;

import kotlin.jvm.internal.Ref;

public final class VideoFetchTask extends BaseRequest<String> {
    public VideoFetchTask(Ref.ObjectRef<String> objectRef) {
        super(objectRef.element);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<String> getTypeClass() {
        return String.class;
    }
}
