/*
 * Draws an external OES texture onto a full-viewport quad with OpenGL ES 2.0, recoloring it
 * through a fragment shader. The constructor builds GLSL source strings and fills direct
 * native-order buffers with the quad corners, texture coordinates and index list. It then links
 * the vertex shader with the jet colormap shader through AdConfigReader.createProgram and looks up
 * the two attribute locations. draw reuses that program, those buffers and those handles on every
 * call, so the constructor and each draw must run on a thread with a current GL context. The
 * trailing static methods ignore their arguments and return fixed literals.
 */
package image.gpu;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OES 纹理的 OpenGL ES 渲染器。
 * OES 渲染器使用特殊格式的纹理（OES 纹理）。**/
public class OesTextureRenderer {

    /**
     * Passes clip-space positions straight through with no transform matrix and hands each
     * vertex's texture coordinate to the fragment stage, where it is interpolated across the quad.
     */
    private final String vertexShader;

    // OES 片段着色器
    private final String fragmentShader;
    /**
     * Outputs a weighted sum of red, green and blue as an opaque gray; the weights add up to 1.0,
     * so white stays 1.0 and pure green (0,1,0) becomes about 0.715.
     */
    private final String grayscaleFragmentShader;
    /**
     * Adds 0.3 to red and green while leaving blue and alpha alone; sums above 1.0 are clamped
     * when written to a normalized color buffer, so a red of 0.9 ends up as 1.0.
     */
    private final String brightenFragmentShader;
    /**
     * Samples at (x, 1 - y), mirroring the image along the texture's t axis; a fragment at y 0.2
     * reads the texel at y 0.8.
     */
    private final String flipFragmentShader;
    /**
     * Adds 0.3 to blue only, with the same clamping as the brighten variant, so blue 0.5 becomes
     * 0.8.
     */
    private final String blueTintFragmentShader;
    /**
     * Subtracts the whole sampled vec4 from 1.0, keeps the first three components and forces alpha
     * to 1.0, so (0.2, 0.5, 1.0) becomes (0.8, 0.5, 0.0).
     */
    private final String invertFragmentShader;
    /**
     * Maps luminance onto eight stops in bands 0.125 wide; gray 0.3 lies in the 0.25 to 0.375
     * band, giving a mix factor of (0.3 - 0.25) * 8 = 0.4 and color c2 + 0.4 * (c3 - c2) = (0.7,
     * 1, 1, 1). Gray at or above 0.875 gives plain black.
     */
    private final String coolColormapFragmentShader ;
    /**
     * Uses different luminance weights and four bands 0.25 wide, scaling the offset by 4.0; gray
     * 0.6 gives factor 0.4 between yellow c2 and white c3, so (1, 1, 0.4, 1). From 0.75 up the
     * result stays white.
     */
    private final String hotColormapFragmentShader ;
    /**
     * Interpolates through six transitions in bands 0.1 wide and holds white from 0.6 up; gray
     * 0.35 gives factor (0.35 - 0.3) * 10 = 0.5 between c3 and c4, so (0.5, 0.5, 1, 1).
     */
    private final String hotRgbColormapFragmentShader;
    /**
     * The shader the constructor links. Its last band keeps interpolating from c7 toward c8
     * instead of holding a constant, so gray 1.0 gives factor 1.0 and outputs (0.5, 0, 0, 1); gray
     * 0.55 gives factor 0.4 between c4 and c5, so (0.7, 1, 0.3, 1).
     */
    private final String jetColormapFragmentShader;
    /**
     * Ignores green and blue and inverts only the red channel into an opaque gray, so red 0.25
     * gives 0.75 in every channel.
     */
    private final String invertValueFragmentShader ;

