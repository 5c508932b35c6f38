package app.video.callback;

import com.lorvalin.mic.m2.bean.M2VideoBean;

/**
 * Mirrors the listener contract: a chosen file, selection changes by position, and long clicks.
 */
public interface VideoSelectCallback {

    void onFileSelected(M2VideoBean.LIST.ALLFile file);

    void onItemSelectChange(int position, boolean isLongClick);

    void onItemLongClick();
}
