/*
 * Runnable that does one of four jobs, selected by taskType, with the three Object arguments cast
 * differently per job. Type 0 closes out a DigitalCamerasPlayingActivity request and reports a
 * boolean; UiPostCallback posts this type. Type 1 shows a no-file toast on TW2PlayingActivity.
 * Type 2 forwards to j5.v_2.T. Any other value drains a VideoRecorder encoder into its muxer,
 * tears both down and reports the output file. A caller must pass arguments that match the chosen
 * type, or the casts throw ClassCastException.
 */
package app.cameras.tasks;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.callback.ResultCallback;
import app.common.AppContext;
import app.common.FileUtils;
import app.devices.VideoRecorder;
import app.listener.ResultListener;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * 多任务处理
 */
public final class MultiTaskRunnable implements Runnable {
    
    /**
     * The meaning of arg1–arg3 depends entirely on taskType; see the casts in each case of run.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * 0, 1 and 2 select their own cases, and every other value selects the encoder drain.
     */
    public final int taskType;

    /**
     * taskType comes last in the parameters, while the first three parameters fill arg1–arg3 in
     * order.
     */
    public MultiTaskRunnable(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DigitalCamerasPlayingActivity activity = (DigitalCamerasPlayingActivity) arg1;
                M2CommonBean data = (M2CommonBean) arg2;
                ResultCallback<Boolean> lisnear = (ResultCallback<Boolean>) arg3;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(lisnear, "$lisnear");
                // Loading is dismissed before any check, so the UI is released whatever the
                // outcome.
                activity.loadingDissmiss();
                // A missing function counts as failure, and this check comes before the status
                // read; each path calls onResult exactly once.
                if (data.getFunction() == null) {
                    lisnear.onResult(false);
                    return;
                }
                // Only the exact status "0" yields true; any other status, including "00", yields
                // false.
                if (data.getFunction().getStatus().equals("0")) {
                    lisnear.onResult(true);
                    return;
                } else {
                    lisnear.onResult(false);
                    return;
                }

            case 1:
                TW2PlayingActivity thisa = (TW2PlayingActivity) arg1;
                String str = (String) arg2;
                ResultListener lisnear2 = (ResultListener) arg3;
                Intrinsics.checkNotNullParameter(thisa, "$thisa");
                Intrinsics.checkNotNullParameter(lisnear2, "$lisnear");
                thisa.loadingDissmiss();
                ToastUtil.showTopToast(thisa, thisa.getString(R.string.m2_nofile) + str);
                // The listener receives the fixed string "nofile" rather than a file name, and the
                // toast appends str to the no-file message.
                lisnear2.onResult("nofile");
                return;
            case 2:
                j5.v_2.a_2 dispatcher = (j5.v_2.a_2) arg1;
                j5.v_2 listener = (j5.v_2) arg2;
                j5.o_2 loadData = (j5.o_2) arg3;
                // Passes the dispatcher's a and b fields plus arg3 to T on the listener.
                listener.T(dispatcher.a, dispatcher.b, loadData);
                break;
            default:

                VideoRecorder thisVideoRecorder = (VideoRecorder) arg1;
                VideoRecorder.EncoderCallback callback = (VideoRecorder.EncoderCallback) arg2;
                VideoRecorder.EncoderState state = (VideoRecorder.EncoderState) arg3;

                // The loop runs until handleOutput reports completion (success) or a codec failure
                // or format change sets hasErrors.
                boolean hasErrors = false;
                boolean success = false;

                // 循环处理编码器输出，直到处理完成或发生错误
                while (!success && !hasErrors) {
                    try {
                        // 检查是否有输入数据结束信号
                        if (thisVideoRecorder.endOfInput.get()) {
                            // 发送输入流结束信号并重置标志位
                            thisVideoRecorder.encoder.signalEndOfInputStream();
                            // Clearing the flag means end-of-stream is signalled once per request,
                            // while the loop keeps draining output.
                            thisVideoRecorder.endOfInput.set(false);
                        }

                        // 从编码器中获取输出缓冲区索引
                        int index =
                                thisVideoRecorder.encoder.dequeueOutputBuffer(thisVideoRecorder.bufferInfo,
                                        10000L);
                        // MediaCodec takes this timeout in microseconds, so each wait lasts at
                        // most 10 ms before the loop runs again and rechecks endOfInput.
                        switch (index) {
                            case MediaCodec.INFO_TRY_AGAIN_LATER:
                                // Nothing is ready yet; the while condition is unchanged, so the
                                // loop simply polls again.
                                break;
                            // 处理输出格式改变的情况
                            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                                // 检查 muxer 是否已经启动
                                if (thisVideoRecorder.muxerStarted.get()) {
                                    // 如果已经启动，报告错误并标记发生错误
                                    callback.log(1, "Unexpected change in video encoding " +
                                            "format.", null);
                                    // A second format change after the muxer has started is
                                    // treated as an error, so the loop ends after this pass.
                                    hasErrors = true;
                                }
                                // 添加视频轨道到 muxer，并设置 videoTrackIndex
                                synchronized (thisVideoRecorder.lock) {
                                    // The track is added under recorder.lock, the lock also held
                                    // below when the muxer is stopped and released, so starting
                                    // and releasing never interleave. With audio enabled, the
                                    // muxer starts only once both track indices are non-negative;
                                    // without audio, the video index alone is enough. For example,
                                    // with audio enabled and a negative audioTrackIndex, the muxer
                                    // stays unstarted here.
                                    thisVideoRecorder.videoTrackIndex =
                                            thisVideoRecorder.muxer.addTrack(thisVideoRecorder.encoder.getOutputFormat());
                                    // 检查是否可以开始 muxer
                                    if ((thisVideoRecorder.audioEnabled.get() && thisVideoRecorder.audioTrackIndex
                                            >= 0 && thisVideoRecorder.videoTrackIndex >= 0) ||
                                            (!thisVideoRecorder.audioEnabled.get() && thisVideoRecorder.videoTrackIndex >= 0)) {
                                        Objects.toString(thisVideoRecorder.audioEnabled);
                                        thisVideoRecorder.muxer.start();
                                        // muxerStarted later decides whether muxer.stop() is
                                        // called, and it is checked again on each format change.
                                        thisVideoRecorder.muxerStarted.set(true);
                                    }
                                }
                                break;
                            default:
                                // Real buffer indices go to handleOutput; a true return ends the
                                // loop as a success.
                                if (thisVideoRecorder.handleOutput(index)) {
                                    success = true;
                                }
                                break;
                        }
                    } catch (IllegalStateException exception) {
                        callback.log(1, "Video encoder encode failed!", exception);
                        hasErrors = true;
                        // A codec IllegalStateException ends the loop at once, but the teardown
                        // below still runs.
                        break;
                    }
                }
                // The encoder is stopped on every exit from the loop. A stop failure only sets
                // hasErrors, so muxer cleanup still runs.
                try {
                    // 停止编码器
                    thisVideoRecorder.encoder.stop();
                } catch (IllegalStateException exception) {
                    callback.log(1, "Video encoder stop failed!", exception);
                    hasErrors = true;
                }

                // 尝试停止和释放 MediaMuxer
                try {
                    // The null check and the null assignment make release happen at most once,
                    // even if this block is reached again.
                    synchronized (thisVideoRecorder.lock) {
                        // 检查 muxer 是否为空
                        if (thisVideoRecorder.muxer != null) {
                            // 如果 muxer 已经启动，先停止再释放资源
                            if (thisVideoRecorder.muxerStarted.get()) {
                                // MediaMuxer.stop throws IllegalStateException on a muxer that
                                // never started, so it is called only when muxerStarted is set.
                                thisVideoRecorder.muxer.stop();
                            }
                            // 释放 MediaMuxer
                            thisVideoRecorder.muxer.release();
                            // 重置 muxer
                            thisVideoRecorder.muxer = null;
                        }
                    }

                    // 检查是否已经获取到关键帧
                    success = thisVideoRecorder.hasKeyFrame.get();

                    // 如果输出文件存在且未找到关键帧，删除输出文件
                    if (state.outputFile != null && !success) {
                        // This overrides the loop's success: output counts only if a key frame was
                        // written, and otherwise the file is deleted.
                        state.outputFile.delete();
                    }

                    // 如果未找到关键帧，报告错误并标记发生错误
                    if (!success) {
                        // Log codes here are 1 for encoder failures, 2 for a muxer stop failure
                        // and 6 for a missing key frame.
                        callback.log(6, "The file has no video key frame.", null);
                        hasErrors = true;
                    }
                } catch (IllegalStateException exception) {
                    // 捕获非法状态异常
                    long duration = System.currentTimeMillis();
                    // A muxer failure always sets hasErrors, so onFinished is skipped even when a
                    // key frame exists.
                    success = thisVideoRecorder.hasKeyFrame.get();
                    // 如果存在关键帧，则报告 muxer 停止失败
                    if (thisVideoRecorder.hasKeyFrame.get()) {
                        callback.log(2, "Muxer stop failed!", exception);
                    } else {
                        callback.log(6, "The file has no video key frame.", null);
                    }
                    hasErrors = true;
                }

                // 重置标志位
                thisVideoRecorder.muxerStarted.set(false);
                // These flags are reset on every path, so the next recording starts with an
                // unstarted muxer and no key frame.
                thisVideoRecorder.stopped.set(true);
                thisVideoRecorder.hasKeyFrame.set(false);

                // 如果没有错误，将输出文件 URI 转换为 EncodedFileResult 传递给 callback
                if (!hasErrors) {
                    final Uri uri = thisVideoRecorder.outputUri;
                    // A null outputUri skips the media scan, but onFinished still runs and
                    // receives that null.
                    if (uri != null) {
                        // 将视频文件登记到媒体库中
                        Application context = AppContext.getContext();
                        String file = FileUtils.getPath(context, uri);
                        // Any scan failure is swallowed, so registering the file never blocks the
                        // onFinished call.
                        try {
                            // 扫描指定文件的媒体元数据信息
                            MediaScannerConnection.scanFile(context, new String[]{file}, null, null);
                        } catch (Exception e) {
                            // 扫描失败时忽略
                        }
                    }
                    callback.onFinished(new VideoRecorder.EncodedFileResult(thisVideoRecorder.outputUri));
                    // outputUri is cleared only after delivery. drainRunnable is queued on the
                    // executor on every path, with or without errors.
                    thisVideoRecorder.outputUri = null;
                }
                // 执行 drainRunnable
                thisVideoRecorder.executor.execute(thisVideoRecorder.drainRunnable);
                break;
        }
    }


}
