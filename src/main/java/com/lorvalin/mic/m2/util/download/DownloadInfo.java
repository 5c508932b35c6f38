/*
 * One file to download: its URL, the size the device listed (size), the length the server reports
 * (total, set when the download starts), the bytes written so far (progress), the local file name
 * and the status the download screens show ("download", "pause", "over", "error", "cancel"; null
 * or "" before the first start). Serializable, so lists of them travel in intents.
 */
package com.lorvalin.mic.m2.util.download;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    private final String url;
    private long size;
    private long total;
    private long progress;
    private String fileName;
    private String downloadStatus;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public DownloadInfo(String url, long size) {
        this.url = url;
        this.size = size;
    }

    public DownloadInfo(String url, String downloadStatus, String fileName, long size) {
        this.url = url;
        this.downloadStatus = downloadStatus;
        this.fileName = fileName;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /** One transfer per URL: the copies the download events carry stand for the listed rows, which the screens find and remove by them. */
    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadInfo && java.util.Objects.equals(url, ((DownloadInfo) o).url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }
}
