/*
 * Empty listener type; AudioRecorder keeps one in its listener field.
 */
package com.lorvalin.mic.jieli.util;

public interface RecordListener {
}
