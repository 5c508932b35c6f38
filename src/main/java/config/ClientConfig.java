/*
 * Timeouts in milliseconds for the shared HTTP client that ApiCall builds.
 */
package config;

public final class ClientConfig {
    public long readTimeout;
    public long writeTimeout;
    public long connectTimeout;
}
