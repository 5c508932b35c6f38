/*
 * Checked exception that ShaderProgram throws on a failed compile or link, with GL's info log as
 * its message.
 */
package app.gl.shader;

public final class ShaderException extends Exception {
    public ShaderException(String message) {
        super(message);
    }
}
