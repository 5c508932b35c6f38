/*
 * A provider of one value, read through getValue (app.preview.TaskDispatcher unwraps one and refuses
 * a null).
 */
package session;

public interface DeviceSession {
    Object getValue();
}
