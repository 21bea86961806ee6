/*
 * Stands between AdLayoutCore and a signals object that run creates once and stores in signalsRef.
 * On the main thread the constructor hands run to AdFutureFactory; on other threads it runs it
 * inline. The string methods block on initLatch until creation ends, while touch and value events
 * that arrive earlier are queued and replayed in order before the next forwarded call. Both string
 * methods return an empty string if the wait is interrupted or creation left no object.
 */
package com.android.cts.gms.ads.internal;

import android.content.Context;
import android.view.MotionEvent;

import com.android.cts.gms.ads.internal.client.AdsSingleton;
import com.android.cts.gms.ads.internal.config.AdFlags;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.AdFutureFactory;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;
import com.google.android.crypto.p;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@AdSdkKeep
final class SignalsProvider implements p, Runnable {

  /**
   * Entries are Object[] of length 1 holding a MotionEvent or of length 3 holding three Integers,
   * kept in arrival order until flushPendingEvents replays them.
   */
  private final List pendingEvents = new Vector();
  private final AtomicReference signalsRef = new AtomicReference();
  /**
   * Counted down once by run in a finally block, so threads waiting in awaitInit are released even
   * if creation throws.
   */
  CountDownLatch initLatch = new CountDownLatch(1);
  private AdLayoutCore owner;

  public SignalsProvider(AdLayoutCore instance) {
    owner = instance;
    AdsSingleton.getAdUtils();
    if (AdMainThreadHandler.isMainThread()) {
      AdFutureFactory.submit(this);
    } else {
      run();
    }
  }

  /**
   * Blocks until run has finished; an interrupt is logged and reported as false, so the callers
   * return an empty string.
   */
  private boolean awaitInit() {
    try {
      initLatch.await();
      return true;
    } catch (InterruptedException localInterruptedException) {
      AdLogger.warn("Interrupted during GADSignals creation.", localInterruptedException);
    }
    return false;
  }

  private void flushPendingEvents() {
    if (!pendingEvents.isEmpty()) {
      // Replays queued entries in order, choosing the overload by array length.
      for (Object[] events : (List<Object[]>) pendingEvents) {
        if (events.length == 1) {
          ((p) signalsRef.get()).a((MotionEvent) events[0]);
        } else if (events.length == 3) {
          ((p) signalsRef.get())
              .a(((Integer) events[0]).intValue(),
                  ((Integer) events[1]).intValue(),
                  ((Integer) events[2]).intValue());
        }
      }
      pendingEvents.clear();
    }
  }

  private static Context toApplicationContext(Context paramContext) {
    // Example: with the flag on and a non-null application context, that context replaces the
    // given one; with the flag off, or a null application context, the given context is used.
    if ((Boolean) AdFlags.useApplicationContext.get()) {
      Context localContext = paramContext.getApplicationContext();
      if (localContext != null) {
        paramContext = localContext;
      }
    }
    return paramContext;
  }

  /**
   * Waits for initialization and returns the signals for the given context, or an empty string
   * if there are none.
   */
  @Override
  public final String a(Context paramContext) {
    // Queued events are replayed before this request, so they reach the signals object first.
    if (awaitInit()) {
      p t = (p)signalsRef.get();
      if (t != null) {
        flushPendingEvents();
        return t.a(toApplicationContext(paramContext));
      }
    }
    return "";
  }

  /**
   * Waits for initialization and returns the signals for the given context and string, or an
   * empty string if there are none.
   */
  @Override
  public final String a(Context paramContext, String paramString) {
    if (awaitInit()) {
      p t = (p)signalsRef.get();
      if (t != null) {
        flushPendingEvents();
        return t.a(toApplicationContext(paramContext), paramString);
      }
    }
    return "";
  }

  /**
   * Forwards the touch event, or queues it until the signals are available.
   */
  @Override
  public final void a(MotionEvent paramMotionEvent) {
    // Does not wait for initialization: before the reference is set the event is only queued, and
    // after that queued events are flushed first to keep their order.
    p t = (p) signalsRef.get();
    if (t != null) {
      flushPendingEvents();
      t.a(paramMotionEvent);
    } else {
      pendingEvents.add(new Object[]{paramMotionEvent});
    }
  }

  /**
   * Forwards the values, or queues them until the signals are available.
   */
  @Override
  public final void a(int paramInt1, int paramInt2, int paramInt3) {
    p t = (p) signalsRef.get();
    if (t != null) {
      flushPendingEvents();
      t.a(paramInt1, paramInt2, paramInt3);
    } else {
      pendingEvents.add(
          new Object[]{Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Integer.valueOf(paramInt3)});
    }
  }

  @Override
  public final void run() {
    try {
      signalsRef.set(com.google.android.a.t.a(owner.versionInfo.versionName,
          toApplicationContext(owner.context)));
    } finally {
      initLatch.countDown();
      // Cleared after use, so this provider holds no reference to the AdLayoutCore once creation
      // ends.
      owner = null;
    }
  }
}
