/*
 * Turns a RequestConfig into a ready call, and turns a raw response into an ApiResult. prepareCall
 * may run only once per executor. It creates the request's emitter and uses the request's own HTTP
 * client if it has one. Otherwise it lazily builds one client shared through
 * AppContext.listController, then stores the new call in the call field. parseResponse is static
 * and reads only the response: a 2xx body is decoded to text, and an error body is buffered.
 */
package app.http;

import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.config.RequestConfig;
import app.callback.ActivityCompanion;
import app.listing.AppContext;
import app.net.ThreadContextUtil;
import app.result.RequestHolder;
import app.result.ApiResult;
import app.result.ResponseReader;
import app.security.HostnameVerifier2;
import app.security.TrustAllCertificates;
import app.timeout.TimeoutInterceptor;
import app.http.data.TransferStats;
import app.http.client.c0_2;
import app.http.client.f0_2;
import app.http.client.g0_2;
import app.http.client.h0_2;
import app.http.client.i0_2;
import app.http.client.u_2;
import app.http.client.v_2;
import app.http.client.y_2;
import app.http.client.z_2;
import t9.i_2;
import x9.p_2;

public final class RequestExecutor {
	public final RequestConfig request;
	public final ActivityCompanion client;
	public c0_2 call;
	/**
	 * Set under the instance lock by prepareCall, so a second prepareCall on the same executor
	 * throws IllegalStateException instead of building another call.
	 */
	public boolean executed;

	public RequestExecutor(RequestConfig request, ActivityCompanion client) {
		this.request = request;
		this.client = client;
	}

	public final void prepareCall() {
		synchronized (this) {
			if (this.executed) {
				throw new IllegalStateException("Already executed.");
			} else {
				this.executed = true;
			}
		}

		// Both branches call createEmitter; a missing context is passed on as null rather than
		// skipped.
		ThreadContextUtil context = this.request.getContext();
		if (context != null) {
			this.request.emitter = this.request.createEmitter(context);
		} else {
			this.request.emitter = this.request.createEmitter((ThreadContextUtil) null);
		}

		// A client already set on the request takes priority, and the shared client is then
		// neither built nor used.
		if (this.request.httpClient == null) {
			// The shared client is built only while connection is null, so its settings are read
			// only the first time; later changes to listController have no effect.
			if (AppContext.listController.connection == null) {
				TransferStats listener = AppContext.listController.listener;
				boolean active = AppContext.listController.active;
				List<u_2> arraySave = AppContext.listController.items;
				List<u_2> arrayHistory = AppContext.listController.selectedItems;
				AppContext.listController.listener = listener;
				AppContext.listController.active = active;
				AppContext.listController.items = arraySave;
				AppContext.listController.selectedItems = arrayHistory;

				// Without a TransferStats, all three values default to 30 * 1000 = 30000, which
				// the builder reads as milliseconds below.
				if (listener == null) {
					TransferStats connectTimeout = new TransferStats();
					connectTimeout.sentBytes = 30 * 1000;
					connectTimeout.receivedBytes = 30 * 1000;
					connectTimeout.durationMillis = 30 * 1000;
					listener = connectTimeout;
				}
				y_2 clientBuilder = new y_2();
				TimeUnit unit = TimeUnit.MILLISECONDS;
				clientBuilder.x = n9.c.b(listener.sentBytes, unit);
				clientBuilder.y = n9.c.b(listener.receivedBytes, unit);
				clientBuilder.w = n9.c.b(listener.durationMillis, unit);


				// When listController is not active, proxies are bypassed; otherwise the builder's
				// default proxy handling is kept.
				if (!AppContext.listController.active) {
					clientBuilder.b_2 = Proxy.NO_PROXY;
				}
				TimeoutInterceptor timeoutInterceptor = new TimeoutInterceptor();
				// TimeoutInterceptor is added to list e first, so it comes before every entry from
				// items.
				clientBuilder.e.add(timeoutInterceptor);

				if (arraySave != null && !arraySave.isEmpty()) {
					Iterator iterator = arraySave.iterator();

					u_2 history;
					while (iterator.hasNext()) {
						history = (u_2) iterator.next();
						// A null entry throws before connection is assigned, so no shared client
						// is cached and the next prepareCall tries again, though this executor
						// stays marked as executed.
						if (history == null) {
							throw new IllegalArgumentException("interceptor == null");
						}

						clientBuilder.e.add(history);
					}
				}

				if (arrayHistory != null && !arrayHistory.isEmpty()) {
					Iterator iterator = arrayHistory.iterator();
					while (iterator.hasNext()) {
						u_2 selectedItem = (u_2) iterator.next();
						if (selectedItem == null) {
							throw new IllegalArgumentException("interceptor == null");
						}
						// Entries from selectedItems go into list f, not list e, keeping the two
						// groups apart.
						clientBuilder.f.add(selectedItem);
					}
				}
				try {
					TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					// A null KeyStore makes the factory use the platform's default trust store;
					// the first trust manager is assumed to be an X509TrustManager.
					trustManagerFactory.init((KeyStore) null);
					final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
					SSLContext sslContext = SSLContext.getInstance("TLS");
					sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
					final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

					if (sslSocketFactory == null) {
						throw new NullPointerException("sslSocketFactory == null");
					}

					// 执行SSL配置
					clientBuilder.k = sslSocketFactory;
					clientBuilder.l = i_2.a_3.c(trustManager);

					// 设置主机名验证器
					clientBuilder.m = HttpsURLConnection.getDefaultHostnameVerifier();
				} catch (Exception e) {
					// Any failure in the TLS setup is only printed, and the client is still built
					// with whatever SSL settings the builder already had.
					e.printStackTrace();
				}
				AppContext.listController.connection = new z_2(clientBuilder);
			}

			// Every request that has no client of its own reuses this one cached instance.
			this.request.httpClient = AppContext.listController.connection;
		}
		this.call = c0_2.d(this.request.httpClient, this.request.emitter, false);
	}

