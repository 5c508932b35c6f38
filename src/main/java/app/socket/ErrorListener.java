/*
 * Receives IOExceptions reported by SocketClient, including disconnects.
 */
package app.socket;

import java.io.IOException;

public interface ErrorListener {
	void onError(IOException e);
}
