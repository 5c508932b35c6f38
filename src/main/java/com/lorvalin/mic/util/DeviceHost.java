/*
 * The one device-host setting: the system property mic.device.host, when set, replaces the fixed
 * device address the code names, so that a run talks to stand-ins on this machine instead.
 */
package com.lorvalin.mic.util;

public final class DeviceHost {

    private DeviceHost() {}

    /** The value of mic.device.host when it is set, else fixedHost unchanged. */
    public static String map(String fixedHost) {
        return System.getProperty("mic.device.host", fixedHost);
    }
}
