/*
 * Abstract base that adds nothing to com.bumptech.glide.e, giving subclasses a shared parent.
 */
package app.span;

public abstract class GlideSpanBase extends com.bumptech.glide.e {
}
