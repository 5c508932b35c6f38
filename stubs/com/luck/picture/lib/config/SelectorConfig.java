// Stands in for PictureSelector's SelectorConfig (PictureCommonFragment's i): the camera settings its capture callback
// reads and the path it keeps; the app never opens PictureSelector.
package com.luck.picture.lib.config;

public class SelectorConfig {
    public int chooseMode = 1;
    public String cameraFileName;
    public String outputCameraDir;
    public String imageFormat;
    public String cameraPath;
}