	public static ApiResult parseResponse(RequestExecutor executor, g0_2 disposable) {
		i0_2 responseStream = disposable.l;
		f0_2 requestBuilder = new f0_2(disposable);
		// The copy's body is swapped for a RequestHolder built from the same media type and length
		// values read below, so the ApiResult never holds the original body stream.
		requestBuilder.g = new RequestHolder(responseStream.z(), responseStream.y());
		g0_2 build = requestBuilder.a();
		int code = build.h;
		String data=null;
		h0_2 responseBody;
		if (code >= 200 && code < 300) {
			// 204 and 205 responses skip reading the body and return null data.
			if (code != 204 && code != 205) {
				ResponseReader responseReader = new ResponseReader(responseStream);
				p_2 responseSource = responseReader.source;
				try {
					v_2 contentType = responseReader.contentType();
					Charset charset = StandardCharsets.UTF_8;
					// The charset starts as UTF-8 and is replaced by the Content-Type charset when
					// one is named; an unknown or malformed name is ignored and UTF-8 stays.
					if (contentType != null) {
						try {
							String charsetName = contentType.c;
							if (charsetName != null) {
								charset = Charset.forName(charsetName);
							}
						} catch (IllegalArgumentException e) {
						}
					}

					// The index returned here overrides that choice: -1 keeps it, 0 to 2 pick
					// UTF-8, UTF-16BE and UTF-16LE, 3 and 4 pick n9.c.f and n9.c.g, and any other
					// value is an AssertionError.
					switch (responseSource.z(n9.c.e)) {
						case -1:
							break;
						case 0:
							charset = StandardCharsets.UTF_8;
							break;
						case 1:
							charset = StandardCharsets.UTF_16BE;
							break;
						case 2:
							charset = StandardCharsets.UTF_16LE;
							break;
						case 3:
							charset = n9.c.f;
							break;
						case 4:
							charset = n9.c.g;
							break;
						default:
							throw new AssertionError();
					}
					data = responseSource.y(charset);
				} catch (final Throwable throwable) {
					try {
						throw throwable;
					} finally {
						if (responseSource != null) {
							i0_2.c(throwable, responseSource);
						}
					}
				}

				i0_2.c(null, responseSource);

				// A 2xx code should also pass j(); if it does not, the method throws instead of
				// returning.
				if (!build.j()) {
					throw new IllegalArgumentException("rawResponse must be successful response");
				}
				return new ApiResult(data, build, 0, null);

			}
			responseStream.close();

			if (!build.j()) {
				throw new IllegalArgumentException("rawResponse must be successful response");
			}
			return new ApiResult(data, build, 0, null);
		}
		// For any non-2xx code, the whole body is copied into a buffer and wrapped as h0_2, then
		// passed as the ApiResult's last argument while data stays null.
		try {
			x9.e buffer = new x9.e();
			responseStream.A().g(buffer);
			v_2 mediaType = responseStream.z();
			long contentLength = responseStream.y();
			responseBody = new h0_2(mediaType, contentLength, buffer);

			// This guard is the opposite of the 2xx one: the built response must not pass j()
			// here.
			if (build.j()) {
				throw new IllegalArgumentException("rawResponse should not be successful response");
			}
			return new ApiResult(data, build, 0, responseBody);

		} finally {
			// The original body is closed whether the copy succeeds or throws.
			responseStream.close();
		}
	}
}
