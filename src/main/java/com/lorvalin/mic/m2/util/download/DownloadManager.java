/*
 * Downloads a URL into the Constant.FILE_PATH directory, resuming partial files, and reports
 * progress as DownloadInfo events. download builds a chain: it skips URLs already running, probes
 * the content length, then picks a local file name and a resume offset. It then runs
 * DownloadSubscribe, whose emissions go to a new DownloadObserver. The downCalls map, keyed by
 * URL, holds each URL from the moment download accepts it, and its in-flight call once the request
 * is issued, until it ends.
 * pauseDownload and the observer read that map to tell a user pause from a failure, and one shared
 * instance is reached through getInstance.
 */
package com.lorvalin.mic.m2.util.download;


import com.lorvalin.mic.common.bean.CommonEvent;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;


import app.event.LiveEventBus;

import com.lorvalin.mic.util.DeviceHost;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DownloadManager {
    private static final AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();
    /**
     * Maps a URL to its in-flight call; while a key is present, download refuses to start that URL
     * again.
     */
    private HashMap<String, Call> downCalls;
    private OkHttpClient mClient;

    private DownloadManager() {
        downCalls = new HashMap<>();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        mClient = builder.build();
    }

    private DownloadInfo createDownInfo(String url) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        long contentLength = getContentLength(url);
        downloadInfo.setTotal(contentLength);
        String name = url.substring(url.lastIndexOf("/"));
        downloadInfo.setFileName(name);
        return downloadInfo;
    }

    private long getContentLength(String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(DeviceHost.url(url));
        Request request = builder.build();
        try {
            Response response = mClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // A zero length and every failure path both return -1.
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Lazy initialisation without locks: racing threads may each build an instance, but only the
     * first compareAndSet wins and the losers return the winner on their next pass.
     */
    public static DownloadManager getInstance() {
        for (;;) {
            DownloadManager current = INSTANCE.get();
            if (current != null) {
                return current;
            }
            current = new DownloadManager();
            if (INSTANCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    /**
     * A file shorter than the total counts as a partial download to resume. An equal or longer one
     * counts as complete, so "(1)", "(2)"... are inserted before the extension until a name's file
     * length is below the total. Example: total 1000, a.apk is 1000 bytes and a(1).apk is absent
     * (length 0), so the result is a(1).apk with progress 0.
     */
    private DownloadInfo getRealFileName(DownloadInfo downloadInfo) {
        String fileName = downloadInfo.getFileName();
        long downloadLength = 0, contentLength = downloadInfo.getTotal();
        File file = new File(Constant.FILE_PATH);
        if (!file.exists()) {
            file.mkdir();
        }
        File file1 = new File(Constant.FILE_PATH, fileName);
        if (file1.exists()) {
            downloadLength = file1.length();
        }
        int i = 1;
        while (downloadLength >= contentLength && (contentLength > 0 || file1.exists())) {
            int dotIndex = fileName.lastIndexOf(".");
            String fileNameOther;
            if (dotIndex == -1) {
                fileNameOther = fileName + "(" + i + ")";
            } else {
                fileNameOther = fileName.substring(0, dotIndex) + "(" + i + ")" + fileName.substring(dotIndex);
            }
            file1 = new File(Constant.FILE_PATH, fileNameOther);
            downloadLength = file1.length();
            i++;
        }
        // The bytes already on disk become the offset used in the range header.
        downloadInfo.setProgress(downloadLength);
        downloadInfo.setFileName(file1.getName());
        return downloadInfo;
    }

    public void cancelDownload(DownloadInfo downloadInfo) {
        // Cancels the call and drops it from downCalls before the progress is reset and the file
        // is deleted.
        pauseDownload(downloadInfo.getUrl());
        downloadInfo.setProgress(0);
        downloadInfo.setDownloadStatus("cancel");
        LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        //删除文件
        Constant.deleteFile(downloadInfo.getFileName(), "");
    }

    public class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {
        private DownloadInfo downloadInfo;

        public DownloadSubscribe(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }


        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws IOException {
            String url = this.downloadInfo.getUrl();
            long downloadLength = this.downloadInfo.getProgress();
            long contentLength = this.downloadInfo.getTotal();

            DownloadInfo info = this.downloadInfo;
            ObservableEmitter<DownloadInfo> e = emitter;

            // The first emission reports the starting progress before any network work.
            e.onNext(info);
            Request.Builder builder = new Request.Builder();
            // Asks only for the missing bytes; progress 400 and total 1000 give "bytes=400-1000".
            builder.addHeader("RANGE", "bytes=" + downloadLength + "-" + contentLength);
            builder.url(DeviceHost.url(url));
            Request request = builder.build();
            Call call = mClient.newCall(request);

            // Registered before the blocking call so that pauseDownload can cancel it
            // mid-transfer.
            synchronized (downCalls) {
                if (downCalls.containsKey(url)) {
                    downCalls.put(url, call);
                } else {
                    // Paused before the request was issued.
                    call.cancel();
                }
            }

            Response response = call.execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response " + response.code());
            }
            // A server that ignores the range sends the whole file, which then replaces the
            // partial one.
            boolean append = response.code() == 206;
            if (!append) {
                downloadLength = 0;
            }

            File file = new File(Constant.FILE_PATH, downloadInfo.getFileName());

            InputStream is = null;
            FileOutputStream fileOutputStream = null;
            try {
                is = response.body().byteStream();
                // Append mode keeps the bytes already on disk, matching the range offset.
                fileOutputStream = new FileOutputStream(file, append);
                byte[] buffer = new byte[2048];//缓冲数组2kB
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadLength += len;
                    this.downloadInfo.setProgress(downloadLength);
                    // One progress event per chunk of at most 2048 bytes.
                    e.onNext(this.downloadInfo);
                }
                fileOutputStream.flush();

                // Removed only on success. After a read failure the URL stays mapped, and
                // DownloadObserver.onError takes that as an error rather than a pause.
                synchronized (downCalls) {
                    downCalls.remove(url);
                }
            } finally {
                //关闭IO流
                DownloadIO.closeAll(is, fileOutputStream);
            }
            e.onComplete();//完成
        }
    }

    public void download(String url) {
        Objects.requireNonNull(url, "The item is null");
        Observable.just(url).filter(new Predicate<String>() {
            @Override
            public boolean test(String pName) {
                synchronized (downCalls) {
                    boolean isKey = downCalls.containsKey(pName);
                    if (!isKey) {
                        // Reserves the URL until its call is registered.
                        downCalls.put(pName, null);
                    }
                    return !isKey;
                }
            }
        }).map(new Function<String, DownloadInfo>() {
            @Override
            public DownloadInfo apply(String url) {
                return createDownInfo(url);
            }
        }).map(new Function<Object, DownloadInfo>() {
            @Override
            public DownloadInfo apply(Object downloadInfo) {
                return getRealFileName((DownloadInfo) downloadInfo);
            }
        }).flatMap(new Function<DownloadInfo, ObservableSource<DownloadInfo>>() {
            @Override
            public ObservableSource<DownloadInfo> apply(DownloadInfo downloadInfo) {
                DownloadSubscribe subscribe = new DownloadSubscribe(downloadInfo);
                return Observable.create(subscribe);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DownloadObserver());
    }

    public boolean getDownloadUrl(String url) {
        // True from the moment download accepts the URL until it completes, is paused or fails.
        synchronized (downCalls) {
            return downCalls.containsKey(url);
        }
    }

    /**
     * 停止下载任务
     * @param url 任务url地址
     */
    public void pauseDownload(String url) {
        synchronized (downCalls) {
            Call call = downCalls.get(url);
            if(call != null)call.cancel();
            // Runs even when no call was found, so the key is gone either way.
            downCalls.remove(url);
        }
    }
}
