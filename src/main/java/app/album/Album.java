/*
 * One album of a device, stored by Realm: its type (0 video, 1 photo), its name (the device's
 * Wi-Fi name plus "Video" or "Photo"), its album type and the number of files in it. RealmDeviceUtil
 * reads the count through w() and writes it through s(), and queries albumName by name.
 */
package app.album;

import io.realm.RealmObject;

import java.io.Serializable;

public class Album extends RealmObject implements Serializable {
    private int type;
    private String albumName;
    private int albumType;
    private int count;

    public Album() {
    }

    public Album(int type, String albumName, int albumType, int count) {
        this.type = type;
        this.albumName = albumName;
        this.albumType = albumType;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return albumName;
    }

    public int getCount() {
        return count;
    }

    public void s(int count) {
        this.count = count;
    }

    public int w() {
        return count;
    }
}
