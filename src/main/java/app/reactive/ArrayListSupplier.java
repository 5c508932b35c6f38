/*
 * Stateless singleton factory usable as both a function and a supplier; every call returns a new
 * empty ArrayList and ignores any argument.
 */
package app.reactive;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

public enum ArrayListSupplier implements Function, Supplier {
    INSTANCE;

    @Override
    public Object apply(Object o) {
        return new ArrayList<>();
    }

    @Override
    public Object get() {
        return new ArrayList<Object>();
    }
}
