/*
 * The device session a SendResultHandler of type 0 is given as its target: on a failed send the
 * handler reads the session's type verifier to name the camera service in its log.
 */
package app.render;

public class DeviceSession {
    public DeviceTypeVerifier typeVerifier;
}
