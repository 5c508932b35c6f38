// Stand-in for RxFFmpeg's progress event (io.microshow.rxffmpeg, native ffmpeg, not served).
package io.microshow.rxffmpeg;

/** One step of a running command: percent done and processing time in microseconds, or the end. */
public class RxFFmpegProgress {
    final boolean finished;
    final int progress;
    final long progressTime;

    RxFFmpegProgress(boolean finished, int progress, long progressTime) {
        this.finished = finished;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
