/*
 * Enumerates the naming policies a caller can choose from; it holds only constants.
 */
package naming;

public enum NamingPolicy {
    NO_POLICY,

    IDENTITY,

    CAMEL_CASE,

    PASCAL_CASE,

    LOWER_CASE_WITH_UNDERSCORES
}
