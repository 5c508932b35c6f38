/*
 * Single-method callback that receives one untyped value and returns nothing.
 */
package app.function;

public interface ValueConsumer {
    void accept(Object v);
}
