/*
 * Records an incoming stream to a file. startRecording checks free space, closes any earlier
 * session, builds a timestamped .avi path in the app's movies directory, and creates and
 * configures an AviWrapper before starting it. Frames then arrive through writeData, and a failed
 * write leads to stopRecording. The wrapper callbacks update outputPath and post onCompletion,
 * onStop and onError to the listener through ClientContext.post. stopRecording tears down
 * whichever wrapper is set and resets outputPath and useCustomDirectory.
 */
package app.recorder;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvalin.mic.MicroscopeApp;
import com.jieli.lib.dv.control.player.AviWrapper;
import com.jieli.lib.dv.control.player.MovWrapper;
import com.jieli.lib.dv.control.player.OnAviWrapperListener;
import com.jieli.lib.dv.control.player.OnRecordListener;
import com.jieli.lib.dv.control.utils.ClientContext;

import app.media2.FileUtils;
import log.Logger;

import java.io.File;
import java.util.Calendar;

/**
 * 视频 MOV/AVI 格式文件录制
 */
public class VideoRecorder {
    public final String TAG = VideoRecorder.class.getSimpleName();
    public AviWrapper aviWrapper;
    public MovWrapper movWrapper = null;
    /**
     * Set by startRecording and by the state-1 callbacks, and cleared on every stopRecording.
     */
    public String outputPath;

    /**
     * Read only inside runnables posted through ClientContext, and set to null after a stop is
     * delivered.
     */
    public PlayerListener listener = null;

    /**
     * Chooses between create(directory) and create() followed by setPath in startRecording. It is
     * reset to false on every stop, so it must be set again before each session.
     */
    public boolean useCustomDirectory = false;
    public Context context;
    public VideoRecorder(Context context){
        this.context = context;
    }

    /**
     * Handles state codes as follows: 1 stores the reported output path, 2 posts onCompletion with
     * that path, and 3 posts onStop. Any other state is ignored.
     */
    public final
    OnRecordListener recordListener = new OnRecordListener() {
        @Override
        public void onError(int code, final String msg) {
            Logger.error(TAG, "OnRecordListener Code "+code+", msg:"+msg);
            dispatchError(msg);
        }

        @Override
        public void onStateChanged(int state, final String path) {
            switch (state) {
                case 1:
                    outputPath = path;
                    System.out.println("输出的路径-REC_STATE_START-"+outputPath );
                    break;
                case 2:{
                    // The path parameter is final so the posted runnable can capture it. The
                    // listener is read when the runnable runs, not when it is posted.
                    ClientContext.post(new Runnable() {
                        @Override
                        public void run() {
                             if(listener!=null)listener.onCompletion(path);
                        }
                    });
                    break;
                }
                case 3:{
                    ClientContext.post(new Runnable() {
                        @Override
                        public void run() {
                      if(listener!=null)      listener.onStop();
                        }
                    });

                    break;
                }
            }
        }
    };

