/*
 * A parsed answer: the body text (null for 204/205 and for errors), the raw response and, for an
 * error status, its buffered body.
 */
package response;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiResponse<T> {
    public final T body;
    public final Response raw;
    public final ResponseBody errorBody;

    public ApiResponse(T body, Response raw, ResponseBody errorBody) {
        this.body = body;
        this.raw = raw;
        this.errorBody = errorBody;
    }

    public static <T> ApiResponse<T> success(T body, Response raw) {
        if (!raw.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new ApiResponse<>(body, raw, null);
    }
}
