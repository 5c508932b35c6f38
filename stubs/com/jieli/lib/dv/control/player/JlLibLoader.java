// Stand-in for the JieLi DV SDK's native-library loader interface.
package com.jieli.lib.dv.control.player;

public interface JlLibLoader {
    void loadLibrary(String name);
}
