/*
 * Wraps a native image-conversion library: the static block loads it, loadModels reads four model
 * assets, passes each through the native Aes call, and hands the results to InitData, after which
 * convertWithSize or convertTest can produce a new ARGB_8888 bitmap from a source bitmap. The
 * public context must be set before loadModels runs, and the enabled flag is read on every
 * conversion. A failed conversion yields null instead of a partly written bitmap.
 */
package com.galtevia.convert;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GalteviaLib {

    public static final int DEFAULT_MODE = 0;

    public interface GalteviaCallback extends a_2 {
        void onSuccess();

        void onFailure(String message);
    }

    /** The callback type the licence check's listener holds. */
    public interface a_2 {
    }

    public static int c;

    public GalteviaLib() {
    }

    /**
     * Must be assigned before loadModels, which calls getAssets on it and would otherwise throw a
     * NullPointerException.
     */
    public Context context;
    /**
     * Passed as the first boolean flag to both native conversion calls, so changing it affects
     * every later conversion.
     */
    public boolean enabled = true;

    static {
        // Runs once when the class is first used, so every native method below is bound before any
        // instance can call it.
        System.loadLibrary("galtevia");
    }

    /**
     * Native and private; loadModels always calls it with the whole asset contents and 1 as the
     * second argument.
     */
    private native byte[] Aes(byte[] bytes, int len);

    public native boolean InitData(byte[] dehaze_param, byte[] sr_param, byte[] dehaze_bin, byte[] sr_bin, AssetManager mgr);

    private native void ShowDetailLog(boolean isShow);

    private native int ConvertBitmapWithSize(Bitmap src, Bitmap dst, int outWidth, int outHeight, boolean sharp, boolean dehaze, boolean sr, int mode);

    private native int ConvertBitmapTest(Bitmap src, Bitmap dst, boolean sharp, boolean dehaze, boolean sr, int mode);

    /**
     * Returns the result of InitData; any asset that is missing or fails to read aborts the whole
     * load with a RuntimeException before InitData is reached.
     */
    public final boolean loadModels() {
        byte[] dehaze_param;
        try (InputStream is = context.getAssets().open("GalteVia_Dehaze-opt-fp16.param.enc");) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int len = 0;
            // Copies the stream in 1024-byte chunks until read returns -1, so the asset is held
            // whole in memory.
            while ((len = is.read(data)) != -1) {
                baos.write(data, 0, len);
            }
            dehaze_param = Aes(baos.toByteArray(), 1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        byte[] sr_param;
        try (InputStream is = context.getAssets().open("GalteVia_SRSmall_0520.param.enc")) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int len = 0;
            while ((len = is.read(data)) != -1) {
                baos.write(data, 0, len);
            }
            sr_param = Aes(baos.toByteArray(), 1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        byte[] dehaze_bin;
        try (InputStream is = context.getAssets().open("GalteVia_Dehaze-opt-fp16.bin.enc")) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int len = 0;
            while ((len = is.read(data)) != -1) {
                baos.write(data, 0, len);
            }
            dehaze_bin = Aes(baos.toByteArray(), 1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        byte[] sr_bin;
        try (InputStream is = context.getAssets().open("GalteVia_SRSmall_0520.bin.enc")) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int len = 0;
            while ((len = is.read(data)) != -1) {
                baos.write(data, 0, len);
            }
            sr_bin = Aes(baos.toByteArray(), 1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // The same AssetManager used to open the four files is passed in, along with the four
        // arrays in dehaze param, sr param, dehaze bin, sr bin order.
        boolean retval = InitData(dehaze_param, sr_param, dehaze_bin, sr_bin, context.getAssets());
        return retval;
    }

    /** Loads the models; false when the native init refuses them. */
    public boolean initialize() {
        return loadModels();
    }

    public boolean c() {
        return initialize();
    }

    /*
        ShowDetailLog can print the detail log of the native code.
        If you don't want to print the log, you can ignore this function.
     */
    public void setDetailLog(boolean isShow) {
        ShowDetailLog(isShow);
    }

    /*
        convertWithSize
        input: src bitmap, sharp, dehaze, mode
        output: dst bitmap with the size of src
        parameter:
            src: source bitmap
            sharp: 1: sharp, 0: non-sharp
            dehaze: 1: dehaze, 0: non-dehaze
            mode: conversion mode
        return:
            dst: dst bitmap, or null if the conversion failed
    */
    public Bitmap convertWithSize(Bitmap src, boolean sharp, boolean dehaze, int mode) {
        if (src == null) {
            return null;
        }
        // The output always matches the source size; a 640x480 source gives a 640x480 ARGB_8888
        // target.
        Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // The eight arguments go in declared order, so enabled, sharp and dehaze fill the three
        // boolean slots in that sequence.
        int ret = ConvertBitmapWithSize(src, dst, src.getWidth(), src.getHeight(), enabled, sharp, dehaze, mode);
        // Any nonzero native result recycles the new bitmap at once so its pixel memory is freed
        // and the caller gets null.
        if (ret != 0) {
            dst.recycle();
            dst = null;
        }
        return dst;
    }

    public Bitmap convert(Bitmap src, boolean sharp, boolean dehaze, int mode) {
        return convertWithSize(src, sharp, dehaze, mode);
    }

    /**
     * Same allocation and failure handling as convertWithSize, but the native call takes no
     * explicit output size.
     */
    public Bitmap convertTest(Bitmap src, boolean sharp, boolean dehaze, int mode) {
        if (src == null) {
            return null;
        }
        Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        int ret = ConvertBitmapTest(src, dst, enabled, sharp, dehaze, mode);
        if (ret != 0) {
            dst.recycle();
            dst = null;
        }
        return dst;
    }

    public Bitmap processImage(Bitmap src, boolean sharp, boolean dehaze, int mode) {
        return convertTest(src, sharp, dehaze, mode);
    }
}
