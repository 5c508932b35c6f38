/*
 * Compiles a vertex shader and a fragment shader from source, links them into one GL program and
 * records its active attributes and uniforms. The constructor calls compileShader for each source,
 * which attaches the shader to the new program. It then links, checks the link status and, on
 * success, makes the program current and reads every active attribute and uniform into an array
 * ordered by GL's active index and a map keyed by name. Any compile or link failure throws
 * ShaderException with GL's info log. Every GLES20 call here needs a current GL context on the
 * calling thread.
 */
package app.gl.shader;

import android.opengl.GLES20;

import java.util.HashMap;

public final class ShaderProgram {
    public final HashMap attributeMap;
    public final ShaderAttribute[] attributeArray;
    public final HashMap uniformMap;
    public final ShaderUniform[] uniformArray;

    public final int programId;

    public ShaderProgram(final String vertexSource, final String fragmentSource) throws ShaderException {
        this.programId = GLES20.glCreateProgram();
        com.google.android.play.core.appupdate.GlErrorCheck.check();
        try {
            compileShader(this.programId, 35633, vertexSource);
            compileShader(this.programId, 35632, fragmentSource);
        } catch (ShaderException e) {
            GLES20.glDeleteProgram(this.programId);
            throw e;
        }
        GLES20.glLinkProgram(this.programId);
        final int[] linkStatus = { 0 };
        GLES20.glGetProgramiv(this.programId, 35714, linkStatus, 0);
        final int n = (linkStatus[0] == 1) ? 1 : 0;
        // The info log is read before the status branch so the message is ready if linking failed;
        // on success it goes unused.
        final String messageString = "Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.programId);
        if (n != 0) {
            GLES20.glUseProgram(this.programId);
            this.attributeMap = new HashMap();
            final int[] attributeCount = new int[1];
            GLES20.glGetProgramiv(this.programId, 35721, attributeCount, 0);
            // Array slots follow GL's active index i, which can differ from the location from
            // glGetAttribLocation; ShaderAttribute keeps both.
            this.attributeArray = new ShaderAttribute[attributeCount[0]];
            for (int i = 0; i < attributeCount[0]; ++i) {
                final int programId = this.programId;
                final int[] maxLength = new int[1];
                // The maximum name length, including the terminator, sizes the name buffer and is
                // queried again for each attribute.
                GLES20.glGetProgramiv(programId, 35722, maxLength, 0);
                final int nameLength = maxLength[0];
                final byte[] nameBytes = new byte[nameLength];
                GLES20.glGetActiveAttrib(programId, i, nameLength, new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
                // the name is NUL-terminated inside the buffer
                int j;
                for (j = 0; j < nameLength; ++j) {
                    if (nameBytes[j] == 0) {
                        break;
                    }
                }
                // If no NUL is found, j equals nameLength and the whole buffer becomes the name.
                final String s = new String(nameBytes, 0, j);
                final int glGetAttribLocation = GLES20.glGetAttribLocation(programId, s);
                final ShaderAttribute shaderAttribute = new ShaderAttribute(s, i, glGetAttribLocation);
                this.attributeArray[i] = shaderAttribute;
                // The cast to String holds because the three-argument ShaderAttribute constructor
                // stored the name in value.
                this.attributeMap.put((String)shaderAttribute.value, shaderAttribute);
            }
            this.uniformMap = new HashMap();
            final int[] uniformCount = new int[1];
            GLES20.glGetProgramiv(this.programId, 35718, uniformCount, 0);
            this.uniformArray = new ShaderUniform[uniformCount[0]];
            for (int k = 0; k < uniformCount[0]; ++k) {
                final int programId = this.programId;
                final int[] maxLength = new int[1];
                GLES20.glGetProgramiv(programId, 35719, maxLength, 0);
                final int[] type = new int[1];
                final int nameLength = maxLength[0];
                final byte[] nameBytes = new byte[nameLength];
                GLES20.glGetActiveUniform(programId, k, nameLength, new int[1], 0, new int[1], 0, type, 0, nameBytes, 0);
                // the name is NUL-terminated inside the buffer
                int l;
                for (l = 0; l < nameLength; ++l) {
                    if (nameBytes[l] == 0) {
                        break;
                    }
                }
                final String s2 = new String(nameBytes, 0, l);
                final int glGetUniformLocation = GLES20.glGetUniformLocation(programId, s2);
                // The uniform's location goes into position and its GL type code into count.
                final ShaderUniform shaderUniform = new ShaderUniform(s2, glGetUniformLocation, type[0]);
                this.uniformArray[k] = shaderUniform;
                this.uniformMap.put(s2, shaderUniform);
            }
            com.google.android.play.core.appupdate.GlErrorCheck.check();
            return;
        }
        GLES20.glDeleteProgram(this.programId);
        throw new ShaderException(messageString);
    }

    /**
     * n is the program to attach to, n2 the shader type and str the source. The message includes
     * the full source so a compile error can be matched to its code. Once attached, deleting the
     * shader only releases this handle; GL keeps an attached shader until it is detached.
     */
    public static void compileShader(final int n, final int n2, final String str) throws ShaderException {
        final int glCreateShader = GLES20.glCreateShader(n2);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] status = new int[]{0};
        GLES20.glGetShaderiv(glCreateShader, 35713, status, 0);
        final int n3 = (status[0] == 1) ? 1 : 0;
        final String messageString = GLES20.glGetShaderInfoLog(glCreateShader) + ", source: " + str;
        if (n3 != 0) {
            GLES20.glAttachShader(n, glCreateShader);
            GLES20.glDeleteShader(glCreateShader);
            com.google.android.play.core.appupdate.GlErrorCheck.check();
            return;
        }
        GLES20.glDeleteShader(glCreateShader);
        throw new ShaderException(messageString);
    }

    /**
     * If the name is not an active attribute, GL gives -1, and that value is passed to
     * glEnableVertexAttribArray and returned.
     */
    public final int enableAttribute(final String s) throws ShaderException {
        final int programId = this.programId;
        final int glGetAttribLocation = GLES20.glGetAttribLocation(programId, s);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        com.google.android.play.core.appupdate.GlErrorCheck.check();
        return glGetAttribLocation;
    }
}
