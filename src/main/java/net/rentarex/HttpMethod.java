/*
 * The two HTTP methods a request may be built with.
 */
package net.rentarex;

public enum HttpMethod {
    post,
    get
}
