/*
 * Builds a property reference with no bound receiver and flags 0, taking the owner's Java class,
 * so owner must be a ClassBasedDeclarationContainer or the cast throws.
 */
package reflection.runtime;

import kotlin.reflect.KDeclarationContainer;

public class TopLevelPropertyReference
        extends PropertyReference {
    public TopLevelPropertyReference(KDeclarationContainer owner, String name, String signature) {
        super(CallableBase.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJavaClass(),
                name, signature, 0);
    }
}
