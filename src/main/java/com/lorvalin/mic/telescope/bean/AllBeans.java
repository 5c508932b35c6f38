/*
 * Serializable data tree for a list-based info screen: AllBeans wraps a list of AllBean, and each
 * AllBean groups one BeanBean, a list of DataBean name/value rows, a list of InfoBean sections and
 * one InfoBeanBean value. Every class is a plain getter/setter holder with no validation, so each
 * field, lists included, stays null until set. ListInfoAdapter shows DataBean rows, one row per
 * item. InfoBean sections can nest PeopleBean entries, each with text, an image string and a
 * landscape flag.
 */
package com.lorvalin.mic.telescope.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, which Java serialization needs for each object
 * reachable from here; a field of a non-serializable type would make writing the tree fail with
 * NotSerializableException.
 */
public class AllBeans implements Serializable {


    /**
     * Null until setAll is called; getAll returns the stored reference, not a copy.
     */
    private List<AllBean> all;

    public List<AllBean> getAll() {
        return all;
    }

    public void setAll(List<AllBean> all) {
        this.all = all;
    }

    @Override
    public String toString() {
        // Calls the list's toString, which prints each AllBean through its own toString; an unset
        // list prints as "all=null".
        return "AllBeans{" +
                "all=" + all +
                '}';
    }

    public static class AllBean implements Serializable {

        /**
         * bean holds a single name/value/img entry, data holds the rows ListInfoAdapter displays,
         * info holds sections that may carry people, and infobean holds a lone value.
         */
        private BeanBean bean;
        private List<DataBean> data;
        private List<InfoBean> info;
        private InfoBeanBean infobean;

        public BeanBean getBean() {
            return bean;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public InfoBeanBean getInfobean() {
            return infobean;
        }

        public void setBean(BeanBean bean) {
            this.bean = bean;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public void setInfobean(InfoBeanBean infobean) {
            this.infobean = infobean;
        }

        @Override
        public String toString() {
            // infobean is left out, so two AllBean objects that differ only there print the same
            // string.
            return "AllBean{" +
                    "data=" + data +
                    ", info=" + info +
                    ", bean=" + bean +
                    '}';
        }

        /**
         * Wraps one string value and nothing else.
         */
        public static class InfoBeanBean implements Serializable {

            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return "InfoBeanBean{" +
                        "value='" + value + '\'' +
                        '}';
            }

        }

        public static class BeanBean implements Serializable {

            private String img;
            private String name;
            private String value;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                // img is not included in the printed form.
                return "BeanBean{" +
                        "name='" + name + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

        public static class InfoBean implements Serializable {

            private String name;
            private String value;
            /**
             * A boxed Boolean, so it can be null as well as true or false; its accessors are named
             * isInMore and setInMore rather than after the field.
             */
            private Boolean isMore;
            private List<PeopleBean> people;

            /**
             * The img and isLandscape fields are declared further down, after these accessors;
             * field order makes no difference to Java here.
             */
            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * isLandscape is a primitive, so it reads false when never set.
             */
            public boolean isLandscape() {
                return isLandscape;
            }

            public void setLandscape(boolean landscape) {
                isLandscape = landscape;
            }

            private String img;
            private boolean isLandscape;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            /**
             * Returns the boxed value as stored, so a caller that unboxes it to boolean gets a
             * NullPointerException if it was never set.
             */
            public Boolean isInMore() {
                return isMore;
            }

            public List<PeopleBean> getPeople() {
                return people;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setInMore(Boolean more) {
                isMore = more;
            }

            public void setPeople(List<PeopleBean> people) {
                this.people = people;
            }

            @Override
            public String toString() {
                // img and isLandscape are omitted; each entry in people prints through
                // PeopleBean.toString.
                return "InfoBean{" +
                        "name='" + name + '\'' +
                        ", value='" + value + '\'' +
                        ", isMore=" + isMore +
                        ", people=" + people +
                        '}';
            }

            /**
             * One entry inside an InfoBean: a text, an image string and a landscape flag that
             * defaults to false.
             */
            public static class PeopleBean implements Serializable {

                private String peopleinfo;
                private String img;
                private boolean isLandscape;

                public String getPeopleinfo() {
                    return peopleinfo;
                }

                public String getImg() {
                    return img;
                }

                public boolean isLandscape() {
                    return isLandscape;
                }

                public void setPeopleinfo(String peopleinfo) {
                    this.peopleinfo = peopleinfo;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setLandscape(boolean landscape) {
                    isLandscape = landscape;
                }

                @Override
                public String toString() {
                    return "PeopleBean{" +
                            "peopleinfo='" + peopleinfo + '\'' +
                            ", img='" + img + '\'' +
                            ", isLandscape=" + isLandscape +
                            '}';
                }


            }
        }

        /**
         * Name/value pair; ListInfoAdapter writes name into tv_name and value into tv_value.
         */
        public static class DataBean implements Serializable {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return "DataBean{" +
                        "name='" + name + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
