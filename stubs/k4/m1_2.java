// Stand-in for ExoPlayer 2.18's PlaybackParameters under its R8 name (k4.m1_2; ExoPlayer is not served): speed and pitch.
package k4;

public class m1_2 {
    public final float a;
    public final float b;

    public m1_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m1_2 && ((m1_2) other).a == a && ((m1_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(a) * 31 + Float.floatToIntBits(b);
    }
}
