// Stand-in for a media-player library internal under an app name: a setting holder whose owner keeps the current value.
package player;

public final class SettingsKeys {
    public static final int DEFAULT_KEY = 0;

    public static final class ValueBinder {
        public Owner owner;
    }

    public static final class Owner {
        public Object currentValue;
    }
}
