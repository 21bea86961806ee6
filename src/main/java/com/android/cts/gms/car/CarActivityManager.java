/*
 * Manages the bound service of one projected component and that component's lifecycle state.
 * bindService binds and schedules a timeout task. onServiceConnected cancels that task, stores the
 * service, starts a message thread and posts message 0 to the state handler. setState moves
 * between states 0, 2, 3, 4 and 5 by posting start, stop, pause and resume messages. Input, focus,
 * intent and configuration calls post or dispatch only while a service is present. Unexpected
 * disconnects and reset return the state to 0, and teardown cancels the handler and unbinds.
 */
package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.cts.gms.car.diagnostics.CrashReporterService;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Binds to a projected car activity's service and drives its lifecycle state,
 * forwarding lifecycle, configuration and input events through the state
 * handler and reporting failures to the crash reporter.
 */
public class CarActivityManager implements ServiceConnection, ProjectionCallbacks {
    /**
     * Labels for some handler message codes, used only by getStateName, which returns "Unknown"
     * for any code not listed.
     */
    private static final SparseArray stateNames;
    /**
     * Not assigned in this class; bindService passes it to Context.bindService as it stands.
     */
    Intent bindIntent;
    final CarActivityManagerService carContext;
    final ComponentName component;
    volatile CarProjection service;
    final ServiceBinderLink serviceWatchdog;
    final String shortName;
    Intent startIntent;
    final CarStateHandler stateHandler;

    /**
     * Defaults to false, so reportError sends nothing to the crash reporter until this is set.
     */
    boolean reportCrashes;
    private HandlerThread messageThread;
    Handler messageHandler;
    boolean stopRequested;
    /**
     * Lifecycle state: the constructor and reset set it to 0, and setState sets it to 2, 3, 4 or
     * 5; other code also compares it with 6.
     */
    int state;
    boolean finishing;
    /**
     * Set by requestResume, cleared by requestPause, onVideoConfigChange and reset; touch and key
     * events are dispatched only while it is true.
     */
    boolean projecting;
    /**
     * Written under lock in bindService and unbindService, and volatile so that isConnected can
     * read it without the lock.
     */
    private volatile boolean bound;
    int retryCount;
    /**
     * Set when startProjection finds the window surface not yet ready, so that
     * onWindowSurfaceTextureAvailable can retry the start once the texture arrives.
     */
    private boolean awaitingSurface;
    /**
     * Key events are added here before dispatch; this class only adds to it, and the state
     * handler's clearPendingEvents is called when a dispatch fails.
     */
    final Queue pendingKeyEvents;
    boolean started;
    Bundle extras;
    int sessionId;
    volatile WindowSurfaceHolder windowSurface;
    private final Object lock;
    private final Runnable bindTimeoutTask;

    static {
        stateNames = new SparseArray(10);
        stateNames.put(0, "SETUP");
        stateNames.put(2, "START");
        stateNames.put(6, "RESUME");
        stateNames.put(8, "VIDEO_CONFIG_CHANGE");
        stateNames.put(10, "PAUSE");
        stateNames.put(19, "INPUT_FOCUS_CHANGE");
        stateNames.put(12, "ON_NEW_INTENT");
        stateNames.put(1001, "ON_TOUCH_EVENT");
        stateNames.put(1002, "ON_KEY_EVENT");
        stateNames.put(1000, "ACQUIRE_COMMAND_LOCK");

    }

