// Stands in for the bar listener that PictureSelector's picker (kind 0, a PictureSelectorFragment) and preview (any other
// kind, a PictureSelectorPreviewFragment) fragments set on their BottomNavBar; the app never opens PictureSelector.
package app.picture;

public final class PictureClickListener implements NavBarListener {
    public final int kind;
    public final Object target;

    public PictureClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
