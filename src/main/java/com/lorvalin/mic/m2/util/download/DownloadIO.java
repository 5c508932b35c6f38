/*
 * Closes the streams of a download, skipping nulls; a failure to close one does not stop the rest.
 */
package com.lorvalin.mic.m2.util.download;

import java.io.Closeable;
import java.io.IOException;

public final class DownloadIO {
    private DownloadIO() {
    }

    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
