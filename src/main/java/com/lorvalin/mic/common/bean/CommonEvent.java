/*
 * Carries a message tag with up to three untyped payloads. Fields not passed to a constructor stay
 * null, and only valueOther2 can change after construction.
 */
package com.lorvalin.mic.common.bean;

public class CommonEvent {
    private String message;
    /**
     * Receivers must cast the payloads back to whatever type the sender used, since the class
     * records no type.
     */
    private Object value;
    private Object valueOther;
    private Object valueOther2;

    public String getMessage() {
        return this.message;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getValueOther() {
        return this.valueOther;
    }

    public Object getValueOther2() {
        return this.valueOther2;
    }

    public void setValueOther2(Object valueOther2) {
        this.valueOther2 = valueOther2;
    }

    public CommonEvent(String message) {
        this.message = message;
    }

    public CommonEvent(String message, Object value) {
        this.message = message;
        this.value = value;
    }

    public CommonEvent(String message, Object value, Object valueOther) {
        this.message = message;
        this.value = value;
        this.valueOther = valueOther;
    }

    public CommonEvent(String message, Object value, Object valueOther, Object valueOther2) {
        this.message = message;
        this.value = value;
        this.valueOther = valueOther;
        this.valueOther2 = valueOther2;
    }
}
