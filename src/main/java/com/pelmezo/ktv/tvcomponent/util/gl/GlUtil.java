/*
 * Static helpers for OpenGL ES 2.0: draining and reporting GL errors, compiling and linking shader
 * programs, building direct NIO buffers and creating external OES textures. It also reads a linked
 * program's active attributes and uniforms into Attribute and Uniform objects. Each of these
 * caches its location plus a client-side value or buffer, which setters fill and bind uploads
 * before a draw call. The usual path is compileProgram, then getAttributes and getUniforms, then
 * the setters, then bind; every GL call here needs a current context on the calling thread.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Defines some OpenGL ES utilities.
 */
public final class GlUtil {

    /**
     * These names are matched as substrings of the EGL extension string.
     */
    public static final String EXTENSION_PROTECTED_CONTENT = "EGL_EXT_protected_content";
    public static final String EXTENSION_SURFACELESS_CONTEXT = "EGL_KHR_surfaceless_context";

    public static final String TAG = "GlUtil";
    public static final int BITS_PER_BYTE = 8;
    /**
     * Float.SIZE is 32 bits, so 4 bytes per float; a short takes 2.
     */
    public static final int BYTES_PER_FLOAT = Float.SIZE / BITS_PER_BYTE;
    public static final int BYTES_PER_SHORT = Short.SIZE / BITS_PER_BYTE;

    /**
     * Decides whether throwGlError throws; while false, errors passed to it are only logged.
     */
    public static boolean glAssertionsEnabled;

    /**
     * Returns whether {@link #EXTENSION_SURFACELESS_CONTEXT} is supported.
     */
    public static boolean isSurfacelessContextExtensionSupported() {
        if (Build.VERSION.SDK_INT < 17) {
            return false; // EGL14 requires API level 17.
        }
        String eglExtensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
        return eglExtensions != null && eglExtensions.contains(EXTENSION_SURFACELESS_CONTEXT);
    }

