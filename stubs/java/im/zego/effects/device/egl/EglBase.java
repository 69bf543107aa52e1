// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.device.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** A small EGL 2 helper: an offscreen context made current so GL strings can be read. */
public class EglBase {
    public static final int[] CONFIG_PIXEL_BUFFER = {
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, 4, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    private EGLConfig config;

    public static EglBase create(EGLContext sharedContext, int[] configAttributes) {
        EglBase egl = new EglBase();
        try {
            egl.init(sharedContext, configAttributes);
        } catch (Throwable e) {
            egl.display = EGL14.EGL_NO_DISPLAY;
            egl.config = null;
        }
        return egl;
    }

    private void init(EGLContext sharedContext, int[] configAttributes) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null || display == EGL14.EGL_NO_DISPLAY) return;
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) return;
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) return;
        config = configs[0];
        int[] attributes = {0x3098 /* EGL_CONTEXT_CLIENT_VERSION */, 2, EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, config,
                sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext, attributes, 0);
    }

    public void createDummyPbufferSurface() {
        if (config == null) return;
        int[] attributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        try {
            surface = EGL14.eglCreatePbufferSurface(display, config, attributes, 0);
        } catch (Throwable ignored) {
        }
    }

    public void makeCurrent() {
        if (config == null) return;
        try {
            EGL14.eglMakeCurrent(display, surface, surface, context);
        } catch (Throwable ignored) {
        }
    }

    public void release() {
        if (display == null || display == EGL14.EGL_NO_DISPLAY || config == null) return;
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface);
        if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        display = EGL14.EGL_NO_DISPLAY;
    }
}
