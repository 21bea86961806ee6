/*
 * Holds one shared instance of each built-in message handler. Any web view may use these
 * instances, since the handlers shown keep no per-call state.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

@AdSdkKeep
public final class GmsgHandlers {
  public static final GmsgHandler clickHandler;
  public static final GmsgHandler httpTrackHandler;

  static {
    // Assigning static finals that are declared further down is legal because the block only
    // writes them, and every one is set once before the class is used.
    noOpHandler = new NoOpHandler();
    canOpenUrlsHandler = new CanOpenUrlsHandler();
    openableIntentsHandler = new OpenableIntentsHandler();
    clickHandler = new ClickHandler();
    closeOverlayHandler = new CloseOverlayHandler();
    customCloseHandler = new CustomCloseHandler();
    httpTrackHandler = new HttpTrackHandler();
    logHandler = new LogHandler();
    touchHandler = new TouchHandler();
    viewHandler = new ViewHandler();
  }

  public static final GmsgHandler noOpHandler;
  public static final GmsgHandler canOpenUrlsHandler;
  public static final GmsgHandler openableIntentsHandler;
  public static final GmsgHandler closeOverlayHandler;
  public static final GmsgHandler customCloseHandler;
  public static final GmsgHandler logHandler;
  public static final GmsgHandler touchHandler;
  public static final GmsgHandler viewHandler;
}
