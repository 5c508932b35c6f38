/*
 * A request that yields a String. It passes the holder's current element to BaseRequest once, at
 * construction, so later changes to the holder do not reach it. It does nothing before executing.
 */
package app.mx.album;

import app.http.BaseRequest;

import kotlin.jvm.internal.Ref;

public final class PhotoFetchTask extends BaseRequest<String> {
    public PhotoFetchTask(Ref.ObjectRef<String> objectRef) {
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
