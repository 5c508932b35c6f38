/*
 * Holds the settings for HTTP calls: timeouts, proxy choice, socket and TLS objects,
 * authenticators, the connection pool, DNS, redirect and retry flags, and two interceptor lists.
 * The no-argument constructor fills every field with fixed defaults. The second constructor copies
 * each field from an HttpClient2 instance, so a value set there carries through unchanged. Each
 * instance creates its own interceptor lists and only appends the source's entries to them. The
 * timeouts, proxy, SSL socket factory, chain cleaner, hostname verifier and retry flag are not
 * final and can be reassigned after construction.
 */
package app.http.client;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import androidx.constraintlayout.core.state.a_2;
import app.http.proxy.NullProxySelector;
import app.http.tls.DefaultHostnameVerifier;
import app.media2.MediaActionHandler;
import com.lorvalin.mic.jieli.util.DeviceManager;
import events.DefaultEventListener;

/**
 * Client settings; the second constructor copies them from an existing {@link HttpClient2}.
 */
public final class HttpClient {
    /**
     * The default constructor sets connectTimeout, readTimeout and writeTimeout to 10_000 each;
     * they stay mutable, unlike pingInterval and callTimeout, which are final.
     */
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    /**
     * Fixed at 0 by the default constructor; only the copy constructor can give it another value.
     */
    public final int pingInterval;


    /**
     * Left null by the default constructor; it gets a value only from the copy constructor or a
     * later assignment.
     */
    public Proxy proxy;
    public final List protocols;
    public final List connectionSpecs;
    /**
     * Both lists are created empty for every instance, so the copy constructor's addAll fills this
     * client's own lists, and later changes to them never reach the builder's lists.
     */
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();

    public final ProxySelector proxySelector;
    public final DebugFlags cookieJar;

    public final SocketFactory socketFactory;

    /**
     * The default constructor leaves sslSocketFactory and certificateChainCleaner null while it
     * sets hostnameVerifier, so only the copy constructor or a later assignment supplies them.
     */
    public SSLSocketFactory sslSocketFactory;
    public DeviceManager certificateChainCleaner;
    public HostnameVerifier hostnameVerifier;
    public final ActionCallback certificatePinner;
    public final HttpAuthenticator proxyAuthenticator;
    public final HttpAuthenticator authenticator;
    public final a_2 connectionPool;
    public final DnsResolver dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public  boolean retryOnConnectionFailure;
    public final int callTimeout;
    public final RequestDispatcher routeDatabase;
    public HttpClient() {
        callTimeout = 0;

        connectTimeout = 10_000;
        readTimeout = 10_000;
        writeTimeout = 10_000;
        pingInterval = 0;
        followSslRedirects = true;
        followRedirects = true;
        retryOnConnectionFailure = true;
        authenticator = HttpAuthenticator.DEFAULT;
        // Each default-built client gets its own a_2 instance built from 20 and
        // DefaultEventListener.INSTANCE, so two such clients never share this object.
        connectionPool = new a_2(20, DefaultEventListener.INSTANCE);
        dns = DnsResolver.DEFAULT;
        proxyAuthenticator = HttpAuthenticator.DEFAULT;

        this.socketFactory = SocketFactory.getDefault();

        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = ActionCallback.DEFAULT;

        // Fall back when no system-wide selector is installed
        ProxySelector proxySelector = ProxySelector.getDefault();
        if (proxySelector == null) {
            proxySelector = new NullProxySelector();
        }
        this.proxySelector = proxySelector;

        this.cookieJar = DebugFlags.DEFAULT;
        // Protocols and connection specs refer to the shared HttpClient2 default lists themselves,
        // not to copies.
        this.protocols = HttpClient2.DEFAULT_PROTOCOLS;
        this.connectionSpecs = HttpClient2.DEFAULT_CONNECTION_SPECS;
        this.routeDatabase = new RequestDispatcher();
       // connectionPoolConfig is declared after this constructor, and Java still lets the
       // constructor assign it; because it is final, both constructors must assign it.
       this.connectionPoolConfig =new MediaActionHandler(27);
    }

    public final MediaActionHandler connectionPoolConfig;

    /**
     * Copies every field by reference from builder, except the interceptor lists, whose entries
     * are added to this instance's own lists; a null builder throws NullPointerException at the
     * first read.
     */
    public HttpClient(HttpClient2 builder) {
        this.routeDatabase = builder.routeDatabase;
        this.proxy = builder.proxy;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors.addAll(builder.interceptors);
        this.networkInterceptors.addAll(builder.networkInterceptors);
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        this.socketFactory = builder.socketFactory;

        this.sslSocketFactory = builder.sslSocketFactory;
        this.certificateChainCleaner = builder.certificateChainCleaner;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.certificatePinner = builder.certificatePinner;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.callTimeout = builder.callTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.pingInterval = builder.pingInterval;
        this.connectionPoolConfig=builder.connectionPoolConfig;
    }

}
