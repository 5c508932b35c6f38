/*
 * Serializable holder that ties a File to a long time, an int index, an int type and a date
 * string, each with a getter and a setter. The three-argument constructor fills the file, time and
 * index, and the no-argument one leaves everything at its defaults.
 */
package com.lorvalin.mic.telescope.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;

public class LocalDateBean implements Serializable {

    /**
     * Fills the file, time and index. type stays 0 and date stays null until their setters run.
     */
    public LocalDateBean(File itemList, long time, int index) {
        this.itemList = itemList;
        this.time = time;
        this.index = index;
    }

    /**
     * Leaves every field at its default: null file and date, and 0 for type, time and index.
     */
    public LocalDateBean() {
    }

    public File itemList;
    public int type;

    public String date;

    /**
     * Private, so it is reachable only through getTime and setTime, unlike the public file, type
     * and date fields.
     */
    private long time;

    public File getItemList(){
        return itemList;
    }
    public void setItemList(File itemList){
        this.itemList = itemList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    private int index;
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // Parses the timestamp from an "img_<millis>.png" file name, falling back to the last-modified time
    private Long formatDateToLong(File file) {
        try {
            String f = file.getName();
            f = f.replace("img_", "");
            f = f.replace(".png", "");
            if (!TextUtils.isEmpty(f)) {
                return Long.parseLong(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.lastModified();
    }

    /**
     * Returns the same File as getItemList.
     */
    public File getMedia() {
        return itemList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof LocalDateBean) {
            LocalDateBean bean = (LocalDateBean) obj;
            return TextUtils.equals(date, bean.date);
        } else {
            return super.equals(obj);
        }
    }

}
