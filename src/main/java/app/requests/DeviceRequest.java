/*
 * A save request of the picture preview: the preview fragment that asked and the media it saves;
 * the save callback reads both when the saved path comes back.
 */
package app.requests;

public final class DeviceRequest {
    public final Object fragment;
    public final Object media;

    public DeviceRequest(Object fragment, Object media) {
        this.fragment = fragment;
        this.media = media;
    }
}
