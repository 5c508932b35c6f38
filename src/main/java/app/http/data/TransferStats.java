/*
 * Plain holder for one transfer's duration and its sent and received byte counts.
 */
package app.http.data;

public final class TransferStats {
    public long durationMillis;
    public long sentBytes;
    public long receivedBytes;
}
