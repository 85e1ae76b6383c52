// Stands in for the GLES program helpers of the video GL renderer (shader programs, the external
// video texture, attribute and uniform lookup). No GL on the host: no program has attributes or
// uniforms, and the texture id is 0.
package app.player4;

public class GlProgramUtil {

    public static int createProgram(String vertexShader, String fragmentShader) {
        return 0;
    }

    public static int createExternalTexture() {
        return 0;
    }

    public static void checkError() {
    }

    public static ShaderAttribute[] getAttributes(int programId) {
        return new ShaderAttribute[0];
    }

    public static ShaderUniform[] getUniforms(int programId) {
        return new ShaderUniform[0];
    }

    public static class ShaderAttribute {
        public String name;
    }

    public static class ShaderUniform {
        public String name;

        public void setFloats(float[] values) {
        }

        public void setFloat(float value) {
        }

        public void setSamplerTexture(int textureId, int unit) {
        }

        public void bind() {
        }
    }
}
