/*
 * Context wrapper that answers requests for the audio service from the application context and
 * sends every other service lookup to ContextWrapper's own handling.
 */
package app.picker;

import android.content.Context;
import android.content.ContextWrapper;

public final class AudioContextWrapper extends ContextWrapper {
    protected AudioContextWrapper(Context base) {
        super(base);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String str) {
        // The audio service is taken from the application context
        if ("audio".equals(str)) {
            return getApplicationContext().getSystemService(str);
        }
        return super.getSystemService(str);
    }
}
