// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg, native ffmpeg, not served).
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an ffmpeg command line without ffmpeg: the output (the last word) is written from the
 * input (the word after -i) as it is, with no filter or re-encoding, while progress is reported;
 * then the command finishes. Events arrive on the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            File input = null;
            for (int i = 0; i + 1 < command.length; i++) {
                if ("-i".equals(command[i])) {
                    input = new File(command[i + 1]);
                }
            }
            if (input == null || command.length == 0) {
                throw new IllegalArgumentException("no input (-i) in the command");
            }
            if (!input.isFile()) {
                throw new FileNotFoundException(input + ": No such file or directory");
            }
            File output = new File(command[command.length - 1]);
            File folder = output.getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            long started = System.nanoTime();
            long total = input.length();
            long done = 0;
            int percent = -1;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                for (int n; (n = in.read(buffer)) > 0 && !emitter.isCancelled(); ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int now = total > 0 ? (int) (done * 100 / total) : 100;
                    if (now != percent) {
                        percent = now;
                        emitter.onNext(new RxFFmpegProgress(false, now, (System.nanoTime() - started) / 1000));
                    }
                }
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(new RxFFmpegProgress(true, 100, (System.nanoTime() - started) / 1000));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
