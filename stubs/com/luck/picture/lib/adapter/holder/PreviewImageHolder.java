// Stand-in for PictureSelector's PreviewImageHolder (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.adapter.holder;

public class PreviewImageHolder extends BasePreviewHolder {
}
