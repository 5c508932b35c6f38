/*
 * Receives the text that SocketClient reads from the device's event socket, one read at a time.
 */
package app.socket;

public interface DataListener {
	void onDataReceived(String data);
}
