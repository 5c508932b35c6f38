package app.album;

import app.http.BaseRequest;

public final class VideoStringTask extends BaseRequest<String> {
    public VideoStringTask(String str) {
        super(str);
    }

    @Override
    public Class<String> getTypeClass() {
        return String.class;
    }

    @Override
    public void actionBeforeExecute() {
    }
}
