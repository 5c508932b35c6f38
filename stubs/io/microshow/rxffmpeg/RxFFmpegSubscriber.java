// Stand-in for RxFFmpeg's RxFFmpegSubscriber (io.microshow.rxffmpeg, native ffmpeg, not served).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.ResourceSubscriber;

/** Hears a command's progress, its end, or its failure with the message. */
public abstract class RxFFmpegSubscriber extends ResourceSubscriber<RxFFmpegProgress> {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress step) {
        if (step.finished) {
            onFinish();
        } else {
            onProgress(step.progress, step.progressTime);
        }
    }

    @Override
    public void onError(Throwable error) {
        onError(String.valueOf(error.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
