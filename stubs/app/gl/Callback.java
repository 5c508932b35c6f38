// Stand-in for a GPUImage renderer internal under an app name (the filter's "initialise before drawing" step), which BackgroundTask's GL job calls.
package app.gl;

public interface Callback {
    void prepare();
}
