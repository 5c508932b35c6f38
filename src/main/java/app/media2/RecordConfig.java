/*
 * The intercom recording's settings object; AudioRecorder builds one and records 8 kHz mono 16-bit
 * PCM from the microphone while it is set.
 */
package app.media2;

public class RecordConfig {
}
