/*
 * Receives a picked video file, per-position selection changes and long clicks from a video list.
 */
package app.video.callback;

import com.lorvalin.mic.m2.bean.M2VideoBean;

public interface VideoSelectListener {

    void onFileSelected(M2VideoBean.LIST.ALLFile file);

    void onItemSelectChange(int position, boolean isLongClick);

    void onItemLongClick();
}