    // Called from the state handler to invoke the bound service directly.
    static void dispatchToService(CarActivityManager manager) throws RemoteException {
        if (manager.service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + manager.shortName + "; Service is null, ignoring request");
            }
        } else {
            manager.service.resumeProjection();
        }
    }

    public CarActivityManager(CarActivityManagerService carContext, ComponentName component) {
        this.lock = new Object();
        this.bindTimeoutTask = new BindTimeoutTask(this);
        this.state = 0;
        this.finishing = false;
        this.projecting = false;
        this.bound = false;
        this.retryCount = 0;
        this.awaitingSurface = false;
        this.pendingKeyEvents = new ArrayDeque();
        this.carContext = carContext;
        this.component = component;
        this.serviceWatchdog = new ServiceBinderLink(this, (byte) 0);
        // The state handler runs on the main looper; its third argument is the
        // "car_disable_anr_monitoring" preference, which is false when unset.
        this.stateHandler = new CarStateHandler(this, Looper.getMainLooper(), new CarServiceSettings(this.carContext.context).preferences.getBoolean("car_disable_anr_monitoring", false), component);
        this.shortName = this.component.getShortClassName();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 60 + String.valueOf(this).length()).append("component: ").append(this.shortName).append("; onServiceConnected called for ").append(this).toString());
        }
        // The bind succeeded, so the pending timeout must not fire and report a crash.
        HandlerUtil.removeCallbacks(this.stateHandler, this.bindTimeoutTask);
        this.bound = true;
        // If the state is 2 at connect time, the client is removed, and the binder is never stored
        // as the service.
        if (isStarting()) {
            if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
                Log.d("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 38).append("component: ").append(this.shortName).append("; Client is stopping").toString());
            }
            this.carContext.removeClient(this);
            return;
        }
        this.service = CarProjectionStub.asInterface(binder);
        // A reconnect replaces the previous message thread, so only one PostMessageThread runs per
        // manager.
        if (this.messageThread != null) {
            this.messageThread.quit();
        }
        // Runs above the default priority, so posted messages are not starved.
        this.messageThread = new HandlerThread("PostMessageThread", Process.THREAD_PRIORITY_URGENT_DISPLAY);
        this.messageThread.start();
        this.messageHandler = new PostMessageHandler(null, this.messageThread.getLooper());
        // The service is stored and the message thread is ready before message 0 is posted, and
        // the client is added to the manager service only after that.
        CarStateHandler r = this.stateHandler;
        r.post(Message.obtain(r, 0));
        r.flush();
        this.carContext.addClient(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 64 + String.valueOf(this).length()).append("component: ").append(this.shortName).append(";onServiceDisconnected called for ").append(this).toString());
        }
        // When not finishing and not in state 6, the service died unexpectedly. The handler is
        // cleared, the binding is released, the failure is reported and the state is reset to 0.
        // While finishing, nothing is done.
        if (this.finishing || this.state != 6) {
            if (!this.finishing) {
                this.stateHandler.clear();
                this.service = null;
                unbindService();
                CarStateHandler.reportError(this.stateHandler, null);
                reset();
            }
            return;
        }
        // Reached when not finishing and the state is 6: the binding is kept, and only the client
        // is removed from the manager service.
        this.carContext.removeClient(this);
    }

    @Override
    public void onWindowSurfaceTextureAvailable(WindowSurfaceTexture surfaceTexture, int width, int height) {
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 73 + String.valueOf(this).length()).append("component: ").append(this.shortName).append("; onWindowSurfaceTextureAvailable called for ").append(this).toString());
        }
        // Only a start deferred by startProjection is resumed here; a texture that arrives while
        // nothing is waiting is ignored.
        if (this.awaitingSurface) {
            this.awaitingSurface = false;
            startProjection();
        }
    }

    @Override
    public void onTeardown() {
        CarStateHandler r = this.stateHandler;
        // Teardown is sent as message 25 with sendMessage rather than the post-and-flush used by
        // the other requests.
        r.sendMessage(Message.obtain(r, 25));
    }

    @Override
    public final void onPauseRequested() {
        // From state 3, setState(5) skips startProjection and calls requestResume, which posts
        // message 6 and sets projecting; in any other state this does nothing.
        if (this.state == 3) {
            setState(5);
        }
    }

    @Override
    public String getComponentId() {
        return this.component.flattenToString();
    }

    /**
     * Returns true only when this call creates the binding. If the manager is already bound, it
     * logs and returns false.
     */
    public final boolean bindService() {
        boolean z = false;
        synchronized (this.lock) {
            if (this.bound) {
                if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
                    Log.d("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 37 + String.valueOf(this).length()).append("component: ").append(this.shortName).append("; already bound ").append(this).toString());
                }
            } else {
                // The service is created if it is not running.
                this.bound = this.carContext.context.bindService(this.bindIntent, this, Context.BIND_AUTO_CREATE);
                if (!this.bound) {
                    Log.w("CAR.CAM", new StringBuilder((String.valueOf(this.shortName).length() + 29) + String.valueOf(this).length()).append("component: ").append(this.shortName).append("; bindService failed ").append(this).toString());
                } else {
                    // BindTimeoutTask runs if onServiceConnected does not remove it first; it
                    // reports a crash and notifies the manager service of the timeout.
                    HandlerUtil.schedule(this.stateHandler, this.bindTimeoutTask);
                }
                z = this.bound;
            }
        }
        return z;
    }

    /**
     * The flag is cleared under lock before Context.unbindService. The message thread is stopped
     * outside the lock, and only when a binding existed.
     */
    public final void unbindService() {
        synchronized (this.lock) {
            if (this.bound) {
                this.bound = false;
                this.carContext.context.unbindService(this);
            } else {
                if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
                    Log.d("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 39 + String.valueOf(this).length()).append("component: ").append(this.shortName).append("; not bound ").append(this).toString());
                }
                // When nothing was bound, the message thread and handler are left as they are.
                return;
            }
        }
        this.messageHandler = null;
        if (this.messageThread != null) {
            this.messageThread.quit();
            this.messageThread = null;
        }
    }

    /**
     * Both are needed: the service may still be set after unbinding, or the manager may be bound
     * while no binder has connected yet.
     */
    public final boolean isConnected() {
        return this.service != null && this.bound;
    }

    /**
     * True only in states 3 and 5, the same test isActive makes.
     */
    final synchronized boolean isStreaming() {
        boolean z = true;
        synchronized (this) {
            switch (this.state) {
                case 3:
                case 5:
                    break;
                default:
                    z = false;
                    break;
            }
        }
        return z;
    }

    public final boolean isStarting() {
        return this.state == 2;
    }

    public final synchronized boolean isActive() {
        return this.state == 3 || this.state == 5 ? true : false;
    }

    /**
     * Requests arriving while the service is null are dropped before the switch, so even an
     * unknown state raises no exception then. With a service present: moving from 5 to 2 posts
     * pause (10), then stop (4); moving from 0 to 2 does nothing; 4 is reached only from 5; any
     * value other than 2, 3, 4 or 5 throws.
     */
    public synchronized void setState(int newState) {
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", new StringBuilder(((String.valueOf(this.shortName).length() + 63) + String.valueOf(describeState(newState)).length()) + String.valueOf(describeState(this.state)).length()).append("component: ").append(this.shortName).append("; Move to state called with state: ").append(describeState(newState)).append(" current state ").append(describeState(this.state)).toString());
        }
        if (this.service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
                Log.d("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 57).append("component: ").append(this.shortName).append("; mService is null, ignoring move to state request").toString());
            }
        } else {
            switch (newState) {
                case 2:
                    if (this.state != 2 && this.state != 0) {
                        if (this.state == 5) {
                            requestPause();
                        }
                        requestStop();
                        this.state = 2;
                    }
                    break;
                case 3:
                    if (this.state != 3) {
                        startProjection();
                        this.state = 3;
                        break;
                    }
                    return;
                case 4:
                    if (this.state != 4 && this.state == 5) {
                        requestPause();
                        this.state = 4;
                    }
                    break;
                case 5:
                    if (this.state != 5) {
                        // From 0 or 2 the projection is started first, so 0 → 5 posts start (2)
                        // and then resume (6). From 3 or 4 only resume is posted.
                        if (this.state != 3 && this.state != 4) {
                            startProjection();
                        }
                        requestResume();
                        this.state = 5;
                        break;
                    }
                    return;
                default:
                    throw new RuntimeException("No state that matches " + newState);
            }
        }
    }

    /**
     * The retry count is kept while finishing. That test runs before finishing is cleared: if the
     * order were swapped, retryCount would always be reset.
     */
    public final synchronized void reset() {
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 42 + String.valueOf(this).length()).append("component: ").append(this.shortName).append("; Reset called for ").append(this).toString());
        }
        if (!this.finishing) {
            this.retryCount = 0;
        }
        this.projecting = false;
        this.state = 0;
        this.finishing = false;
        // -1 marks that no session is active after a reset.
        this.sessionId = -1;
        this.stateHandler.cancel();
        this.awaitingSurface = false;
        this.started = false;
    }

    /**
     * Unlike reset, this leaves the state and flags unchanged; it only cancels handler work and
     * releases the binding.
     */
    public final void teardown() {
        if (CarLog.isLoggable("CAR.CAM", Log.VERBOSE)) {
            Log.v("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 36).append("component: ").append(this.shortName).append("; teardown client").toString());
        }
        this.stateHandler.cancel();
        unbindService();
    }

    final void reportError(Throwable e) {
        if (this.reportCrashes) {
            CrashReporterService.reportCrash(this.carContext.context, this.component.getPackageName(), e);
        }
    }

    static String getStateName(int state) {
        String name = (String) stateNames.get(state);
        return name != null ? name : "Unknown";
    }

    /**
     * Nothing is posted while the state is 6, or when no window surface holder is set; in that
     * second case nothing is logged either.
     */
    void startProjection() {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else if (state == 6) {
            if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
                Log.d("CAR.CAM", "component: " + shortName + "; Received onProjectionStart request, already finishing");
            }
        } else {
            if (windowSurface != null) {
                // The start is deferred: awaitingSurface makes onWindowSurfaceTextureAvailable
                // call this method again, and that call posts message 2.
                if (windowSurface.needsSurface()) {
                    if (CarLog.isLoggable("CAR.CAM", Log.DEBUG)) {
                        Log.d("CAR.CAM", "component: " + shortName + "; Received onProjectionStart request, waiting for window surface tex");
                    }
                    awaitingSurface = true;
                } else {
                    CarStateHandler stateHandler = this.stateHandler;
                    stateHandler.post(Message.obtain(stateHandler, 2));
                    stateHandler.flush();
                }
            }
        }
    }

    public void onNewIntent(Intent intent) {
    	
        if (this.service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 57).append("component: ").append(this.shortName).append("; Service is null, ignoring request").toString());
            }
        } else if (intent != null) {
            CarStateHandler r = this.stateHandler;
            r.post(Message.obtain(r, 12, intent));
            r.flush();
        }
    }

    void requestStop() {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else {
            CarStateHandler stateHandler = this.stateHandler;
            stateHandler.post(Message.obtain(stateHandler, 4));
            stateHandler.flush();
        }
    }

    void requestResume() {
    	 if (service == null) {
             if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                 Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
             }
         } else {
             // Set before message 6 is posted, so input events are dispatched from this point on,
             // not only once the handler has processed the resume.
             this.projecting = true;
             CarStateHandler stateHandler = this.stateHandler;
             stateHandler.post(Message.obtain(stateHandler, 6));
             stateHandler.flush();
         }
    }

    private void requestPause() {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else {
            // Cleared before message 10 is posted, so touch and key events stop being dispatched
            // at once.
            this.projecting = false;
            CarStateHandler stateHandler = this.stateHandler;
            stateHandler.post(Message.obtain(stateHandler, 10));
            stateHandler.flush();
        }
    }

    @Override
    public final void onInputFocusChanged(boolean hasFocus) {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else {
            CarStateHandler stateHandler = this.stateHandler;
            // Focus is carried in arg1: 1 for gained, 0 for lost.
            stateHandler.post(Message.obtain(stateHandler, 19, hasFocus ? 1 : 0, 0));
            stateHandler.flush();
        }
    }

    void onVideoConfigChange(Configuration newConfig, int densityDpi) {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else {
            // Input dispatch stops during the change. The message carries densityDpi in arg1 and
            // the configuration in obj.
            this.projecting = false;
            CarStateHandler stateHandler = this.stateHandler;
            Message msg = Message.obtain(stateHandler, 8, densityDpi, 0);
            msg.obj = newConfig;
            stateHandler.post(msg);
            stateHandler.flush();
        }
    }

    public final void requestRefresh() {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else {
            CarStateHandler stateHandler = this.stateHandler;
            // Message 23 asks the state handler for a refresh; it has no arguments.
            stateHandler.post(Message.obtain(stateHandler, 23));
            stateHandler.flush();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent motionevent) {
    	if (service == null) {
            if (CarLog.isLoggable("CAR.CAM", Log.INFO)) {
                Log.i("CAR.CAM", "component: " + shortName + "; Service is null, ignoring request");
            }
        } else if (this.projecting && this.windowSurface != null && this.service != null) {
            try {
                // Touch passes false to sendInputFocus, while key events pass true.
                this.stateHandler.sendInputFocus(false);
                this.service.dispatchMotionEvent(0, motionevent);
            } catch (RemoteException e) {
                Log.e("CAR.CAM", new StringBuilder(String.valueOf(this.shortName).length() + 61).append("component: ").append(this.shortName).append("; Remote exception calling onTouchEvent").toString());
                // A failed remote call drops the queued events and reports the error through the
                // state handler.
                this.stateHandler.clearPendingEvents();
                CarStateHandler.reportError(this.stateHandler, e);
            }
        }
    }

    @Override
    public void onKeyEvent(KeyEvent event) {
    	if(this.service == null) {
    		if(CarLog.isLoggable("CAR.CAM", Log.INFO)) {
    			Log.i("CAR.CAM", new StringBuilder("component: ".length() + String.valueOf(shortName).length() + "; Service is null, ignoring request".length())
    					.append("component: ").append(shortName).append("; Service is null, ignoring request")
    					.toString());
    		}
    		return ;
    	} else if(projecting) {
    		// The event is queued even when no window surface is present, in which case it is not
    		// dispatched.
    		pendingKeyEvents.add(event);
    		if(windowSurface != null && service != null) {
    			stateHandler.sendInputFocus(true);
    			try {
    				service.dispatchKeyEvent(0, event);
    			} catch(RemoteException e) { 
    				Log.e("CAR.CAM", new StringBuilder("component: ".length() + String.valueOf(shortName).length() + "; Remote exception calling onKeyEvent".length())
    						.append("component: ").append(shortName).append("; Remote exception calling onKeyEvent")
    						.toString());
    				stateHandler.clearPendingEvents();
    				CarStateHandler.reportError(stateHandler, e);
    			}
    		}
    	}
    }
        
    static void noOp1() {
    }

    static void noOp2() {
    }

    /**
     * The retry count is cleared after the manager service releases this client.
     */
    final void releaseClient() {
        this.carContext.release(this);
        this.retryCount = 0;
    }

    static void noOp3() {
    }

    static void noOp4() {
    }

    /**
     * Requests are refused while finishing and in states 0 and 6. For example, a manager in state
     * 3 that is not finishing returns true.
     */
    final boolean canAcceptRequests() {
        return (this.finishing || this.state == 0 || this.state == 6) ? false : true;
    }

    /**
     * Reads the shared StateNames table for log messages and falls back to "Unknown", as
     * getStateName does with the local table.
     */
    static String describeState(int state) {
        String name = StateNames.names.get(state);
        return name != null ? name : "Unknown";
    }

    @Override
    public String toString() {
        // The identity hash in hex tells apart managers for the same component.
        StringBuffer append = new StringBuffer().append("CarActivityManager: " + Integer.toHexString(System.identityHashCode(this)));
        String shortClassName = this.component.toShortString();
        StringBuilder stringBuilder = new StringBuilder(" Component: ".length() + String.valueOf(shortClassName).length());
        stringBuilder.append(" Component: ").append(shortClassName);
        return append.append(stringBuilder.toString()).append(" State: " + describeState(this.state)).toString();
    }
}
