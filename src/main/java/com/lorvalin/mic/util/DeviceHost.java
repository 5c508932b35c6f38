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

    /** The same http://, rtsp:// or tcp:// URL with its host passed through map. */
    public static String url(String url) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^((?:http|rtsp|tcp)://)([^/:?#]+)").matcher(url);
        return m.find() ? m.group(1) + map(m.group(2)) + url.substring(m.end()) : url;
    }
}
