// Stand-in for a GL filter library's program hook (R8-merged into app.gl; BackgroundTask's GL job calls it): type only.
package app.gl;

public interface Callback {
    /** Makes the program current before a uniform is set. */
    void prepare();
}
