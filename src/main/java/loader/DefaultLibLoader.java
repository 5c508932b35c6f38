/*
 * The default native-library loader the JieLi stream base falls back on: it loads the named
 * library through System.loadLibrary. The int given to the constructor is the kind the shared
 * instances are created with.
 */
package loader;

import com.jieli.lib.dv.control.player.JlLibLoader;

public final class DefaultLibLoader implements JlLibLoader {
    public final int kind;

    public DefaultLibLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
