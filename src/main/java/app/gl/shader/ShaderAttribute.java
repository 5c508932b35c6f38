/*
 * Carries an index, a location and an untyped value. ShaderProgram uses the three-argument form to
 * record an active attribute's name, its active index and its location.
 */
package app.gl.shader;

import java.io.Serializable;

public final class ShaderAttribute {
    public int index;
    public Serializable value;
    public int location;

    public ShaderAttribute (int tag) {
        if (tag != 2) {
            this.value = new Object[16];
        } else {
            this.value = new ShaderAttribute[256];
            this.index = 0;
            this.location = 0;
        }
    }

    public ShaderAttribute(int index, int flags) {
        this.value = null;
        this.index = index;
        // Only the low three bits of flags are kept, and 0 becomes 8: flags 10 gives location 2,
        // flags 8 gives 8.
        int low = flags & 7;
        this.location = low == 0 ? 8 : low;
    }

    public ShaderAttribute(String str, int index, int location) {
        this.value = str;
        this.index = index;
        this.location = location;
    }
}
