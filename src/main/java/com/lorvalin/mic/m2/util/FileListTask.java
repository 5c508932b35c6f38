/*
 * Defers handing a list of parsed entries to an M2FileManager. It keeps the manager, the list
 * reference as given and a CompletionListener. When run, kind 0 passes them to setPicData and
 * every other kind to setVideoData.
 */
package com.lorvalin.mic.m2.util;

import app.media2.CompletionCallback;

import java.util.List;

public final class FileListTask implements Runnable {
    public final int kind;
    public final M2FileManager manager;
    public final List list;
    public final CompletionCallback listener;

    /**
     * The kind comes last here, unlike its place in the fields.
     */
    public FileListTask(M2FileManager m2FileManager, List list, CompletionCallback completionListener, int i) {
        this.kind = i;
        this.manager = m2FileManager;
        this.list = list;
        this.listener = completionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        M2FileManager m2FileManager = this.manager;
        CompletionCallback completionListener = this.listener;
        List list = this.list;
        switch (kind) {
            case 0:
                m2FileManager.setPicData(list, completionListener);
                return;
            // Any kind other than 0 is treated as video data.
            default:
                m2FileManager.setVideoData(list, completionListener);
                return;
        }
    }
}
