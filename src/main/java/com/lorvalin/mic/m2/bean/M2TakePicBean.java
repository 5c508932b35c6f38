/*
 * Holds a photo-capture response: a Function with status, command, value and string text, plus a
 * nested File giving the captured file's path and name. Each level only stores and exposes its
 * fields. Each toString nests the inner level's toString output inside braces with quoted keys, so
 * a missing Function or File appears as null.
 */
package com.lorvalin.mic.m2.bean;

import java.io.Serializable;

public class M2TakePicBean implements Serializable {

    public Function Function;

    public M2TakePicBean.Function getFunction() {
        return Function;
    }

    public void setFunction(M2TakePicBean.Function Function) {
        this.Function = Function;
    }

    @Override
    public String toString() {
        return "{" +
                "\"Function\":" + Function +
                '}';
    }

    public static class Function implements Serializable{

        public String Status;

        public String Cmd;

        public String Value;

        /**
         * The field File and the nested type File share one name. The type here is the nested
         * M2TakePicBean.Function.File, because java.io.File is not imported.
         */
        public File File;

        public String String;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getCmd() {
            return Cmd;
        }

        public void setCmd(String cmd) {
            Cmd = cmd;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        public File getFile() {
            return File;
        }

        public void setFile(File file) {
            File = file;
        }

        public String getString() {
            return String;
        }

        public void setString(String string) {
            String = string;
        }

        @Override
        public String toString() {
            return "{" +
                    "\"Status\":" + Status +
                    ",\"Cmd\":" + Cmd +
                    ",\"Value\":" + Value +
                    ",\"File\":" + File +
                    ",\"String\":" + String +
                    '}';
        }

        /**
         * Serializable like its enclosing types, so a whole M2TakePicBean can be serialized with
         * this object inside it. This level carries just the captured file's path and name.
         */
        public static class File implements Serializable {

            public String FPATH;

            public String NAME;

            public String getFPATH() {
                return FPATH;
            }

            public void setFPATH(String FPATH) {
                this.FPATH = FPATH;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            @Override
            public String toString() {
                return "File{" +
                        "FPATH='" + FPATH + '\'' +
                        ", NAME='" + NAME + '\'' +
                        '}';
            }
        }
    }
}
