/*
 * HTTP methods that BaseRequest chooses between; get is its default.
 */
package app.http;

public enum RequestMethod {
    post,
    get
}
