/*
 * Plain holder of a status and a command string, with accessors. toString wraps each value in
 * single quotes, so a missing value prints as 'null'.
 */
package com.lorvalin.mic.m2.bean;

public class M2Entity {
    public String status;
    public String cmd;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "M2Ebtity{" +
                "status='" + status + '\'' +
                ", cmd='" + cmd + '\'' +
                '}';
    }
}
