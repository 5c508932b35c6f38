/*
 * Serves two layouts. The no-argument form is a ring buffer of up to ten items with matching long
 * timestamps, where position is the head and count the size. The three-argument form is what
 * ShaderProgram builds per uniform: name, GL location and type code.
 */
package app.gl.shader;

import androidx.core.util.Preconditions;

import java.io.Serializable;

public final class ShaderUniform {
    public final Object items;
    public final Serializable value;
    public int position;
    public int count;

    public ShaderUniform() {
        this.value = new long[10];
        this.items = new Object[10];
    }

    public ShaderUniform(String str, int position, int count) {
        this.value = str;
        this.position = position;
        this.count = count;
        this.items = new float[16];
    }

    /**
     * Removes entries from the head while their timestamps are at or before the given time and
     * returns the last one removed. If onlyPast is false, one future entry is also taken when it
     * is closer than the last past one. With stamps 10, 20, 23 at time 22, entry 23 is returned:
     * it is 1 ahead, which beats 2. With 10, 20, 30 it stops at 20, and the earlier entries are
     * dropped.
     */
    public final Object pollUntil(long timestamp, boolean onlyPast) {
        Object obj = null;
        long lastDelta = Long.MAX_VALUE;
        while (this.count > 0) {
            long delta = timestamp - ((long[]) this.value)[this.position];
            if (delta < 0 && (onlyPast || (-delta) >= lastDelta)) {
                break;
            }
            Preconditions.checkState(this.count > 0);
            Object[] objArr = (Object[]) this.items;
            int head = this.position;
            Object polled = objArr[head];
            objArr[head] = null;
            // The head wraps modulo the array length, so after slot 9 it returns to slot 0.
            this.position = (head + 1) % objArr.length;
            this.count--;
            lastDelta = delta;
            obj = polled;
        }
        return obj;
    }
}
