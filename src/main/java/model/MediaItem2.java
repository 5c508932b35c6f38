/*
 * One photo or video a device screen saved, stored by Realm: its album (1 photo, 2 video), file
 * path, file name, type (1 photo, 2 video), time in milliseconds and the Wi-Fi name of the device.
 * RealmDeviceUtil copies the six values through the short-named pairs a/b, l/x, n/y, R/i, N/F and
 * m/P; RealmDeviceUtil queries the fields fileName, wifiName and type by name.
 */
package model;

import io.realm.RealmObject;

import java.io.Serializable;

public class MediaItem2 extends RealmObject implements Serializable {
    private int albumId;
    private String path;
    private String fileName;
    private int type;
    private long time;
    private String wifiName;

    public MediaItem2() {
    }

    public MediaItem2(int albumId, String path, String fileName, int type, long time, String wifiName) {
        this.albumId = albumId;
        this.path = path;
        this.fileName = fileName;
        this.type = type;
        this.time = time;
        this.wifiName = wifiName;
    }

    public String getPath() {
        return path;
    }

    /** The name JzVideoWyjActivity's blur listener uses for getPath. */
    public String getFilePath() {
        return getPath();
    }

    public String getName() {
        return fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public long getTimestamp() {
        return time;
    }

    public void a(int albumId) {
        this.albumId = albumId;
    }

    public int b() {
        return albumId;
    }

    public void l(String path) {
        this.path = path;
    }

    public String x() {
        return path;
    }

    public void n(String fileName) {
        this.fileName = fileName;
    }

    public String y() {
        return fileName;
    }

    public void R(int type) {
        this.type = type;
    }

    public int i() {
        return type;
    }

    public void N(long time) {
        this.time = time;
    }

    public long F() {
        return time;
    }

    public void m(String wifiName) {
        this.wifiName = wifiName;
    }

    public String P() {
        return wifiName;
    }
}
