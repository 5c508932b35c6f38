/*
 * The camera service checker of a DeviceSession; its tag names the service.
 */
package app.render;

public class DeviceTypeVerifier {
    public String tag;
}
