/*
 * Holds app-wide state in public mutable fields: config, client, an enabled flag that starts true,
 * a j_2 store, two listener lists and a Handler on the main looper.
 */
package appcore;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import n.d_2;

import app.media2.j_2;

import vb.s_2;
import vb.v_2;

/**
 * 配置类
 * 使用建造者模式和单例模式
 */
public final class AppHub {

    public v_2 config;

    public d_2 client;

    public boolean enabled = true;

    public j_2 store = new j_2();

    public List<s_2> listeners;

    public List<s_2> pendingListeners;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    // 静态内部类
    public static class InstanceHolder {
        /**
         * Built on first access to InstanceHolder with a null builder, which the constructor
         * ignores.
         */
        public static final AppHub INSTANCE = new AppHub(null);
    }

    public AppHub(HubBuilder builder) {

    }
}
