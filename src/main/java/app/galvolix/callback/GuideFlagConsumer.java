/*
 * Casts each value it receives to Boolean and hands it to checkGuide. checkGuide reads
 * "CZ_IS_GUIDE" from ContextExtKt.getSharedPreferences(), with true as the default when the key is
 * absent. Every mode follows the same path.
 */
package app.galvolix.callback;

import com.lorvalin.mic.util.ContextExtKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class GuideFlagConsumer implements Consumer {
    /**
     * The branches do not differ, so any int produces the same behaviour.
     */
    public final int mode;
    // Always true; gates the guide flag lookup.
    public final boolean checkEnabled;

    public GuideFlagConsumer(int i) {
        this.mode = i;
        this.checkEnabled = true;
    }

    /**
     * The read runs only when checkEnabled is true, and the constructor always sets it to true.
     */
    public final void checkGuide(Boolean isAllGranted) {
        switch (this.mode) {
            case 0:
                if (this.checkEnabled) {
                    ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE", true);
                    return;
                }
                return;
            case 1:
                if (this.checkEnabled) {
                    ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE", true);
                    return;
                }
                return;
            case 2:
                if (this.checkEnabled) {
                    ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE", true);
                    return;
                }
                return;
            default:
                if (this.checkEnabled) {
                    ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE", true);
                    return;
                }
                return;
        }
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                checkGuide((Boolean) obj);
                return;
            case 1:
                checkGuide((Boolean) obj);
                return;
            case 2:
                checkGuide((Boolean) obj);
                return;
            default:
                checkGuide((Boolean) obj);
                return;
        }
    }
}
