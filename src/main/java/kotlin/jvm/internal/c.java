/*
 * Declares a describable type whose single method a returns a Java Class.
 */
package kotlin.jvm.internal;

import reflect.Describable;

public interface c extends Describable {
    Class a();
}
