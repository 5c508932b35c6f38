/*
 * Lists the two play modes, forver and once, as enum constants.
 */
package app.playback.mode;

public enum PlayMode
{
    forver, once;
}
