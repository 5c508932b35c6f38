// Stand-in for a library callback type merged by R8 into app.callback2.CallbackDispatcher3 (f9.a_2; not served): type only.
package f9;

public interface a_2 {
}
