/*
 * Waits up to 60 seconds on a Future built from an AdRequestTask, then posts either the response
 * or a fallback result to the listener through the main-thread handler, using NativeAdDelivery.
 * a() does the waiting and b() cancels the pending Future. Both touch the future field only while
 * holding lock, so a cancel cannot race with the field being assigned.
 */
package com.android.cts.gms.ads.internal.nativeads;

import android.content.Context;

import com.android.cts.gms.ads.internal.AdConfig;
import com.android.cts.gms.ads.internal.handler.AdRequestHandler;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.request.AdRequestInfo;
import com.android.cts.gms.ads.internal.request.AdResponseResult;
import com.android.cts.gms.ads.internal.request.AdRequestTask;
import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.util.AdAsyncTask;
import com.android.cts.gms.ads.internal.util.AdFutureFactory;
import com.android.cts.gms.ads.internal.util.AdTimeoutClock;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Loads a native ad and posts the result to the listener.
 */
@AdSdkKeep
public final class NativeAdLoader extends AdAsyncTask {

  private final AdRequestInfo adRequest;
  private final AdResponseParcel adResponse;
  private final AdRequestTask requestTask;
  /**
   * Guards future, so b() sees either null or the Future that a() stored.
   */
  private final Object lock;
  private Future future;
  final NativeAdListener listener;

  private NativeAdLoader(AdRequestInfo adRequest, NativeAdListener listener,
                         AdRequestTask requestTask) {
    this.lock = new Object();
    this.adRequest = adRequest;
    // Read from the request once here and used only to fill the fallback result.
    this.adResponse = this.adRequest.b;
    this.listener = listener;
    this.requestTask = requestTask;
  }

  public NativeAdLoader(Context context, AdConfig adConfig, AdRequestHandler adRequestHandler,
                        AdRequestInfo adRequest, NativeAdListener listener) {
    this(adRequest, listener, new AdRequestTask(context,
            adConfig,
            adRequestHandler,
            new AdTimeoutClock(),
            adRequest));
  }

  @Override
  public final void a() {
    AdResponseResult adResponseResult = null;
    // -2 remains only when get returns null without throwing; each caught exception overwrites it.
    int errorCode = -2;

    try {
      synchronized (lock) {
        future = AdFutureFactory.a(requestTask);
      }
      // The wait happens outside the lock, so b() can take the lock and cancel while this thread
      // blocks. A cancel makes get throw CancellationException, which is mapped to -1.
      adResponseResult =
              (AdResponseResult) future.get(60000L, TimeUnit.MILLISECONDS);
    } catch (TimeoutException te) {
      AdLogger.error("Timed out waiting for native ad.");
      errorCode = 2;
    } catch (ExecutionException ee) {
      errorCode = 0;
    } catch (InterruptedException ie) {
      errorCode = -1;
    } catch (CancellationException ce) {
      errorCode = -1;
    }

    // A failure or a null result yields a result built from errorCode plus request and response
    // fields; for example, a timeout gives code 2.
    if (adResponseResult == null) {
      adResponseResult = new AdResponseResult(adRequest.a.c, null, null, errorCode, null,
              null, adResponse.l, adResponse.k, adRequest.a.i, false, null, null, null, null, null,
              adResponse.i, adRequest.d, adResponse.g, adRequest.f, adResponse.n, adResponse.o, adRequest.h, null,
              adRequest.a.x);
    }
    // The listener is not called on this thread; the delivery is posted to the main-thread handler
    // instead.
    AdMainThreadHandler.mainHandler.post(new NativeAdDelivery(this, adResponseResult));
  }

  @Override
  public final void b() {
    synchronized (lock) {
      // If a() has not yet stored a Future, this does nothing, and a later a() still creates a new
      // Future and waits on it.
      if (future != null) {
        future.cancel(true);
      }
    }
  }
}
