/*
 * Boolean test on one value, usable wherever io.reactivex.rxjava3.functions.Predicate is expected.
 */
package queue;

public interface Predicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
    boolean test(T t);
}
