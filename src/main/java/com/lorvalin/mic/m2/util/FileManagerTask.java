/*
 * Defers one of two M2FileManager parse jobs until run. It captures the manager, a
 * CompletionListener and a kind, then calls the matching static method with the manager and
 * listener. Which thread runs it is up to whoever submits it.
 */
package com.lorvalin.mic.m2.util;

import app.media2.CompletionCallback;

public final class FileManagerTask implements Runnable {
    public final int kind;
    public final M2FileManager manager;
    public final CompletionCallback listener;

    public FileManagerTask(M2FileManager m2FileManager, CompletionCallback completionListener, int i) {
        this.kind = i;
        this.manager = m2FileManager;
        this.listener = completionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are final and set once in the constructor, so a task can be run more than once
        // with the same result target.
        int kind = this.kind;
        CompletionCallback completionListener = this.listener;
        M2FileManager m2FileManager = this.manager;
        switch (kind) {
            case 0:
                M2FileManager.runParseVideoInfos(m2FileManager, completionListener);
                return;
            // Every kind except 0 parses picture infos.
            default:
                M2FileManager.runParsePicInfos(m2FileManager, completionListener);
                return;
        }
    }
}
