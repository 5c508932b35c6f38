// Stand-in for the DraggableImageViewer library's ImagesViewerActivity (not served by any registry).
package com.draggable.library.extension;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that hosts the image viewer; the code uses it as the viewer's context. */
public class ImagesViewerActivity extends AppCompatActivity {
}
