/*
 * Written from its caller, android.support.v4.media.MediaBrowserImpl, which only declares a field of
 * this type (the link to the browser service); nothing sets or reads it.
 */
package request;

public final class DeviceRequest {
}
