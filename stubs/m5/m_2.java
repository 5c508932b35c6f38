// Stand-in for an ExoPlayer 2.18 extractor holder under its R8 name (m5.m_2; ExoPlayer is not served): its callback does nothing.
package m5;

public final class m_2 {
    private m_2() {
    }

    public static class b_2 implements k_2.b_2 {
        @Override
        public void a() {
        }
    }
}
