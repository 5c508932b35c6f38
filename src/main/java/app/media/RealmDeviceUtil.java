/*
 * Static helpers that read and write the app's Realm records for devices, camera parameters, media
 * record groups, media files and albums. Most methods use the one cached d0_2 from getRealm, call
 * j() on it, build a RealmQuery keyed on one field and take the single result. Writes run either
 * between beginTransaction() and n(), or inside a d0_2.a_2 callback passed to U. The album count
 * and update methods get their own instance through d0_2.V() or d0_2.W(realmConfig) instead of the
 * cached one.
 */
package app.media;

import com.lorvalin.mic.common.bean.DeviceBean;

import app.harmonize.CameraParams;
import app.harmonize.MediaRecord;
import log.Logger;
import app.album.Album;
import model.MediaItem2;

import io.realm.RealmQuery;
import io.realm.d0_2;
import io.realm.k0_2;
import io.realm.q0_2;

import java.util.List;

public class RealmDeviceUtil {
    public static k0_2 realmConfig;
    /**
     * Cached instance shared by every method that calls getRealm; it is created lazily and never
     * reset here.
     */
    public static d0_2 realm;

    public static void deleteFileByName(String fileName) {
        d0_2 mRealm = getRealm();
        // The lookup and delete run inside the callback passed to U. A row with this fileName must
        // exist, since deleteFromRealm is called directly on the result.
        mRealm.U(new d0_2.a_2() {
            @Override
            public void a(d0_2 realm) {
                realm.j();
                RealmQuery<MediaItem2> query = new RealmQuery<>(realm, MediaItem2.class);
                query.c("fileName", fileName);
                ((MediaItem2) query.f()).deleteFromRealm();
            }
        });
    }

    /**
     * Performs the same lookup and delete as deleteFileByName, step for step.
     */
    public static void removeFileByName(String fileName) {
        d0_2 mRealm = getRealm();
        mRealm.U(new d0_2.a_2() {
            @Override
            public void a(d0_2 realm) {
                realm.j();
                RealmQuery<MediaItem2> query = new RealmQuery<>(realm, MediaItem2.class);
                query.c("fileName", fileName);
                ((MediaItem2) query.f()).deleteFromRealm();
            }
        });
    }

    /**
     * Returns the Album whose given field equals value, or null when none matches; callers cast it
     * back to Album.
     */
    public static q0_2 findAlbumByField(String fieldName, String value) {
        d0_2 mRealm = getRealm();
        mRealm.j();
        RealmQuery query = new RealmQuery<>(mRealm, Album.class);
        query.c(fieldName, value);
        return (q0_2) query.f();
    }

    public static q0_2 getOrCreateDevice(DeviceBean device) {
        d0_2 mRealm = getRealm();
        mRealm.j();
        RealmQuery<DeviceBean> query = new RealmQuery<>(mRealm, DeviceBean.class);
        query.c("devicewifi", device.getDeviceWifi());
        q0_2 foundDevice = (q0_2) query.f();

        // Only an unknown devicewifi creates anything: a new DeviceBean with the device, name and
        // wifi, then a Video and a Photo album named from the wifi string if they are absent. For
        // example, wifi "Cam1" leads to "Cam1Video" built with first argument 0 and "Cam1Photo"
        // with first argument 1.
        if (foundDevice == null) {
            device.getDeviceWifi();
            device.getDeviceName();
            mRealm.beginTransaction();
            DeviceBean newDev = mRealm.T(DeviceBean.class);
            newDev.setDevice(device.getDevice());
            newDev.setDeviceName(device.getDeviceName());
            newDev.setDeviceWifi(device.getDeviceWifi());
            mRealm.n();

            device.getDeviceWifi();
            device.getDeviceName();
            String wifiName = device.getDeviceWifi();
            Album videoAlbum = (Album) findAlbumByField("albumName", wifiName + "Video");
            Album photoAlbum = (Album) findAlbumByField("albumName", wifiName + "Photo");

            if (videoAlbum == null) {
                Album newAlbum = new Album(0, wifiName + "Video", 1, 0);
                getRealm().U(new RealmObjectInserter(newAlbum));
                Logger.log("RealmDeviceUtil", "RealmDeviceUtil添加了相册video:" + wifiName + "Video");
            }

            if (photoAlbum == null) {
                Album newPhotoAlbum = new Album(1, wifiName + "Photo", 1, 0);
                getRealm().U(new RealmObjectInserter(newPhotoAlbum));
                Logger.log("RealmDeviceUtil", "RealmDeviceUtil添加了相册photo:" + wifiName + "photo");
            }
        }

        // Returns the record found before any creation, so a call that just created the device
        // returns null.
        return foundDevice;
    }

