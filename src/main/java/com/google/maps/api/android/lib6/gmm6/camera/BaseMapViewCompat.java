/*
 * Surface view that owns a GL render thread and passes view and surface lifecycle events on to it.
 * Every handler takes the shared static glThreadLock, writes flags on the current GlRenderThread
 * and calls notifyAll. Most handlers then wait on the same lock until the thread reports progress
 * through its exited, running, paused or surfaceDone fields. The thread is started again on
 * reattach and asked to exit on detach unless the EGL context is to be preserved. The pause,
 * resume, surface and render handlers dereference renderThread, so a thread must exist before they
 * are called.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

public class BaseMapViewCompat extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Handle to this view given to each new render thread, so the thread holds the view only
     * through a weak reference.
     */
    final WeakReference selfRef;
    /**
     * One lock and monitor shared by all instances; every state handoff with a render thread goes
     * through its wait and notifyAll.
     */
    static final GlThreadManager glThreadLock;
    GlRenderer renderer;
    /**
     * Set on detach and cleared on attach; onAttachedToWindow restarts the thread only after a
     * detach.
     */
    private boolean wasDetached;
    GlRenderThread renderThread;
    /**
     * When true, detaching leaves the render thread running, so its EGL context survives.
     */
    private boolean preserveContext;
    EglConfigChooser configChooser;
    EglContextFactory contextFactory;
    EglWindowSurfaceFactory windowSurfaceFactory;
    public boolean debugFlags;

    static {
        glThreadLock = new GlThreadManager((byte) 0);
    }

    public BaseMapViewCompat(Context context) {
        super(context);
        this.selfRef = new WeakReference(this);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        // Before API 9 the surface format is set explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            holder.setFormat(PixelFormat.RGB_565);
        }
    }

    public void onPause() {
        GlRenderThread renderer = this.renderThread;
        synchronized (glThreadLock) {
            renderer.rendering = false;
            renderer.needsRender = true;
            renderer.paused = false;
            glThreadLock.notifyAll();
            // Blocks until the thread has exited, stopped running or reported itself paused; on
            // interrupt the thread's interrupt flag is set again and the loop checks once more.
            while (!renderer.exited && renderer.running && !renderer.paused) {
                try {
                    glThreadLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public void onResume() {
        GlRenderThread renderer = this.renderThread;
        synchronized (glThreadLock) {
            renderer.rendering = true;
            glThreadLock.notifyAll();
            // Waits until the thread is running again or has exited.
            while (!renderer.exited && !renderer.running) {
                try {
                    glThreadLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * The view stopped showing: nothing of the surface's to let go of here, the render thread
     * ends when the view is detached.
     */
    public void onStop() {
    }

    /**
     * Guards against setting a renderer twice: once a render thread exists, this throws
     * IllegalStateException.
     */
    public void assertRendererNotSet() {
        if (this.renderThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // When the view is collected, a render thread it still holds is asked to exit and
            // awaited before the superclass finalizer runs.
            if (this.renderThread != null) {
                this.renderThread.requestExitAndWait();
            }
        } finally {
            super.finalize();
        }
    }

    public final void setPreserveEGLContextOnPause(boolean preserve) {
        this.preserveContext = preserve;
        // Turning preservation off after a detach ends a thread that was kept alive only because
        // preservation was on.
        if (!preserve && this.wasDetached && this.renderThread != null && !this.renderThread.isFinished()) {
            this.renderThread.requestExitAndWait();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts rendering only when the view was detached earlier, a renderer exists and no
        // live thread remains.
        if (this.wasDetached && this.renderer != null && (this.renderThread == null || this.renderThread.isFinished())) {
            // setRenderMode is called on the new thread only when the finished thread reported a
            // mode other than 1, so a mode changed earlier carries over.
            int renderMode = 1;
            if (this.renderThread != null) {
                renderMode = this.renderThread.getRenderMode();
            }
            this.renderThread = new GlRenderThread(this.selfRef);
            if (renderMode != 1) {
                this.renderThread.setRenderMode(renderMode);
            }
            this.renderThread.start();
        }
        this.wasDetached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unless the context is preserved, the thread is stopped before the superclass detach
        // runs.
        if (!this.preserveContext && this.renderThread != null) {
            this.renderThread.requestExitAndWait();
        }
        this.wasDetached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        GlRenderThread renderer = this.renderThread;
        synchronized (glThreadLock) {
            // Stores the new size and flags a resize and a pending render for the thread to pick
            // up.
            renderer.width = w;
            renderer.height = h;
            renderer.sizeChanged = true;
            renderer.needsRender = true;
            renderer.paused = false;
            glThreadLock.notifyAll();
            // Waits only while the thread is alive, not running and not paused, holds both an EGL
            // context and a surface, and shouldWait still reports true.
            while (!renderer.exited && !renderer.running && !renderer.paused && renderer.hasEglContext && renderer.hasSurface && renderer.shouldWait()) {
                try {
                    glThreadLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        GlRenderThread renderer = this.renderThread;
        synchronized (glThreadLock) {
            // Marks the surface available, then waits until the thread clears surfaceDone or
            // exits.
            renderer.surfaceReady = true;
            glThreadLock.notifyAll();
            while (renderer.surfaceDone && !renderer.exited) {
                try {
                    glThreadLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        GlRenderThread renderer = this.renderThread;
        synchronized (glThreadLock) {
            // Marks the surface gone and waits until the thread sets surfaceDone, so the thread
            // has finished with the surface before this callback returns.
            renderer.surfaceReady = false;
            glThreadLock.notifyAll();
            while (!renderer.surfaceDone && !renderer.exited) {
                try {
                    glThreadLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Does not block: it sets needsRender and wakes the thread without waiting for the frame.
     */
    public void requestRender() {
        GlRenderThread renderer = this.renderThread;
        synchronized (glThreadLock) {
            renderer.needsRender = true;
            glThreadLock.notifyAll();
        }
    }
}
