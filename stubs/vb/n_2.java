// Stand-in for a library callback holder merged by R8 into app.callback2.CallbackDispatcher3 (vb.n_2; not served): type only.
package vb;

public final class n_2 {
    private n_2() {
    }

    public interface b_2 {
    }
}
