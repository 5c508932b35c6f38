/*
 * Configuration object of the intercom AudioRecorder; the recorder sets up its AudioRecord only
 * while one is present.
 */
package app.media2;

public class RecordConfig {
}