    public static CameraParams findDeviceById(String deviceId) {
        d0_2 mRealm = getRealm();
        mRealm.j();
        RealmQuery<CameraParams> query = new RealmQuery<>(mRealm, CameraParams.class);
        query.c("id", deviceId);
        CameraParams camera = query.f();
        if (camera != null) {
            // The found object is passed through mRealm.R before it is returned; null comes back
            // when no row has that id.
            return mRealm.R(camera);
        }
        return null;
    }

    public static MediaRecord findGroupById(String groupId) {
        d0_2 mRealm = getRealm();
        mRealm.j();
        RealmQuery<MediaRecord> query = new RealmQuery<>(mRealm, MediaRecord.class);
        query.c("id", groupId);
        MediaRecord group = query.f();
        if (group != null) {
            return mRealm.R(group);
        }
        return null;
    }

    public static List<MediaItem2> findFilesByWifiAndType(String wifiName, int fileType) {
        d0_2 mRealm = getRealm();
        mRealm.j();
        RealmQuery<MediaItem2> query = new RealmQuery<>(mRealm, MediaItem2.class);
        query.c("wifiName", wifiName);
        mRealm.j();
        query.b("type", fileType);
        // Matches on both wifiName and type; queryFilesByWifiAndType repeats this query exactly.
        return mRealm.S(query.d());
    }

    public static List<MediaItem2> queryFilesByWifiAndType(String wifiName, int fileType) {
        d0_2 mRealm = getRealm();
        mRealm.j();
        RealmQuery<MediaItem2> query = new RealmQuery<>(mRealm, MediaItem2.class);
        query.c("wifiName", wifiName);
        mRealm.j();
        query.b("type", fileType);
        return mRealm.S(query.d());
    }

    public static d0_2 getRealm() {
        try {
            // If creating the instance throws, the exception is printed and creation is tried once
            // more outside the try, so a second failure reaches the caller.
            if (realm == null) {
                realm = d0_2.V();
            }
        } catch (Exception e) {
            e.printStackTrace();
            realm = d0_2.V();
        }

        return realm;
    }

    public static void insertDevice(CameraParams params) {
        d0_2 mRealm = getRealm();
        mRealm.beginTransaction();
        // Fifteen values are copied getter to setter into the new object. updateDevice copies the
        // same pairs, so a field added to one list must also be added to the other.
        CameraParams newParams = mRealm.T(CameraParams.class);
        newParams.setId(params.getId());
        newParams.setFangDou(params.getFangDou());
        newParams.setJiangZao(params.getJiangZao());
        newParams.setJiangZao3D(params.getJiangZao3D());
        newParams.setQuWu(params.getQuWu());

        newParams.setSeCai(params.getSeCai());
        newParams.setSuanFaFangDou(params.getSuanFaFangDou());
        newParams.setDuibidu(params.getDuibidu());
        newParams.setEv(params.getEv());
        newParams.setIso(params.getIso());

        newParams.setRuihua(params.getRuihua());
        newParams.setWb(params.getWb());
        newParams.setWdr(params.getWdr());
        newParams.setBaohedu(params.getBaohedu());
        newParams.setMode(params.getMode());
        mRealm.n();
    }

    public static void insertGroup(MediaRecord record) {
        d0_2 mRealm = getRealm();
        mRealm.beginTransaction();
        // The five copied pairs here must stay in step with updateGroup.
        MediaRecord newRecord = mRealm.T(MediaRecord.class);
        newRecord.setId(record.getId());
        newRecord.setLabel(record.getLabel());
        newRecord.setValue(record.getValue());
        newRecord.setEnabled(record.getEnabled());
        newRecord.setExtra(record.getExtra());
        mRealm.n();
    }

    public static void insertFile(MediaItem2 file) {
        d0_2 mRealm = getRealm();
        mRealm.beginTransaction();
        // Copies six values from file into a new MediaItem2; saveFile does exactly the same.
        MediaItem2 newFile = mRealm.T(MediaItem2.class);
        newFile.a(file.b());
        newFile.l(file.x());
        newFile.n(file.y());
        newFile.R(file.i());
        newFile.N(file.F());
        newFile.m(file.P());
        mRealm.n();
    }

