/*
 * Runnable that does one of two jobs chosen by taskType, using three untyped arguments passed to
 * the constructor. Type 0 copies each media file from the app's public picture or movie folder to
 * the entity's stored path; any other type starts USB recording on a device worker. The arguments
 * must have the types each branch casts them to, or run throws ClassCastException.
 */
package app.media;

import app.devices.DeviceWorker;
import app.devices.UsbCamera;
import app.devices.VideoRecorder;

import com.lorvalin.mic.common.db.MediaEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class MediaCopyTask implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public void run() {
        switch(this.taskType) {
            // The arguments are the entity list, the pictures folder and the movies folder. Type 1
            // reads from the pictures folder and anything else from movies. An entity is skipped
            // when its destination already exists or its source is missing; a copy error removes
            // the partial destination and is dropped per entity so the loop goes on, and finally
            // closes both streams.
            case 0:
                List entities = (List)this.firstArg;
                String picturesAppDir = (String)this.secondArg;
                String moviesAppDir = (String)this.thirdArg;
                for (MediaEntity entity : (List<MediaEntity>) entities) {
                    String appDir = entity.getType() == 1 ? picturesAppDir : moviesAppDir;
                    FileInputStream fis = null;
                    FileOutputStream fos = null;
                    try {
                        File file = new File(entity.getPath());
                        if (file.exists()) {
                            continue;
                        }
                        File sourceFile = new File(appDir, entity.getFileName());
                        if (!sourceFile.exists()) {
                            continue;
                        }
                        fis = new FileInputStream(sourceFile);
                        fos = new FileOutputStream(file);
                        // Copies in 1024-byte chunks until read returns -1.
                        byte[] buf = new byte[1024];
                        int read;
                        while (-1 != (read = fis.read(buf))) {
                            fos.write(buf, 0, read);
                        }
                        fos.flush();
                    } catch (Exception e) {
                        e.getMessage();
                        if (fos != null) {
                            new File(entity.getPath()).delete();
                        }
                    } finally {
                        try {
                            if (fis != null) {
                                fis.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                DeviceWorker worker = (DeviceWorker)this.firstArg;
                VideoRecorder.EncoderState encoderState = (VideoRecorder.EncoderState)this.secondArg;
                VideoRecorder.EncoderCallback frameCallback = (VideoRecorder.EncoderCallback)this.thirdArg;
                // Recording starts only when the worker has both a connection and a USB device;
                // exceptions from startRecording are dropped.
                if (worker.connection != null && worker.usbDevice != null) {
                    try {
                        ((UsbCamera.UsbCameraManager) worker.connection).startRecording(worker.usbDevice, encoderState, frameCallback);
                    } catch (Exception e) {
                    }
                }
        }
    }

    /**
     * The type comes last, after the three arguments.
     */
    public MediaCopyTask(Object first, Object second, Object third, int tTaskType) {
        this.taskType = tTaskType;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
