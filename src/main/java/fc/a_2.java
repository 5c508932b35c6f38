/*
 * Network interceptor step whose volatile level b decides how much of each exchange it inspects.
 * Level 1 forwards the request unchanged, level 3 walks request and response headers, and level 4
 * also reads bodies. Every gathered value goes only to Objects.requireNonNull on listener a, so
 * the call always returns the chain's own response. Body text is decoded only when c judges the
 * first bytes printable and b finds no Content-Encoding.
 */
package fc;

import gc.d_2;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vb.a0_2;
import vb.c0_2;
import vb.q_2;
import vb.r_2;
import vb.s_2;
import vb.t_2;
import vb.y_2;

import app.connection.c_2;

import zb.e;
import zb.f_2;

public final class a_2 implements s_2 {
    public final a_3 a;
    /**
     * Level is read once per call in a: 1 is the default pass-through, 3 adds headers, 4 adds
     * bodies, and any other value skips both but still times the call.
     */
    public volatile int b = 1;
    /**
     * Fallback charset used when a body's content type supplies none.
     */
    public static final Charset c = Charset.forName("UTF-8");

    public a_2(a_3 listener) {
        this.a = listener;
    }

    // Looks at up to 16 code points of the first 64 bytes for control characters
    public static boolean c(d_2 buffer) {
        try {
            d_2 prefix = new d_2();
            // Copies at most 64 bytes into a separate buffer, so the checked buffer keeps its
            // content; a 10-byte body copies all 10, a 500-byte body only the first 64.
            long byteCount = buffer.b < 64L ? buffer.b : 64L;
            buffer.r(prefix, 0L, byteCount);

            for(int i = 0; i < 16; ++i) {
                // Stops early once the prefix is exhausted, so an empty or short body still counts
                // as text.
                if (prefix.l()) {
                    break;
                }

                int codePoint = prefix.Q();
                // Newline, tab and other whitespace controls pass, while a NUL code point returns
                // false at once.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException ex) {
            // An EOFException while reading the prefix makes the body count as binary.
            return false;
        }
    }

    @Override
    public a0_2 a(s_2.a_2 chain) throws IOException {
        // Copied to a local so a concurrent change to the volatile level cannot mix behaviours
        // within one call.
        int _state = this.b;
        f_2 _chain = (f_2) chain;
        y_2 request = _chain.e;
        // State 1 passes the request through untouched
        if (_state == 1) {
            return _chain.a(request);
        } else {
            boolean logBody = _state == 4;
            boolean logHeaders = logBody || _state == 3;
            f3.a_2 requestBody = request.d;
            boolean hasRequestBody = requestBody != null;
            c_2 connection = _chain.c;
            if (connection != null) {
                connection.b();
            }
            // Below header level the request body's b() is still invoked whenever a body exists.
            if (!logHeaders && hasRequestBody) {
                requestBody.b();
            }

            // With a null listener this throws NullPointerException on every call made at any
            // level other than 1.
            Objects.requireNonNull(this.a);
            if (logHeaders) {
                if (hasRequestBody) {
                    if (requestBody.c() != null) {
                        a_3 logger = this.a;
                        requestBody.c();
                        Objects.requireNonNull(logger);
                    }

                    if (requestBody.b() != -1L) {
                        a_3 logger = this.a;
                        requestBody.b();
                        Objects.requireNonNull(logger);
                    }
                }

                q_2 requestHeaders = request.c;
                int i = 0;

                for(int count = requestHeaders.f(); i < count; ++i) {
                    String name = requestHeaders.d(i);
                    // Content-Type and Content-Length are skipped here because the body's own c()
                    // and b() were consulted just above.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        a_3 logger = this.a;
                        requestHeaders.g(i);
                        Objects.requireNonNull(logger);
                    }
                }

                if (logBody && hasRequestBody) {
                    // Bodies with a non-identity Content-Encoding are neither copied nor decoded.
                    if (this.b(request.c)) {
                        Objects.requireNonNull(this.a);
                    } else {
                        d_2 buffer = new d_2();
                        // The body is written into a fresh buffer only for inspection; the same
                        // request object is then passed down the chain.
                        requestBody.o(buffer);
                        t_2 contentType = requestBody.c();
                        Charset charset = c;
                        if (contentType != null) {
                            charset = contentType.a(charset);
                        }

                        Objects.requireNonNull(this.a);
                        if (c(buffer)) {
                            a_3 logger = this.a;
                            buffer.w(charset);
                            Objects.requireNonNull(logger);
                            a_3 sizeLogger = this.a;
                            requestBody.b();
                            Objects.requireNonNull(sizeLogger);
                        } else {
                            a_3 logger = this.a;
                            requestBody.b();
                            Objects.requireNonNull(logger);
                        }
                    }
                } else {
                    Objects.requireNonNull(this.a);
                }
            }

            // Timing starts after request inspection, so tookMs covers only the downstream call.
            final long startNs = System.nanoTime();

            final a0_2 response;
            try {
                f_2 __chain = (f_2) chain;
                response = __chain.b(request, __chain.b, __chain.c);
            } catch (Exception ex) {
                a_3 logger = this.a;
                ex.toString();
                Objects.requireNonNull(logger);
                // The failure is rethrown unchanged after its text is built.
                throw ex;
            }

            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            c0_2 responseBody = response.g;
            long contentLength = responseBody.n();
            a_3 responseLogger = this.a;
            r_2 url = response.a.a;
            Objects.requireNonNull(responseLogger);
            if (logHeaders) {
                q_2 responseHeaders = response.f;
                int i = 0;

                for(int count = responseHeaders.f(); i < count; ++i) {
                    a_3 logger = this.a;
                    responseHeaders.d(i);
                    responseHeaders.g(i);
                    Objects.requireNonNull(logger);
                }

                // Response bodies are read only when e.b(response) also holds, in addition to
                // level 4.
                if (logBody && e.b(response)) {
                    if (this.b(response.f)) {
                        Objects.requireNonNull(this.a);
                    } else {
                        gc.f_2 bufferedSource = responseBody.r();
                        bufferedSource.c(Long.MAX_VALUE);
                        d_2 buffer = bufferedSource.a();
                        Charset charset = c;
                        t_2 contentType = responseBody.q();

                        if (contentType != null) {
                            try {
                                charset = contentType.a(charset);
                            } catch (UnsupportedCharsetException ex) {
                                Objects.requireNonNull(this.a);
                                Objects.requireNonNull(this.a);
                                Objects.requireNonNull(this.a);
                                return response;
                            }
                        }

                        // A body that looks binary returns early, with only the buffered byte
                        // count read.
                        if (!c(buffer)) {
                            Objects.requireNonNull(this.a);
                            a_3 logger = this.a;
                            long byteCount = buffer.b;
                            Objects.requireNonNull(logger);
                            return response;
                        }

                        // A zero content length skips decoding; decoding a clone leaves the
                        // buffered bytes in place for whoever reads the response next.
                        if (contentLength != 0L) {
                            Objects.requireNonNull(this.a);
                            a_3 logger = this.a;
                            buffer.clone().w(charset);
                            Objects.requireNonNull(logger);
                        }

                        a_3 logger = this.a;
                        long byteCount = buffer.b;
                        Objects.requireNonNull(logger);
                    }
                } else {
                    Objects.requireNonNull(this.a);
                }
            }

            return response;
        }

    }

    /**
     * Returns true for any Content-Encoding except identity, compared case-insensitively: gzip
     * gives true, while IDENTITY or a missing header gives false.
     */
    public final boolean b(q_2 headers) {
        String contentEncoding = headers.c("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }


    /**
     * Listener type held in field a; it declares no methods, so the interceptor can only
     * null-check it.
     */
    public interface a_3 {
    }

}
