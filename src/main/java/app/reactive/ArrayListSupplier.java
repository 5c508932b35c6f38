/*
 * Stateless singleton factory usable as both a function and a supplier; every call returns a new
 * empty ArrayList and ignores any argument.
 */
package app.reactive;

import java.util.ArrayList;

import app.functional.ObjectFunction;
import app.functional.ObjectSupplier;

public enum ArrayListSupplier implements ObjectFunction, ObjectSupplier {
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
