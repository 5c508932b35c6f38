/*
 * Holds a response whose single Function object carries status, command, value, name and string
 * fields, each kept as text. The outer bean only wraps the Function. Both toString methods build
 * brace-delimited text with quoted keys: the outer one embeds the inner one's toString, or null
 * when no Function is set.
 */
package com.lorvalin.mic.m2.bean;

import java.io.Serializable;

public class M2CommonBean implements Serializable {

    public Function Function;

    public M2CommonBean.Function getFunction() {
        return Function;
    }

    public void setFunction(M2CommonBean.Function Function) {
        this.Function = Function;
    }

    @Override
    public String toString() {
        return "{" +
                "\"Function\":" + Function +
                '}';
    }

    /**
     * The field and this nested type share the name Function. The accessors therefore write the
     * type as M2CommonBean.Function so that it reads as the type.
     */
    public static class Function implements Serializable{
        public String Status;

        public String Cmd;

        public String Value;

        public String NAME;

        /**
         * The field named String does not hide java.lang.String in declarations: in a type
         * position such as "public String NAME" the name still means the library class.
         */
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

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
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
                    ",\"NAME\":" + NAME +
                    ",\"String\":" + String +
                    '}';
        }
    }
}
