/*
 * Passes each HTTP request down the chain, and at higher levels inspects it on the way out and the
 * response on the way back. Level 1 skips all work, and levels 3 and 4 walk the request and
 * response header lists. Level 4 also copies request and response bodies into buffers, picks a
 * charset from the content type, and uses isPlainText to decide whether the bytes are decoded as
 * text. The downstream call is timed, and a failure there is rethrown unchanged.
 */
package app.http.logging;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import app.ds.album.ActivityCompanion;
import app.http.client.Disposable;
import app.http.client.Emitter;
import app.http.client.Interceptor;
import app.http.client.MediaType;
import app.http.client.PlayingCallback;
import app.http.client.ResponseStream;
import app.http.client.Validator;
import app.http.connection.Connection;
import app.http.internal.Chain;
import app.http.internal.HttpHeaders;
import app.io.Buffer2;
import app.io.BufferedSource;
import app.net.ThreadContextUtil;

public final class LoggingInterceptor implements Interceptor {
    /**
     * Default charset for decoding bodies whose media type names no charset, or one that
     * Charset.forName rejects.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * 1 bypasses everything, 3 adds header handling, 4 adds body handling, and any other value
     * takes only the summary path. It is volatile so a change from another thread is seen by the
     * next call.
     */
    public volatile int level = 1;

    public final ActivityCompanion logger;

    public LoggingInterceptor(ActivityCompanion logger) {
        this.logger = logger;
    }

    /**
     * Samples at most the first 64 bytes into a separate buffer, leaving the caller's buffer
     * unread, and decodes up to 16 code points. Any control character other than whitespace, such
     * as NUL, means binary. An EOFException while decoding, for example a code point cut off at
     * the end of the sample, yields false.
     */
    public static boolean isPlainText(Buffer2 buffer) {
        try {
            Buffer2 prefix = new Buffer2();
            // For example, a 10-byte buffer copies 10 bytes and a 500-byte buffer copies 64.
            long byteCount = buffer.size < 64L ? buffer.size : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            for(int i = 0; i < 16 && !prefix.exhausted(); ++i) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @Override
    public final Disposable intercept(Chain chain) {
        // The volatile field is read once so every branch of this call sees the same level even if
        // it changes concurrently.
        int level = this.level;
        Emitter request = chain.request;
        // The request is forwarded untouched, with no body read and no timing.
        if (level == 1) {
            return chain.proceed(request);
        } else {
            boolean logBody = level == 4;
            // logBody is true only at level 4, and logBasic at level 3 or 4.
            boolean logBasic = logBody || level == 3;
            ThreadContextUtil requestBody = request.body;
            boolean hasRequestBody = requestBody != null;
            Connection connection = chain.connection;
            if (connection != null) {
                connection.protocol();
            }
            // At level 2 only the body's declared length is consulted, not its headers or bytes.
            if (!logBasic && hasRequestBody) {
                requestBody.contentLength();
            }

            logger.getClass();
            if (logBasic) {
                if (hasRequestBody) {
                    if (requestBody.getContentType() != null) {
                        requestBody.getContentType();
                        logger.getClass();
                    }

                    // -1 marks an unknown length and is skipped.
                    if (requestBody.contentLength() != -1L) {
                        requestBody.contentLength();
                        logger.getClass();
                    }
                }

                Validator headers = request.headers;
                int count = headers.namesAndValues.length / 2;

                for(int i = 0; i < count; ++i) {
                    String name = headers.name(i);
                    // Skips these two headers because their values were already taken from the
                    // body object above, so they are not reported twice.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        headers.value(i);
                        logger.getClass();
                    }
                }

                if (logBody && hasRequestBody) {
                    String encoding = request.headers.get("Content-Encoding");
                    // Any Content-Encoding other than identity, for example gzip, means the body
                    // bytes are not decoded.
                    boolean isCompressed = encoding != null && !encoding.equalsIgnoreCase("identity");

                    if (isCompressed) {
                        logger.getClass();
                    } else {
                        Buffer2 buffer = new Buffer2();
                        // Serialises the request body into a local buffer before the request goes
                        // further down the chain.
                        requestBody.writeTo(buffer);
                        Charset charset = UTF8;
                        MediaType contentType = requestBody.getContentType();
                        if (contentType != null) {
                            try {
                                String charsetName = contentType.charset;
                                if (charsetName != null) {
                                    charset = Charset.forName(charsetName);
                                }
                            } catch (IllegalArgumentException ex) {
                                // 字符集无效时沿用 UTF-8
                            }
                        }
                        logger.getClass();
                        // Binary bodies are not decoded; only their declared length is used.
                        if (isPlainText(buffer)) {
                            buffer.readString(charset);
                            logger.getClass();
                            requestBody.contentLength();
                            logger.getClass();
                        } else {
                            requestBody.contentLength();
                            logger.getClass();
                        }
                    }
                } else {
                    logger.getClass();
                }
            }

            // The timer starts right before proceed, so the elapsed time covers the downstream
            // chain and not the request-side work above.
            long startTime = System.nanoTime();

            Disposable response;
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                e.toString();
                logger.getClass();
                throw e;
            }

            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
            ResponseStream responseBody = response.body;
            long contentLength = responseBody.contentLength();
            // An unknown length (-1) gives no byte-count text; a length of 512 would give
            // "512-byte".
            if (contentLength != -1L) {
                new StringBuilder().append(contentLength).append("-byte");
            }
            PlayingCallback url = response.request.url;
            logger.getClass();
            if (logBasic) {
                Validator headers = response.headers;
                int count = headers.namesAndValues.length / 2;
                for(int i = 0; i < count; ++i) {
                    String name = headers.name(i);
                    String value = headers.value(i);
                    logger.getClass();
                }

                // The body is only inspected when HttpHeaders.hasBody says the response carries
                // one.
                if (logBody && HttpHeaders.hasBody(response)) {
                    String encoding = response.headers.get("Content-Encoding");
                    boolean isCompressed = encoding != null && !encoding.equalsIgnoreCase("identity");
                    if (isCompressed) {
                        logger.getClass();
                    } else {
                        BufferedSource source = responseBody.source();
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        // This is the source's own buffer, so reading it directly would consume
                        // the body the caller still needs; the decode below works on a clone for
                        // that reason.
                        Buffer2 buffer = source.buffer();
                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            try {
                                String charsetName = contentType.charset;
                                if (charsetName != null) {
                                    charset = Charset.forName(charsetName);
                                }
                            } catch (IllegalArgumentException ex) {
                                // 字符集无效时沿用 UTF-8
                            }
                        }

                        // Binary content returns early, reporting only its buffered size.
                        if (!isPlainText(buffer)) {
                            logger.getClass();
                            long bodySize_ = buffer.size;
                            logger.getClass();
                            return response;
                        }

                        // A declared length of 0 skips decoding, while an unknown length (-1)
                        // still decodes.
                        if (contentLength != 0L) {
                            logger.getClass();
                            buffer.clone().readString(charset);
                            logger.getClass();
                        }

                        // After full buffering, buffer.size is the real body length even when the
                        // header gave -1.
                        long bodySize_ = buffer.size;
                        logger.getClass();
                    }
                } else {
                    logger.getClass();
                }
            }

            return response;
        }
    }
}
