/*
 * Downloads URLs over HTTP into the folder each caller names, at most MAX_RUNNING at a time. A URL
 * asked for while all slots are busy waits (getWaitUrl) and starts, in order, when a running one
 * ends. Like DownloadManager it probes the length, resumes a partial file of the same name (a
 * complete one gets a new name, "a(1).jpg"), and reports each step to a DownloadLimitObserver,
 * which posts it on the "DOWMLOAD" bus channel. downCalls holds each transfer from its request until
 * it ends, so pauseDownload can cut it and the observer can tell a pause from a failure.
 */
package com.lorvalin.mic.m2.util.download.limit;

import com.lorvalin.mic.util.DeviceHost;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadIO;
import com.lorvalin.mic.m2.util.download.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import app.event.LiveEventBus;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DownloadLimitManager {
    private static final int MAX_RUNNING = 1;
    private static final DownloadLimitManager INSTANCE = new DownloadLimitManager();

    private final HashMap<String, HttpURLConnection> downCalls = new HashMap<>();
    /**
     * URLs started and not yet ended; their number is held to MAX_RUNNING.
     */
    private final HashSet<String> runningUrls = new HashSet<>();
    /**
     * URLs waiting for a slot, oldest first, with their folders.
     */
    private final LinkedHashMap<String, String> waitUrls = new LinkedHashMap<>();
    /**
     * The folder each URL was last asked to download into, for cancelDownload.
     */
    private final HashMap<String, String> urlDirs = new HashMap<>();

    public static DownloadLimitManager getInstance() {
        return INSTANCE;
    }

    public void download(final String url, final String dir) {
        synchronized (this) {
            urlDirs.put(url, dir);
            if (runningUrls.contains(url) || waitUrls.containsKey(url)) {
                return;
            }
            if (runningUrls.size() >= MAX_RUNNING) {
                waitUrls.put(url, dir);
                return;
            }
            runningUrls.add(url);
        }
        Observable.just(url)
                .map(this::createDownInfo)
                .map(info -> getRealFileName(info, dir))
                .flatMap(info -> Observable.create(new DownloadSubscribe(info, dir)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Runs after the observer has seen the end, so a failure is still told from a
                // pause; then the oldest waiting URL gets the free slot.
                .doFinally(() -> finish(url))
                .subscribe(new DownloadLimitObserver());
    }

    private void finish(String url) {
        Map.Entry<String, String> next = null;
        synchronized (this) {
            runningUrls.remove(url);
            if (!waitUrls.isEmpty()) {
                next = waitUrls.entrySet().iterator().next();
                waitUrls.remove(next.getKey());
            }
        }
        if (next != null) {
            download(next.getKey(), next.getValue());
        }
    }

    private DownloadInfo createDownInfo(String url) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        downloadInfo.setTotal(getContentLength(url));
        downloadInfo.setFileName(url.substring(url.lastIndexOf("/") + 1));
        return downloadInfo;
    }

    /**
     * The server's length for url, or -1 when it gives none or cannot be reached.
     */
    private long getContentLength(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(DeviceHost.url(url)).openConnection();
            if (connection.getResponseCode() / 100 == 2) {
                long contentLength = connection.getContentLengthLong();
                return contentLength <= 0 ? -1 : contentLength;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return -1;
    }

    /**
     * A file shorter than the total is resumed from its length. A complete one (or any existing one
     * when the total is unknown) is kept, and "(1)", "(2)"... go before the extension until a name
     * is free or partial: total 1000 with a.jpg at 1000 bytes gives a(1).jpg from 0.
     */
    private DownloadInfo getRealFileName(DownloadInfo downloadInfo, String dir) {
        String fileName = downloadInfo.getFileName();
        long contentLength = downloadInfo.getTotal();
        new File(dir).mkdirs();
        File file = new File(dir, fileName);
        int i = 1;
        while (file.exists() && (contentLength <= 0 || file.length() >= contentLength)) {
            int dotIndex = fileName.lastIndexOf(".");
            String fileNameOther = dotIndex == -1 ? fileName + "(" + i + ")"
                    : fileName.substring(0, dotIndex) + "(" + i + ")" + fileName.substring(dotIndex);
            file = new File(dir, fileNameOther);
            i++;
        }
        downloadInfo.setProgress(file.length());
        downloadInfo.setFileName(file.getName());
        return downloadInfo;
    }

    public class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {
        private final DownloadInfo downloadInfo;
        private final String dir;

        public DownloadSubscribe(DownloadInfo downloadInfo, String dir) {
            this.downloadInfo = downloadInfo;
            this.dir = dir;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws IOException {
            String url = downloadInfo.getUrl();
            long downloadLength = downloadInfo.getProgress();
            // The first emission reports the starting progress before any network work.
            emitter.onNext(downloadInfo);
            HttpURLConnection call = (HttpURLConnection) new URL(DeviceHost.url(url)).openConnection();
            if (downloadLength > 0) {
                call.setRequestProperty("RANGE", "bytes=" + downloadLength + "-");
            }
            synchronized (DownloadLimitManager.this) {
                downCalls.put(url, call);
            }
            InputStream is = null;
            FileOutputStream fileOutputStream = null;
            try {
                int code = call.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                // A server that ignores the range sends the whole file, which then replaces the
                // partial one.
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                if (!append) {
                    downloadLength = 0;
                }
                is = call.getInputStream();
                fileOutputStream = new FileOutputStream(new File(dir, downloadInfo.getFileName()), append);
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadLength += len;
                    downloadInfo.setProgress(downloadLength);
                    emitter.onNext(downloadInfo);
                }
                fileOutputStream.flush();
                // Removed only on success; after a failure the URL stays mapped, which
                // DownloadLimitObserver.onError reads as an error rather than a pause.
                synchronized (DownloadLimitManager.this) {
                    downCalls.remove(url);
                }
            } finally {
                DownloadIO.closeAll(is, fileOutputStream);
            }
            emitter.onComplete();
        }
    }

    /**
     * True from the moment the request is issued until it completes, is paused or fails.
     */
    public synchronized boolean getDownloadUrl(String url) {
        return downCalls.containsKey(url);
    }

    public synchronized boolean getWaitUrl(String url) {
        return waitUrls.containsKey(url);
    }

    /**
     * Takes url off the waiting list, or cuts its transfer; the observer then reports "pause".
     */
    public void pauseDownload(String url) {
        HttpURLConnection call;
        synchronized (this) {
            waitUrls.remove(url);
            call = downCalls.remove(url);
        }
        if (call != null) {
            call.disconnect();
        }
    }

    /**
     * Stops the download, posts it as "cancel" with no progress and deletes its file from the folder
     * it was downloading into.
     */
    public void cancelDownload(DownloadInfo downloadInfo) {
        pauseDownload(downloadInfo.getUrl());
        downloadInfo.setProgress(0);
        downloadInfo.setDownloadStatus("cancel");
        LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("DOWMLOAD_FILE", downloadInfo));
        String dir;
        synchronized (this) {
            dir = urlDirs.get(downloadInfo.getUrl());
        }
        if (dir != null) {
            Constant.deleteFile(downloadInfo.getFileName(), dir);
        }
    }
}
