/*
 * Presents projected content on a virtual display backed by the car window's surface. When the
 * window surface texture becomes available, startProjection reads the drawing spec, replaces any
 * existing virtual display, builds a ProjectionPresentation on it and tells the host it is ready.
 * Touch input from the host is copied and routed into the presentation window. Teardown dismisses
 * the presentation, releases the display and posts the client's removal to the main looper. The
 * display and presentation fields are the shared state, and a non-null presentation is what marks
 * projection as started.
 */
package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

public class CameraProjectionPresenter extends CarActivityManager
{
	/**
	 * Virtual display wrapping the window's surface; null until startProjection builds one, and
	 * null again after requestPause releases it.
	 */
	protected VirtualDisplayHolder   display;
	protected ProjectionPresentation presentation;
	/**
	 * Kept in its own field so ClientRemovalRunnable can reach removeActivity through the
	 * presenter.
	 */
	protected final CarActivityManagerService host;

	public CameraProjectionPresenter(CarActivityManagerService host, ComponentName componentName)
	{
		super(host, componentName);
		this.host = host;
	}

	@Override
	void startProjection()
	{
		if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE))
			Log.v("CAR.CAM", "onProjectionStart called");

		// With no window surface nothing is created, so projection can start only on a later
		// callback that finds one attached.
		if (this.windowSurface != null)
		{
			// The display and presentation are built only when isTextureReady() returns false; the
			// true branch only logs.
			if (this.windowSurface.isTextureReady())
			{
				if (CarLog.isLoggable("CAR.CAM", Log.DEBUG))
					Log.d("CAR.CAM", "Waiting for surface texture to start client");
			}
			else
			{
			    DrawingSpec spec = this.windowSurface.getDrawingSpec();

				int xPosition = spec.xPosition;
				int yPosition = spec.yPosition;
				int zOrder = spec.zOrder;
				Surface surface = spec.surface;

			    if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE))
			      Log.v("CAR.CAM", "Create virtual display called");
			    
			    DisplayManager displayManager = (DisplayManager)this.host.context.getSystemService("display");
			    // An earlier display is released before it is replaced, so repeated starts do not
			    // leave the old virtual display alive.
			    if (this.display != null)
				    requestPause();
			    
			    display = new VirtualDisplayHolder(displayManager, host.context.getPackageName(), xPosition, yPosition, zOrder, surface);
			    presentation = new ProjectionPresentation(host.context, display.virtualDisplay.getDisplay());
			    // The host is notified only after both the display and the presentation exist.
			    host.onPresentationReady(this);
			}
		}
	}

	@Override
 	final void requestResume()
	{
		host.onPresentationResumed(this);
	}
 	
	/**
	 * Releases and clears only the display; dismissing the presentation is left to requestStop.
	 */
	private void requestPause()
	{
		if (display != null)
		{
			display.release();
			display = null;
		}
	}

	@Override
	final void requestStop()
	{
		if (presentation != null)
		{
			presentation.dismiss();
			presentation = null;
		}
		
		// The presentation is dismissed before its display is released. Removal is posted to the
		// main looper rather than run inline, so the host removes this client on that thread after
		// the current call returns.
		requestPause();
		ClientRemovalRunnable removal = new ClientRemovalRunnable(this, this);
		Handlers.post(Looper.getMainLooper(), removal);
	}

	@Override
	public final void onWindowSurfaceTextureAvailable(WindowSurfaceTexture surfaceTexture, int width, int height)
	{
		if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE))
			Log.v("CAR.CAM", "onWindowSurfaceAvailable called");

		// The null check keeps a repeated texture callback from rebuilding a projection that has
		// already started.
		if (presentation == null)
			startProjection();
	}

	@Override
	public final void onTeardown()
	{
		if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE))
			Log.v("CAR.CAM", "onWindowRemoved");
		requestStop();
	}

	@Override
	public final void onKeyEvent(KeyEvent event)
	{}

	@Override
	final void onVideoConfigChange(Configuration config, int viewWidth)
	{}

	@Override
	public final void onTouchEvent(MotionEvent motionEvent)
	{
		if (this.presentation == null)
			return;

		// Works on a copy, so injection and dispatch never touch the caller's event.
		MotionEvent event = MotionEvent.obtain(motionEvent);

		if (presentation.isShowing() && presentation.interactive)
		{
			// Touchscreen events go straight into the window's input queue. Events from other
			// sources first make the window non-interactive and are then dispatched as generic
			// motion.
			if (event.getSource() == InputDevice.SOURCE_TOUCHSCREEN)
			{
				ProjectionPresentation.setWindowInteractive(presentation.getWindow(), true);
				presentation.getWindow().injectInputEvent(event);
			}
			else
			{
				ProjectionPresentation.setWindowInteractive(presentation.getWindow(), false); 
				boolean handled = false;
				if (event.getSource() == InputDevice.SOURCE_MOUSE)
				{
					View view = presentation.getCurrentFocus();
					if (view != null)
						handled = view.dispatchGenericMotionEvent(event);
				}

				// The presentation's own result is not recorded in handled
				if (!handled)
					presentation.dispatchGenericMotionEvent(event);

				if (CarLog.isLoggable("CAR.PROJECTION", Log.DEBUG))
					Log.d("CAR.PROJECTION", "injectTouchEvent handled=" + handled + " event = " + event);

				// A positive vertical scroll moves focus forward.
				if ((!handled) && (event.getActionMasked() == MotionEvent.ACTION_SCROLL))
				{
					// Example: an AXIS_VSCROLL of 1.0 becomes 1 with FOCUS_FORWARD, and -1.0
					// becomes -1 with FOCUS_BACKWARD. A fraction such as 0.5 truncates to 0 and,
					// not being above zero, goes backward.
					int scroll = (int)event.getAxisValue(MotionEvent.AXIS_VSCROLL);
					presentation.dispatchScroll(scroll, scroll > 0 ? View.FOCUS_FORWARD : View.FOCUS_BACKWARD);
				}
			}
		}
	}

	@Override
	public final void onNewIntent(Intent intent)
	{}

	@Override
	public String getComponentId()
	{ return CameraProjectionPresenter.class.getSimpleName(); }
}
