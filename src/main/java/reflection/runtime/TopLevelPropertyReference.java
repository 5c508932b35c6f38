/*
 * Builds a property reference with no bound receiver and flags 0, taking the owner's Java class,
 * so owner must be a ClassBasedDeclarationContainer or the cast throws.
 */
package reflection.runtime;

import kotlin.reflect.KDeclarationContainer;

public class TopLevelPropertyReference
        extends PropertyReference {
    public TopLevelPropertyReference(KDeclarationContainer owner, String name, String signature) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) owner).getJClass(),
                name, signature, 0);
    }
}
