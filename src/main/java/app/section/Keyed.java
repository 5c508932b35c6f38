/*
 * Adds nothing to Section; it serves only as a marker type.
 */
package app.section;

public interface Keyed extends Section {
}
