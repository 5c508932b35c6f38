/*
 * Boolean test on one value, usable wherever b9.e is expected.
 */
package queue;

public interface Predicate<T> extends b9.e<T> {
    boolean test(T t);
}
