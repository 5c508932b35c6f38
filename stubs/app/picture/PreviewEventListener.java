// Stands in for the PictureSelector preview holders' event listener (their g_2 field): a tap or a long press on a preview page.
package app.picture;

public interface PreviewEventListener {
    void onPreviewEvent();

    void onLongPress();
}
