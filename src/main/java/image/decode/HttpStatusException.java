/*
 * An IOException that adds the status code to its message and keeps the cause; for example, "Not
 * found" with 404 reads "Not found, status code: 404".
 */
package image.decode;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;

    public HttpStatusException(int i, String str, IOException iOException) {
        super(str + ", status code: " + i, iOException);
    }
}
