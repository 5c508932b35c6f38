/*
 * Implements fc.a_2.a_3 with no members of its own, for FileDownloader.
 */
package app.media2;

public class NoOpDownloadListener implements fc.a_2.a_3 {

}
