/*
 * Declares a describable type whose single method a returns a Java Class.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

public interface c extends KDeclarationContainer {
    Class a();
}
