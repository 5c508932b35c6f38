/*
 * Exposes a container's Java class, its declaring container and an m_2 array.
 */
package signature.lookup;

import hc.m_2;

public interface MemberContainer {
    Class<?> getJavaClass();
    MemberContainer getDeclaringContainer();
    m_2[] getTypeParameters();
}
