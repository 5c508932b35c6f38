/*
 * Request typed as String, built from the value the ObjectRef holds at construction, with no
 * preparation step before it runs.
 */
package app.media.edit;

import app.http.BaseRequest;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StringDataTask extends BaseRequest<String> {
    public StringDataTask(ObjectRef<String> objectRef) {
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
