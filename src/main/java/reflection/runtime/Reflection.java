/*
 * Chooses one ReflectionFactory when the class loads and exposes it, along with an empty KClass
 * array and a helper that wraps a Java class in a ClassReference.
 */
package reflection.runtime;

import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class Reflection {

    public static final ReflectionFactory factory;

    static {
        ReflectionFactory implementation = null;
        try {
            Class<?> implClass =
                    Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            implementation = (ReflectionFactory) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException |
                IllegalAccessException ignored) {
        }

        // Any of the caught failures, such as the class being absent, leaves implementation null,
        // so the plain ReflectionFactory is used instead.
        if (implementation == null) {
            implementation = new ReflectionFactory();
        }
        factory = implementation;
    }

    public static final KClass[] emptyKClasses = new KClass[0];

    public static KClass getOrCreateKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new ClassReference(jClass);
    }
}
