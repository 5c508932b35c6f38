/*
 * Same callbacks as FileSelectListener: a tapped file, a long press and selection changes.
 */
package app.album.select;

import com.lorvalin.mic.m2.bean.M2VideoBean;

public interface FileActionListener {
    public void onItemClick(M2VideoBean.LIST.ALLFile liveFile);
    public void onItemLongClick();
    public void onItemSelectChange(int count,boolean isClick);
}
