/*
 * A final subclass of a3.a_2 that adds no members of its own.
 */
package image.target;

public final class ImageTargetPool extends a3.a_2 {
}
