/*
 * Request for one URL typed to MediaRecord through getTypeClass, with no pre-execution step.
 */
package app.cameras.tasks;

import app.harmonize.MediaRecord;
import app.http.BaseRequest;

public final class ResolutionRequest extends BaseRequest<MediaRecord> {

    public ResolutionRequest(String url) {
        super(url);
    }


    @Override
    public Class<MediaRecord> getTypeClass() {
        return MediaRecord.class;
    }

    @Override
    public void actionBeforeExecute() {

    }
}
