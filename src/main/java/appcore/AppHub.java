/*
 * Holds app-wide state in public mutable fields: config, client, an enabled flag that starts true,
 * a j_2 store, two listener lists and a Handler on the main looper.
 */
package appcore;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import config.ClientConfig;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 配置类
 * 使用建造者模式和单例模式
 */
public final class AppHub {

    public ClientConfig config;

    public OkHttpClient client;

    public boolean useProxy = true;

    public List<Interceptor> interceptors;

    public List<Interceptor> networkInterceptors;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    // 静态内部类
    public static class Holder {
        /**
         * Built on first access to Holder.
         */
        public static final AppHub INSTANCE = new AppHub();
    }

    public AppHub() {

    }
}
