/*
 * Callable whose call is redeclared without checked exceptions, so callers need not catch them.
 */
package queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    @Override
    T call();
}
