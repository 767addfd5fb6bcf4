/*
 * Shows the camera preview on a GLSurfaceView that draws only when a new frame arrives. When the
 * GL surface is created, an external OES texture is made and wrapped in a SurfaceTexture whose
 * frame callback requests a render, and that SurfaceTexture is passed to the camera proxy's open.
 * Each draw then latches the newest frame and hands the texture to OesTextureRenderer.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import image.gpu.CountTypeSelectListener;
import image.gpu.OesTextureRenderer;

/**
 * Thermal preview: the camera frames arrive in an OES texture and are drawn through
 * OesTextureRenderer's colormap shader. The camera itself is reached through getCameraProxy.
 */
public class CameraView extends GLSurfaceView implements GLSurfaceView.Renderer {
    private final CountTypeSelectListener cameraProxy = new CountTypeSelectListener();
    private SurfaceTexture surfaceTexture;
    private OesTextureRenderer renderer;
    private int textureId;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before setRenderer so that the context created is OpenGL ES 2, which the
        // GLES20 calls need.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Valid only after setRenderer. From then on frames are drawn only on requestRender, which
        // the frame callback issues.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CountTypeSelectListener getCameraProxy() {
        return cameraProxy;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender());
        renderer = new OesTextureRenderer();
        cameraProxy.open(surfaceTexture);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Needs the GL context, so the frame is latched here on the GL thread rather than in the
        // frame callback.
        surfaceTexture.updateTexImage();
        renderer.draw(textureId, cameraProxy.isFrontCamera());
    }
}
