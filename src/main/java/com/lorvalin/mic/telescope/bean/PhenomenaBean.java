/*
 * Serializable holder for a list of phenomena entries; each DataBean carries a display name, an
 * int resource in src, several image and text strings, and two flags. PhenomenaListAdapter uses
 * name as the label and src as the background resource; the other fields are only stored and
 * printed here. Nothing is validated: strings and the list stay null until set, src stays 0 and
 * both flags stay false.
 */
package com.lorvalin.mic.telescope.bean;

import java.io.Serializable;
import java.util.List;

public class PhenomenaBean implements Serializable {
    /**
     * getData returns this reference itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * Unlike the img strings, src goes to setBackgroundResource in PhenomenaListAdapter, so it
         * has to be a resource id the app can resolve, or 0 to clear the background.
         */
        private int src;
        /**
         * img, img_one, img_two and img_three are plain strings; nothing in this class checks or
         * loads them.
         */
        private String img;
        private String img_one;
        private String img_two;
        private String img_three;
        private String value;
        private String value_two;
        /**
         * Primitive flags, so isMore here can never be null, unlike the boxed isMore in
         * AllBeans.InfoBean.
         */
        private boolean isMore;
        private boolean isLandscape;
        private String other;
        private String otherimg;

        public String getImg() {
            return img;
        }

        public String getImg_one() {
            return img_one;
        }

        public String getImg_three() {
            return img_three;
        }

        public String getImg_two() {
            return img_two;
        }

        public String getName() {
            return name;
        }

        public String getOther() {
            return other;
        }

        public String getOtherimg() {
            return otherimg;
        }

        public int getSrc() {
            return src;
        }

        public String getValue() {
            return value;
        }

        public String getValue_two() {
            return value_two;
        }

        public boolean isLandscape() {
            return isLandscape;
        }

        public boolean isMore() {
            return isMore;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg_one(String img_one) {
            this.img_one = img_one;
        }

        public void setImg_three(String img_three) {
            this.img_three = img_three;
        }

        public void setImg_two(String img_two) {
            this.img_two = img_two;
        }

        /**
         * The boolean setters drop the is prefix (setLandscape, setMore) while the getters keep
         * it, following the JavaBeans pattern for boolean properties.
         */
        public void setLandscape(boolean landscape) {
            isLandscape = landscape;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setOtherimg(String otherimg) {
            this.otherimg = otherimg;
        }

        public void setSrc(int src) {
            this.src = src;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValue_two(String value_two) {
            this.value_two = value_two;
        }

        @Override
        public String toString() {
            // Prints every field, though not in declaration order: src and the two flags come
            // after all the strings except other and otherimg.
            return "DataBean{" +
                    "name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    ", img_one='" + img_one + '\'' +
                    ", img_two='" + img_two + '\'' +
                    ", img_three='" + img_three + '\'' +
                    ", value='" + value + '\'' +
                    ", value_two='" + value_two + '\'' +
                    ", src=" + src +
                    ", isMore=" + isMore +
                    ", isLandscape=" + isLandscape +
                    ", other='" + other + '\'' +
                    ", otherimg='" + otherimg + '\'' +
                    '}';
        }
    }
}
