/*
 * Request with an empty pre-execute step whose response BaseRequest parses into a MediaRecord
 * rather than an M2CommonBean.
 */
package app.tw2.callbacks;

import app.harmonize.MediaRecord;
import app.http.BaseRequest;

/**
 * Request whose response is parsed into a MediaRecord.
 */
public final class ResultBeanRequest extends BaseRequest<MediaRecord> {
    public ResultBeanRequest(String url) {
        super(url);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<MediaRecord> getTypeClass() {
        return MediaRecord.class;
    }
}
