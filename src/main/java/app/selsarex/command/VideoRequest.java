package app.selsarex.command;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.http.BaseRequest;

public final class VideoRequest extends BaseRequest<M2VideoBean> {
    public VideoRequest(String url) {
        super(url);
    }

    @Override
    public void actionBeforeExecute() { }

    @Override
    public Class<M2VideoBean> getTypeClass() { return M2VideoBean.class; }
}