    public static void saveFile(MediaItem2 file) {
        d0_2 mRealm = getRealm();
        mRealm.beginTransaction();
        MediaItem2 newFile = mRealm.T(MediaItem2.class);
        newFile.a(file.b());
        newFile.l(file.x());
        newFile.n(file.y());
        newFile.R(file.i());
        newFile.N(file.F());
        newFile.m(file.P());
        mRealm.n();
    }



    public static void incrementAlbumCount(String albumName) {
        // Reads the album by name and writes w() + 1 back through s, so a count of 4 becomes 5;
        // the album must already exist. bumpAlbumCount repeats this.
        d0_2 mRealm = d0_2.V();
        mRealm.j();
        RealmQuery<Album> query = new RealmQuery<>(mRealm, Album.class);
        query.c("albumName", albumName);
        Album album = query.f();
        mRealm.beginTransaction();
        album.s(album.w() + 1);
        mRealm.n();
        mRealm.close();
    }

    public static void setAlbumCount(String albumName, int count) {
        // Overwrites the stored count with count instead of adding to it; updateAlbumCount is
        // identical.
        d0_2 mRealm = d0_2.V();
        mRealm.j();
        RealmQuery<Album> query = new RealmQuery<>(mRealm, Album.class);
        query.c("albumName", albumName);
        Album album = query.f();
        mRealm.beginTransaction();
        album.s(count);
        mRealm.n();
        mRealm.close();
    }

    public static void bumpAlbumCount(String albumName) {
        d0_2 mRealm = d0_2.V();
        mRealm.j();
        RealmQuery<Album> query = new RealmQuery<>(mRealm, Album.class);
        query.c("albumName", albumName);
        Album album = query.f();
        mRealm.beginTransaction();
        album.s(album.w() + 1);
        mRealm.n();
        mRealm.close();
    }

    public static void updateAlbumCount(String albumName, int count) {
        d0_2 mRealm = d0_2.V();
        mRealm.j();
        RealmQuery<Album> query = new RealmQuery<>(mRealm, Album.class);
        query.c("albumName", albumName);
        Album album = query.f();
        mRealm.beginTransaction();
        album.s(count);
        mRealm.n();
        mRealm.close();
    }

    public static void updateDevice(CameraParams params) {
        // Looks up the existing CameraParams by params.c() on an instance opened from realmConfig,
        // which must be set first. That row must exist, and all fifteen values are then
        // overwritten in place.
        d0_2 mRealm = d0_2.W(realmConfig);
        mRealm.j();
        RealmQuery<CameraParams> query = new RealmQuery<>(mRealm, CameraParams.class);
        query.c("id", params.getId());
        CameraParams existing = query.f();
        mRealm.beginTransaction();
        existing.setId(params.getId());
        existing.setFangDou(params.getFangDou());
        existing.setJiangZao(params.getJiangZao());
        existing.setJiangZao3D(params.getJiangZao3D());
        existing.setQuWu(params.getQuWu());

        existing.setSeCai(params.getSeCai());
        existing.setSuanFaFangDou(params.getSuanFaFangDou());
        existing.setDuibidu(params.getDuibidu());
        existing.setEv(params.getEv());
        existing.setIso(params.getIso());

        existing.setRuihua(params.getRuihua());
        existing.setWb(params.getWb());
        existing.setWdr(params.getWdr());
        existing.setBaohedu(params.getBaohedu());
        existing.setMode(params.getMode());
        mRealm.n();
        mRealm.close();
    }

    public static void updateGroup(MediaRecord record) {
        // Same pattern for MediaRecord: the row whose id is record.c() must exist, and its five
        // values are replaced.
        d0_2 mRealm = d0_2.W(realmConfig);
        mRealm.j();
        RealmQuery<MediaRecord> query = new RealmQuery<>(mRealm, MediaRecord.class);
        query.c("id", record.getId());
        MediaRecord existing = query.f();
        mRealm.beginTransaction();
        existing.setId(record.getId());
        existing.setLabel(record.getLabel());
        existing.setValue(record.getValue());
        existing.setEnabled(record.getEnabled());
        existing.setExtra(record.getExtra());
        mRealm.n();
        mRealm.close();
    }
}
