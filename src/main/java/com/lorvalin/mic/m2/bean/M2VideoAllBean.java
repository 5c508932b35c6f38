/*
 * Wraps a single file entry under a LIST object, reusing the ALLFile type from M2VideoBean.
 * M2VideoBean.LIST holds a List of entries, but this LIST holds exactly one, so code reading it
 * gets one ALLFile rather than a collection.
 */
package com.lorvalin.mic.m2.bean;

import java.io.Serializable;

public class M2VideoAllBean implements Serializable {

    public LIST LIST;

    public M2VideoAllBean.LIST getLIST() {
        return LIST;
    }

    public void setLIST(M2VideoAllBean.LIST LIST) {
        this.LIST = LIST;
    }

    @Override
    public String toString() {
        return "M2VideoAllBean{" +
                "LIST=" + LIST +
                '}';
    }

    public static class LIST implements Serializable {

        public M2VideoBean.LIST.ALLFile ALLFile;

        public M2VideoBean.LIST.ALLFile getALLFile() {
            return ALLFile;
        }

        public void setALLFile(M2VideoBean.LIST.ALLFile ALLFile) {
            this.ALLFile = ALLFile;
        }

        @Override
        public String toString() {
            return "LIST{" +
                    "ALLFile=" + ALLFile +
                    '}';
        }
    }
}