    // 初始化浮点缓冲区和顶点和纹理数组
    private static final float[] VERTEX_COORDS = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f
    };
    /**
     * Pairs with VERTEX_COORDS by index: the top-left corner reads (0,1) and the top-right reads
     * (0,0). Screen x therefore runs along t from 1 down to 0, and screen y (downward) runs along
     * s from 0 to 1, a quarter turn compared with a direct mapping.
     */
    private static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
    };
    /**
     * Keeps the same t values as TEXTURE_COORDS but replaces each s with 1 - s (0,1,1,0 becomes
     * 1,0,0,1). Because s follows the screen's vertical axis, choosing these coordinates flips the
     * output vertically.
     */
    private static final float[] FLIPPED_TEXTURE_COORDS = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };
    /**
     * Drawn as a triangle fan, indices 0,1,2,3 form triangles (0,1,2) and (0,2,3), which together
     * cover the whole square; the corners wind counter-clockwise.
     */
    private static final byte[] DRAW_ORDER = {
            0, 1, 2, 3
    };
    /**
     * Each vertex supplies only x and y; GL fills z with 0 and w with 1 for the vec4 vPosition
     * attribute.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Bytes between consecutive vertices: 2 floats times 4 bytes = 8, which matches the tightly
     * packed arrays.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    /**
     * Every buffer is direct and in native byte order because GL reads its memory as raw floats or
     * bytes.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer flippedTextureBuffer;
    private ByteBuffer drawListBuffer;

    // 定义程序、顶点和纹理信息
    private int program;
    /**
     * Attribute locations are queried once after linking; glGetAttribLocation yields -1 for a name
     * that is not an active attribute of the program.
     */
    private int positionHandle;
    private int textureHandle;

    /**
     * Must run with a GL context current on the calling thread, because it creates the program and
     * queries attribute locations.
     */
    public OesTextureRenderer() {
        // 程序化定义着色器代码
        vertexShader = "attribute vec4 vPosition;" +
                "attribute vec2 inputTextureCoordinate;" +
                "varying vec2 textureCoordinate;" +
                "void main()" +
                "{" +
                "gl_Position = vPosition;" +
                "textureCoordinate = inputTextureCoordinate;" +
                "}";

        // Pass-through variant: samples the external texture and writes the color unchanged.
        fragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main() {" +
                        "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                        "}";
        grayscaleFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main() {" +
                        "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                        "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
                        "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
                        "}";
        brightenFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main() {" +
                        "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                        "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
                        "}";

        flipFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main() {" +
                        "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
                        "   gl_FragColor = color;" +
                        "}";
        blueTintFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main() {" + "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                        "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
                        "}";
        invertFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main() {" +
                        "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
                        "}";
        coolColormapFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main()\n" +
                        "{\n" +
                        "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                        "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                        "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                        "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                        "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                        "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                        "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                        "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                        "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                        "    // 读取纹理颜色值\n" +
                        "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                        "    // 计算灰度值\n" +
                        "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                        "    // 根据灰度值进行颜色映射\n" +
                        "    vec4 color;\n" +
                        "    if (gray < 0.125) {\n" +
                        "        color = mix(c0, c1, gray * 8.0);\n" +
                        "    } else if (gray < 0.25) {\n" +
                        "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                        "    } else if (gray < 0.375) {\n" +
                        "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                        "    } else if (gray < 0.5) {\n" +
                        "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                        "    } else if (gray < 0.625) {\n" +
                        "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                        "    } else if (gray < 0.75) {\n" +
                        "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                        "    } else if (gray < 0.875) {\n" +
                        "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                        "    } else {\n" +
                        "        color = c7;\n" +
                        "    }\n" +
                        "    // 输出颜色值\n" +
                        "    gl_FragColor = color;\n" +
                        "}";
        hotColormapFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 textureCoordinate;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "void main()\n" +
                        "{\n" +
                        "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
                        "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
                        "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                        "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                        "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                        "    // 读取纹理颜色值\n" +
                        "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                        "    // 计算灰度值\n" +
                        "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                        "    // 根据灰度值进行颜色映射\n" +
                        "    vec4 color;\n" +
                        "    if (gray < 0.25) {\n" +
                        "        color = mix(c0, c1, gray * 4.0);\n" +
                        "    } else if (gray < 0.5) {\n" +
                        "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
                        "    } else if (gray < 0.75) {\n" +
                        "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
                        "    } else {\n" +
                        "        color = c3;\n" +
                        "    }\n" +
                        "    // 输出颜色值\n" +
                        "    gl_FragColor = color;\n" +
                        "}";
        hotRgbColormapFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" + "uniform samplerExternalOES s_texture;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "void main()\n" +
                        "{\n" +
                        "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                        "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                        "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                        "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                        "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                        "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                        "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                        "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                        "    // 读取纹理颜色值\n" +
                        "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                        "    // 计算灰度值\n" +
                        "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                        "    // 根据灰度值进行颜色映射\n" +
                        "    vec4 color;\n" +
                        "    if (gray < 0.1) {\n" +
                        "        color = mix(c0, c1, gray * 10.0);\n" +
                        "    } else if (gray < 0.2) {\n" +
                        "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                        "    } else if (gray < 0.3) {\n" +
                        "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                        "    } else if (gray < 0.4) {\n" +
                        "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                        "    } else if (gray < 0.5) {\n" +
                        "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                        "    } else if (gray < 0.6) {\n" +
                        "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                        "    } else {\n" +
                        "        color = c6;\n" +
                        "    }\n" +
                        "    // 输出颜色值\n" +
                        "    gl_FragColor = color;\n" +
                        "}";
        jetColormapFragmentShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "void main()\n" +
                        "{\n" +
                        "    // 使用COLORMAP_JET预设的颜色映射表\n" +
                        "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                        "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                        "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                        "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                        "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                        "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                        "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                        "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                        "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                        "    // 读取纹理颜色值\n" +
                        "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                        "    // 计算灰度值\n" +
                        "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                        "    // 根据灰度值进行颜色映射\n" +
                        "    vec4 color;\n" +
                        "    if (gray < 0.125) {\n" +
                        "        color = mix(c0, c1, gray * 8.0);\n" +
                        "    } else if (gray < 0.25) {\n" +
                        "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                        "    } else if (gray < 0.375) {\n" +
                        "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                        "    } else if (gray < 0.5) {\n" +
                        "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                        "    } else if (gray < 0.625) {\n" +
                        "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                        "    } else if (gray < 0.75) {\n" +
                        "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                        "    } else if (gray < 0.875) {\n" +
                        "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                        "    } else {\n" +
                        "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                        "    }\n" +
                        "    // 输出颜色值\n" +
                        "    gl_FragColor = color;\n" +
                        "}";
        invertValueFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;\n" +
                        "uniform samplerExternalOES s_texture;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "void main() {\n" +
                        "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                        "    float value = color.r;\n" +
                        "gl_FragColor = vec4(vec3(1.0 - value), 1.0);" +
                        "}";

        // 初始化顶点字节缓冲区，用于绘制列表
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding to position 0 after put is required, because glVertexAttribPointer reads from
        // the buffer's current position and put leaves that position at the end.
        vertexBuffer.put(VERTEX_COORDS).position(0);

        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS).position(0);

        // The flipped coordinates get their own buffer alongside the default one, so draw can
        // switch between them per call without refilling anything.
        flippedTextureBuffer = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS).position(0);

        // Indices are single bytes, which matches the GL_UNSIGNED_BYTE type passed to
        // glDrawElements.
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length).order(ByteOrder.nativeOrder());
        drawListBuffer.put(DRAW_ORDER).position(0);

        // 使用 JET 色图着色器创建程序并获取句柄
        program = AdConfigReader.createProgram(vertexShader, jetColormapFragmentShader);
        // Queried only after program holds the linked handle, since attribute locations belong to
        // one specific program.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Draws a texture.
     *
     * @param textureId 　要绘制的 OES 纹理的句柄。
     * @param vFlip     　是否使用翻转后的纹理坐标。
     */
    public void draw(int textureId, boolean vFlip) {
        // Each call sets the program, texture binding and attribute pointers itself rather than
        // relying on what a previous call left bound.
        GLES20.glUseProgram(program);
        // With GL's default counter-clockwise front face and back-face cull mode, the quad's
        // counter-clockwise winding keeps it visible; culling stays enabled after draw returns.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // 激活纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Binds to unit 0 as an external OES target; the s_texture sampler is never assigned, so
        // it keeps the default uniform value 0 and reads from this unit.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        GLES20.glEnableVertexAttribArray(positionHandle);
        // Points the position attribute at client memory in vertexBuffer, two floats per vertex
        // with an 8-byte stride.
        GLES20.glVertexAttribPointer(
                positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureHandle);
        // vFlip only swaps the source of texture coordinates; positions and indices stay the same.
        if (vFlip) {
            // 使用翻转后的纹理坐标
            GLES20.glVertexAttribPointer(
                    textureHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, flippedTextureBuffer);
        } else {
            // 使用默认纹理坐标
            GLES20.glVertexAttribPointer(
                    textureHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);
        }

        // 绘制
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN,
                DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling both arrays afterwards stops later draws with other programs from sourcing
        // these attribute slots.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureHandle);
    }

    /**
     * Returns a fixed string whatever the arguments are.
     */
    public static String constantTag(float ratio, double start, double end) {
        return "lxh";
    }

    /**
     * Returns a fixed number; factor and seed are not read.
     */
    public static double constantRatio(float factor, int seed) {
        return 0.13754343373158562;
    }

    /**
     * Returns a fixed int; seed is not read.
     */
    public static int constantCode(long seed) {
        return -925841345;
    }

    /**
     * Returns a fixed string; none of the three arguments is read.
     */
    public static String constantText(int first, boolean enabled, int second) {
        return "jfmobs";
    }

}
