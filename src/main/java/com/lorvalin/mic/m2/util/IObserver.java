/*
 * An observer of CommandBus: onCommand gets each command the bus delivers.
 */
package com.lorvalin.mic.m2.util;

public interface IObserver<T> {
    void onCommand(T t);
}
