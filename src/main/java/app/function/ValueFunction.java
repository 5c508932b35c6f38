/*
 * Single-method mapping from one untyped value to an untyped result.
 */
package app.function;

public interface ValueFunction {
    Object apply(Object t);
}
