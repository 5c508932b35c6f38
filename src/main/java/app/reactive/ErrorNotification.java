/*
 * Serializable wrapper that marks a value as an error notification. Two wrappers are equal when
 * their errors are equal, and toString tags the error for debugging.
 */
package app.reactive;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    private static final long serialVersionUID = -8759979445933046293L;

    public final Throwable error;

    public ErrorNotification(Throwable ex) {

        this.error = ex;

    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            // Objects.equals also treats two null errors as equal.
            return Objects.equals(error, ((ErrorNotification)obj).error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }

}