    /**
     * Registered on the AviWrapper in startRecording, with the same state handling as
     * recordListener.
     */
    public final
    OnAviWrapperListener  aviListener=new OnAviWrapperListener() {
        @Override
        public void onError(int code, String msg) {
            Logger.error(TAG, "onAviWrapperListener Code "+code+", msg:"+msg);
           dispatchError(msg);
        }

        @Override
        public void onStateChanged(int state, String path) {
            switch (state) {
                case 1:
                    outputPath = path;
                    System.out.println("输出的路径-REC_STATE_START2-"+outputPath);
                    break;
                case 2:{
                ClientContext.post(new Runnable() {
                    @Override
                    public void run() {
                        if(listener!=null)listener.onCompletion(path);
                    }
                });
                break;
            }
                case 3: {
                    ClientContext.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener!=null)listener.onStop();
                        }
                    });
                    break;
                }
            }
        }
    };


    //停止录制
    public void stopRecording(final Boolean b){
        // When b is true and the AVI wrapper is still recording, the method returns early and
        // leaves the wrapper, the listener, outputPath and useCustomDirectory untouched.
        if (aviWrapper == null && movWrapper == null) {
            Logger.warn(TAG, "mAviWrapper or mMovWrapper not init.");
        } else {
            if (aviWrapper != null) {
                if (b && aviWrapper.isRecording()) {
                    Logger.error(TAG, "Close ========="+b);
                    return;
                }
                if (aviWrapper.isRecording()) {
                    aviWrapper.stopRecording();
                }
                // onStop is posted before the wrapper is destroyed and runs later. Clearing the
                // listener inside the runnable delivers onStop at most once for this session.
                final PlayerListener stoppedListener = listener;
                ClientContext.post(new Runnable() {
                    @Override
                    public void run() {
                        if(stoppedListener!=null)stoppedListener.onStop();
                        if(listener==stoppedListener)listener = null;
                    }
                });
                // Nulling the field lets writeData and the next startRecording see that no AVI
                // session is active.
                aviWrapper.destroy();
                aviWrapper = null;
            } else {
                // onStop is posted only when close succeeds, but movWrapper is dropped either way.
                if (movWrapper.close()) {
                    ClientContext.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener!=null)listener.onStop();
                            listener = null;
                        }
                    });
                } else {
                    Logger.error(TAG, "Mov close failed");
                }
                movWrapper = null;
            }
        }
        // These resets also run when no wrapper existed.
        outputPath = null;
        useCustomDirectory = false;
    }

    /**
     * Errors are logged right away, but the listener is told through ClientContext.post. With no
     * listener set, the message is only logged.
     */
    public final void dispatchError(final String msg) {
        Logger.error("dispatchErrorMessage","dispatchErrorMessage       "+msg);
        ClientContext.post(new Runnable() {
            @Override
            public void run() {
                if (null != listener) listener.onError(msg);
            }
        });
    }

    public final boolean startRecording() {
        System.out.println("tag0---"+TAG);
        // 至少需要 200MB 可用空间
        if (FileUtils.getAvailableStorageSize() < 209715200L) {
            Logger.error(TAG, "Not enough storage space");
            dispatchError("Not enough storage space2");
            return false;
        }
        // Any earlier session is closed first. writeData prefers aviWrapper whenever it is set, so
        // a leftover wrapper would take new frames.
        if (movWrapper != null) {
            movWrapper.close();
            movWrapper = null;
        }
        if (aviWrapper != null) {
            if (aviWrapper.isRecording()) {
                aviWrapper.stopRecording();
            }
            aviWrapper.destroy();
            aviWrapper = null;
        }
        // getExternalFilesDir gives an app-specific movies directory.
        String absolutePath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
        File dir = new File(absolutePath);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The name is "REC_" followed by the current epoch milliseconds. For example, a time of
        // 123456789 gives REC_123456789.avi.
        String fileName = "REC_" + Calendar.getInstance().getTimeInMillis() + ".avi";
        String filePath = absolutePath + File.separator + fileName;
        if (TextUtils.isEmpty(filePath)) {
            Logger.error(TAG, "Output path is incorrect");
            dispatchError("Output path is incorrect");
            return false;
        }
        Logger.info(TAG, "Output path " + filePath);
        outputPath = filePath;
        System.out.println("输出的路径-startAviWrapper-" + outputPath +"    "+ absolutePath+"      "+ File.separator + "     " + FileUtils.buildFileName(1, ".avi"));
        //创建录制类
        aviWrapper = new AviWrapper();
        // In custom-directory mode the wrapper receives only the directory. outputPath set above
        // is then replaced when the state-1 callback reports the actual path.
        if (useCustomDirectory) {
            if (!aviWrapper.create(absolutePath)) {
                aviWrapper.destroy();
                aviWrapper = null;
                dispatchError("Create failed");
                return false;
            }
        } else {
            if (!aviWrapper.create()) {
                aviWrapper.destroy();
                aviWrapper = null;
                dispatchError("Create failed");
                return false;
            }
            System.out.println("输出的路径-startAviWrapperabsolutePath-" + filePath+"   "+outputPath);
            aviWrapper.setPath(filePath);
        }
        aviWrapper.setVideoDuration(300);
        aviWrapper.setOnRecordListener(aviListener);
        aviWrapper.setAudioTrack(8000, 1, 16);
        //配置视频流
        final CameraSettings cameraSettings = MicroscopeApp.instance.mediaConfig;
        int fps = 0;
        // The rear camera (index 1) takes the rear frame rate, the front one the front rate.
        if (1 == cameraSettings.cameraIndex) {
            fps = cameraSettings.rearFrameRate;
        } else {
            fps = cameraSettings.frontFrameRate;
        }
        // Index 0 of the returned array is the width and index 1 is the height.
        int[] resSize = FileUtils.getResolutionSize(FileUtils.getResLevel());
        int width = resSize[0];
        int height = resSize[1];
        //参数校验
        if (fps <= 0 || width <= 0 || height <= 0) {
            aviWrapper.destroy();
            aviWrapper = null;
            dispatchError("params is incorrect");
            return false;
        }
        aviWrapper.configureVideo(fps, width, height);
        // Returns true once start is requested. Later progress and errors reach the caller only
        // through aviListener.
        aviWrapper.startRecording();
        return true;
    }

    /**
     * Synchronized, so writes happen one at a time. With no wrapper set, ret stays false, and the
     * call logs and then runs stopRecording(true), which only warns.
     */
    public synchronized boolean writeData(int type, byte[] data) {
        boolean ret = false;
        if (movWrapper != null || aviWrapper != null) {
            if (aviWrapper != null) {
                ret = aviWrapper.write(type, data);
            } else {
                ret = movWrapper.write(type, data);
            }
        }
        if (!ret) {
            Logger.warn(TAG, "write data failed.");
            // Passing true means an AVI wrapper that still reports recording is kept, and only a
            // wrapper that has stopped gets torn down.
            stopRecording(true);
        }
        return ret;

    }
}