    /**
     * Throws a {@link RuntimeException} if {@link GLES20#glGetError} returns an error.
     */
    public static void checkGlError() {
        // glGetError returns one queued error per call, so the loop drains them all; for two
        // queued errors both are logged and the exception reports the second.
        int lastError = GLES20.GL_NO_ERROR;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, "glError " + GLU.gluErrorString(error) + ", errono:" + error);
            lastError = error;
        }
        if (lastError != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("glError " + GLU.gluErrorString(lastError) + ", errno:" + lastError);
        }
    }

    /**
     * Creates a new GL program with the given vertex and fragment shaders.
     *
     * @param vertexShaderCode String of the vertex shader.
     * @param fragmentShaderCode String of the fragment shader.
     * @return GL program id.
     */
    public static int compileProgram(String vertexShaderCode, String fragmentShaderCode) {
        // Shader compile and link failures go through throwGlError, which throws only when
        // glAssertionsEnabled is set.
        int program = GLES20.glCreateProgram();
        checkGlError();
        addShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode, program);
        addShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode, program);

        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[] {GLES20.GL_FALSE};
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            throwGlError("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program));
        }
        checkGlError();

        return program;
    }

    public static int compileProgram(String[] vertexShaderCode, String[] fragmentShaderCode) {
        // Each array element becomes one source line; {"a","b"} becomes "a\nb".
        return compileProgram(TextUtils.join("\n", vertexShaderCode), TextUtils.join("\n", fragmentShaderCode));
    }

    /**
     * create buffer and put data to buffer
     */
    public static FloatBuffer createBuffer(float[] src) {
        FloatBuffer buffer = createBuffer(src.length);
        buffer.put(src);
        // flip also sets the limit to src.length, so the readable range is exactly the copied
        // data.
        buffer.flip(); // make pos===0 so that shader could get data
        return buffer;
    }

    public static ShortBuffer createBuffer(short[] src) {
        // A direct buffer in native byte order lets GL read the memory as it is laid out.
        ShortBuffer buffer = ByteBuffer.allocateDirect(src.length * BYTES_PER_SHORT)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        buffer.put(src);
        buffer.flip(); // make pos===0 so that shader could get data
        return buffer;
    }

    public static FloatBuffer createBuffer(int nrElement) {
        // createBuffer(12) allocates 48 bytes holding 12 floats, positioned at 0.
        return ByteBuffer.allocateDirect(nrElement * BYTES_PER_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * Makes a GL_TEXTURE_EXTERNAL_OES texture with linear filtering and edge clamping, and leaves
     * it bound on the active texture unit.
     */
    public static int createExternalTexture() {
        int tex = 0;
        IntBuffer texBuffer = IntBuffer.allocate(1);
        // 生成纹理
        GLES20.glGenTextures(1, texBuffer);
        // 绑定
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texBuffer.get(0));
        tex = texBuffer.get(0);
        // 配置过滤方式
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // 配置环绕方式，S方向 -> x 轴
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        // 配置环绕方式，T方向 -> y 轴
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        checkGlError();

        return tex;
    }

    /**
     * get current program's attributes
     *
     * @param program
     */
    public static Attribute[] getAttributes(int program) {
        // Throws unless the program has exactly two active attributes; array positions are
        // active-attribute indices, which may differ from locations.
        int[] num = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_ATTRIBUTES, num, 0);
        if (num[0] != 2) {
            throw new IllegalStateException("expected two attributes");
        }
        Attribute[] attributes = new Attribute[num[0]];
        for (int i = 0; i < num[0]; i++) {
            attributes[i] = new Attribute(program, i);
        }
        return attributes;
    }

    /**
     * get current program's uniforms
     *
     * @param program
     */
    public static Uniform[] getUniforms(int program) {
        int[] num = new int[1];
        // One Uniform per active uniform; an array uniform is a single entry whose count is its
        // length.
        GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_UNIFORMS, num, 0);
        Uniform[] uniforms = new Uniform[num[0]];
        for (int i = 0; i < num[0]; i++) {
            uniforms[i] = new Uniform(program, i);
        }
        return uniforms;
    }

    public static void addShader(int type, String source, int program) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] result = new int[] {GLES20.GL_FALSE};
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, result, 0);
        if (result[0] != GLES20.GL_TRUE) {
            throwGlError(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(program, shader);
        // Deleting after attaching only marks the shader; GL keeps it alive while it stays
        // attached to the program.
        GLES20.glDeleteShader(shader);
        checkGlError();
    }

    /**
     * Returns the index of the first zero byte, or the array length if none; {'p','o','s',0,0}
     * gives 3, trimming the padding of GL name buffers.
     */
    public static int strlen(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                return i;
            }
        }
        return bytes.length;
    }

    public static final class Attribute {
        public final String name;
        public final int location;
        public final int index;
        public Buffer buffer;
        public int size;

        public Attribute(int program, int index) {
            int[] len = new int[1];
            //return info for the max len of attribute names
            GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, len, 0);
            int[] type = new int[1];
            int[] size = new int[1];
            byte[] nameBytes = new byte[len[0]];
            int[] length = new int[1];

            GLES20.glGetActiveAttrib(program, index, len[0], length, 0, size, 0, type, 0, nameBytes, 0);
            // The name is decoded with the platform default charset up to the first zero byte.
            name = new String(nameBytes, 0, strlen(nameBytes));
            location = GLES20.glGetAttribLocation(program, this.name);
            this.index = index;
        }

        /**
         * size is the number of float components per vertex, such as 2 for x,y or 3 for x,y,z; the
         * array is copied into a new direct buffer.
         */
        public void setBuffer(float[] buffer, final int size) {
            this.buffer = createBuffer(buffer);
            this.size = size;
        }

        public void bind() {
            if (buffer == null) {
                throw new NullPointerException("call setBuffer before bind");
            }
            // Unbinding GL_ARRAY_BUFFER makes the pointer below refer to client memory in buffer
            // rather than to a VBO.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 0, buffer);
            //shader will read from array
            GLES20.glEnableVertexAttribArray(location);//该属性数组将会在顶点着色过程中被使用
            GlUtil.checkGlError();
        }


        /**
         * upload data to GPU
         * and then bind shader to specific buffer
         */
        public void bind(int vbo) {
            // buffer must already be set by setBuffer; rewinding to 0 makes the upload start at
            // the first float, and each call re-uploads capacity times 4 bytes with
            // GL_STATIC_DRAW.
            buffer.position(0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
            GlUtil.checkGlError();
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, buffer.capacity() * BYTES_PER_FLOAT, buffer, GLES20.GL_STATIC_DRAW);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GlUtil.checkGlError();

            // bind shader to curr VBO
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
            //shader will read from array
            GLES20.glEnableVertexAttribArray(location);//该属性数组将会在顶点着色过程中被使用
            // With a VBO bound, the last argument is a byte offset into it, so 0 starts at the
            // uploaded data.
            GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 0, 0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GlUtil.checkGlError();
        }
    }

    public static final class Uniform {
        public final String name;
        public final int location;
        public final int type;
        public final int count;
        public float[] value = null;
        public int[] valueInt = null;
        public int texId;
        public int unit;

        /**
         * Value storage depends on type: vec2 gets count*2 floats, vec4 count*4, mat3 9 and mat4
         * 16 whatever count is, int count ints, and any other type, plain floats and samplers
         * included, count floats; for example a float[3] uniform gets 3 floats.
         */
        public Uniform(int program, int index) {
            int[] len = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, len, 0);
            int[] type = new int[1];
            int[] size = new int[1];
            byte[] nameBytes = new byte[len[0]];
            int[] length = new int[1];
            GLES20.glGetActiveUniform(program, index, len[0], length, 0, size, 0, type, 0, nameBytes, 0);
            this.count = size[0];
            name = new String(nameBytes, 0, strlen(nameBytes));
            location = GLES20.glGetUniformLocation(program, this.name);
            this.type = type[0];
            switch (this.type) {
                case GLES20.GL_FLOAT_VEC2:
                    value = new float[count * 2];
                    break;
                case GLES20.GL_FLOAT_VEC4:
                    value = new float[count * 4];
                    break;
                case GLES20.GL_FLOAT_MAT3:
                    value = new float[9];
                    break;
                case GLES20.GL_FLOAT_MAT4:
                    value = new float[16];
                    break;
                case GLES20.GL_INT:
                    valueInt = new int[count];
                    break;
                default:
                    value = new float[count];
                    break;
            }
        }

        /**
         * Uploads the cached values to the current program; matrices are sent as one untransposed
         * matrix, and the default branch handles sampler uniforms.
         */
        public void bind() {
            switch (type) {
                case GLES20.GL_FLOAT:
                    GLES20.glUniform1fv(location, count, value, 0);
                    GlUtil.checkGlError();
                    break;
                case GLES20.GL_FLOAT_VEC2:
                    GLES20.glUniform2fv(location, count, value, 0);
                    GlUtil.checkGlError();
                    break;
                case GLES20.GL_FLOAT_VEC4:
                    GLES20.glUniform4fv(location, count, value, 0);
                    GlUtil.checkGlError();
                    break;
                case GLES20.GL_FLOAT_MAT3:
                    GLES20.glUniformMatrix3fv(location, 1, false, value, 0);
                    GlUtil.checkGlError();
                    break;
                case GLES20.GL_FLOAT_MAT4:
                    GLES20.glUniformMatrix4fv(location, 1, false, value, 0);
                    GlUtil.checkGlError();
                    break;
                case GLES20.GL_INT:
                    GLES20.glUniform1iv(location, count, valueInt, 0);
                    GlUtil.checkGlError();
                    break;
                default:
                    //bind proper texture with proper unit
                    if (texId == 0) {
                        throw new IllegalStateException("call setSamplerTexId before bind");
                    }

                    // The texture is bound on unit GL_TEXTURE0 + unit, and the sampler is given
                    // the same unit number; unit 0 gives GL_TEXTURE0 and value 0.
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + this.unit);
                    // external (OES) samplers use their own texture target
                    if (type == GLES11Ext.GL_SAMPLER_EXTERNAL_OES) {
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.texId);
                    } else if (type == GLES20.GL_SAMPLER_2D) {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texId);
                    } else {
                        throw new IllegalStateException("unexpected uniform type: " + type);
                    }
                    //map texture to uniform
                    GLES20.glUniform1i(location, this.unit);
                    //TODO : set other param out
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    GlUtil.checkGlError();
                    break;
            }
        }

        /**
         * Float setters return quietly when value is null, as for an int uniform; setInt likewise
         * skips float uniforms.
         */
        public void setFloatVec2(float x, float y) {
            if (value == null) {
                return;
            }
            value[0] = x;
            value[1] = y;
        }

        public void setInt(int value) {
            if (valueInt == null) {
                return;
            }
            valueInt[0] = value;
        }

        public void setFloat(float value) {
            if (this.value == null) {
                return;
            }
            this.value[0] = value;
        }

        public void setFloatV(float[] value, int offset, int length, int startPosition) {
            if (this.value == null) {
                return;
            }
            // Length is clamped to the room left after startPosition: with 4 floats, startPosition
            // 2 and length 5, only 2 are copied; offset and startPosition still must be in range
            // or arraycopy throws.
            length = Math.min(length, this.value.length - startPosition);
            System.arraycopy(value, offset, this.value, startPosition, length);
        }

        public void setIntV(int[] value, int offset, int length, int startPosition) {
            if (this.valueInt == null) {
                return;
            }
            length = Math.min(length, this.valueInt.length - startPosition);
            System.arraycopy(value, offset, this.valueInt, startPosition, length);
        }

        public void setFloatMat(float[] mat) {
            if (this.value == null) {
                return;
            }
            // Copies the shorter of the two lengths from the start, so a 16-float matrix given to
            // a mat3 uniform sets its first 9 floats as they are.
            System.arraycopy(mat, 0, this.value, 0, Math.min(this.value.length, mat.length));
        }

        /**
         * Map texture to program uniform
         *
         * @param texId textureId which to map
         * @param unit  texture unit
         */
        public void setSamplerTexId(int texId, int unit) {
            // Only stored here; GL sees the texture and unit when bind runs.
            this.texId = texId;
            this.unit = unit;
        }

        public void setFloatVec4(float x, float y, float z, float w) {
            if (value == null) {
                return;
            }
            value[0] = x;
            value[1] = y;
            value[2] = z;
            value[3] = w;

        }
    }

    public static void throwGlError(String errorDetail) {

        // The message is always logged; without glAssertionsEnabled the caller continues after a
        // failure.
        Log.e(TAG, errorDetail);
        if (glAssertionsEnabled) {
            throw new RuntimeException(errorDetail);
        }
    }
}
