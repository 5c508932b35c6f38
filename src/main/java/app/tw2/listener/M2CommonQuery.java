package app.tw2.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonQuery extends BaseRequest<M2CommonBean> {
    public M2CommonQuery(String str) {
        super(str);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
