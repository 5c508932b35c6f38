/*
 * A listener of a CaptureStream's captures (CaptureStream.setOnCaptureListener).
 */
package com.lorvalin.mic.jieli.util;

public interface CaptureListener {
}
