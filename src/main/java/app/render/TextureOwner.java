/*
 * The TextureView-based render view that a TextureCallback belongs to, written from its caller:
 * TextureCallback holds it weakly, hands it on in each ApiResult and compares it with an
 * IjkVideoView's renderCallback.
 */
package app.render;

public interface TextureOwner {
}
