// Stand-in for an ExoPlayer internal merged by R8 (a holder of the current parameters; ExoPlayer is not served): members app.callback2.CallbackDispatcher reads.
package player;

public class ParamHolder {
    public final Params params = new Params();

    public static class Params {
        public Object value;
    }
}
