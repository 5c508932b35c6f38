/*
 * Request error whose message names the given content type, passing codes 2003 and 1 upward.
 */
package app.errors;

public final class InvalidContentTypeException extends RequestException {

    public InvalidContentTypeException(String type, Request request){
        super("Invalid content type: "+type, request, 2003, 1);
    }
}
