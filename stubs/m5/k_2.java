// Stand-in for an ExoPlayer 2.18 extractor callback under its R8 name (m5.k_2; ExoPlayer is not served): type only.
package m5;

public final class k_2 {
    private k_2() {
    }

    public interface b_2 {
        void a();
    }
}
