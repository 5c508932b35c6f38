/*
 * A media list screen's change callback: DispatchRunnable kinds 10, 11, 13 and 14 reload the owner's media.
 */
package medialist;

public final class MediaListCallback {
    public final Object owner;

    public MediaListCallback(Object owner) {
        this.owner = owner;
    }
}
