/*
 * Turns a value into the text a MediaStore row stores (the camera callback's date taken).
 */
package holder;

public final class CallbackHolder {
    public static String asString(Object value) {
        return String.valueOf(value);
    }
}
