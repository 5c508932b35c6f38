package com.lorvalin.mic.ds;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import socket.UdpSocketManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import peer.NovatekPeer;

/** Shared setup of the DS1 and TW2 tests: the Novatek stand-in on the app's ports and the phone's Wi-Fi. */
public final class NovatekRig {
    private NovatekRig() {}

    /** The stand-in on 80/3333/554; waits a little while another build's test still holds the ports. */
    public static NovatekPeer startPeer() throws IOException, InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return new NovatekPeer(80);
            } catch (BindException e) {
                if (i > 100) throw e;
                Thread.sleep(200);
            }
        }
    }

    /** The phone joins the camera's Wi-Fi; the user has let the app read media and location. */
    public static void joinWifi(String ssid) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_FINE_LOCATION");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = Shadow.newInstanceOf(WifiInfo.class);
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * The playing screens leave their listeners on the shared UDP socket singleton; a test that
     * opened one drops them so later tests' UDP traffic does not reach a gone screen.
     */
    public static void dropUdpListeners() {
        UdpSocketManager udp = UdpSocketManager.getInstance();
        udp.close();
        udp.dataListener = null;
        udp.errorListener = null;
        udp.statusListener = null;
        udp.permissionCallback = null;
        udp.variant = null;
        udp.errorCallback = null;
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on other threads). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return done.getAsBoolean();
    }

    /** True when the peer got a GET for this command (e.g. "cmd=3001&par=0"). */
    public static boolean got(NovatekPeer peer, String command) {
        for (String r : peer.received) if (r.contains("custom=1&" + command)) return true;
        return false;
    }

    /**
     * Pictures or Movies/<app>/<device>, the folder downloads and edits are saved in and the local
     * albums list. On a phone the public folders lie under the storage root the albums start from
     * (RecordingStateListener.ROOT_DIR); Robolectric keeps them apart unless told. That root is a
     * static, kept by the next test of the class: the folder is emptied first.
     */
    public static File albumDir(String publicType, String device) {
        ShadowEnvironment.setExternalStoragePublicDirectory(java.nio.file.Paths.get(app.recorder.RecordingStateListener.ROOT_DIR));
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(publicType),
                RuntimeEnvironment.getApplication().getString(com.lorvalin.mic.R.string.app_name) + "/" + device);
        File[] old = dir.listFiles();
        if (old != null) for (File f : old) f.delete();
        return dir;
    }

    /** A picture or video saved into a local album folder (as a download leaves it). */
    public static File saveMedia(File dir, String name) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".jpg")) Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return file;
    }

    /** The row the media scanner keeps for a saved file (the local viewers delete by it). */
    public static void scanned(Uri collection, String displayName) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
    }

    /** Clicks the first grid cell with this id (the album grids bind their item clicks to it). */
    public static boolean clickItem(View root, int id) {
        if (root.getId() == id) return root.performClick();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (clickItem(group.getChildAt(i), id)) return true;
        }
        return false;
    }

    /** True once an edit view holds the picture it is to edit (the editors load it in a coroutine). */
    public static boolean loaded(jp.co.cyberagent.android.gpuimage.GPUImageView edit) {
        return ((android.widget.ImageView) edit.getChildAt(0)).getDrawable() != null;
    }

    /**
     * The phone's media provider, which Robolectric lacks: rows as the media scanner stores a saved
     * file (insert), found by "column=?" as the app queries them, deleted by their Uri.
     */
    public static final class MediaRows extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();
        private long nextId = 1;

        public static MediaRows register() {
            MediaRows provider = new MediaRows();
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
            return provider;
        }

        public boolean has(String displayName) {
            for (ContentValues row : rows) if (displayName.equals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))) return true;
            return false;
        }

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns._ID, nextId);
            row.put("collection", uri.toString());
            rows.add(row);
            return ContentUris.withAppendedId(uri, nextId++);
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME});
            String column = selection == null ? null : selection.substring(0, selection.indexOf('=')).trim();
            for (ContentValues row : rows) {
                if (!uri.toString().equals(row.getAsString("collection"))) continue;
                if (column == null || args[0].equals(row.getAsString(column))) cursor.addRow(new Object[] {row.get("_id"), row.get(MediaStore.MediaColumns.DISPLAY_NAME)});
            }
            return cursor;
        }

        @Override public int delete(Uri uri, String where, String[] args) {
            long id = ContentUris.parseId(uri);
            return rows.removeIf(row -> row.getAsLong(MediaStore.MediaColumns._ID) == id) ? 1 : 0;
        }

        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }
}
