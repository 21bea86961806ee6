/*
 * Keeps the mutable state of one ad (size, response, tasks, listeners, purchase flags) in public
 * fields that other classes read and write, and follows where its view sits on screen. The
 * constructor creates an AdViewSwitcher for non-fluid sizes and, for an Activity context,
 * registers itself as a global layout listener. onGlobalLayout then turns the switcher's screen
 * location into dp and passes changes to the web view client's position listener and popup.
 * stopAdLoading, destroyWebView and destroyMediationAdapter act on the current adResponse and do
 * nothing to it when it is null.
 */
package com.android.cts.gms.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.android.cts.gms.ads.internal.client.AdClickListener;
import com.android.cts.gms.ads.internal.client.AdListener;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.client.AdsSingleton;
import com.android.cts.gms.ads.internal.client.AppEventListener;
import com.android.cts.gms.ads.internal.client.ICorrelationIdProvider;
import com.android.cts.gms.ads.internal.customrenderedad.client.CustomRenderedAdListener;
import com.android.cts.gms.ads.internal.formats.client.OnAppInstallAdLoadedListener;
import com.android.cts.gms.ads.internal.formats.client.OnContentAdLoadedListener;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.popup.PopupController;
import com.android.cts.gms.ads.internal.purchase.PurchaseManager;
import com.android.cts.gms.ads.internal.purchase.client.InAppPurchaseListener;
import com.android.cts.gms.ads.internal.purchase.client.PlayStorePurchaseListener;
import com.android.cts.gms.ads.internal.request.AdLoadInfo;
import com.android.cts.gms.ads.internal.request.AdLoadState;
import com.android.cts.gms.ads.internal.request.AdRequestInfo;
import com.android.cts.gms.ads.internal.request.AdResponseResult;
import com.android.cts.gms.ads.internal.util.AdAsyncTask;
import com.android.cts.gms.ads.internal.util.LayoutListenerUtil;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.ads.internal.webview.AdWebViewClient;
import com.google.android.crypto.w;

import java.util.HashSet;
import java.util.List;

/**
 * Holds the state of an ad and tracks the on-screen position of its view.
 */
@AdSdkKeep
final class AdLayoutCore implements ViewTreeObserver.OnGlobalLayoutListener {

  public final String adUnitId;
  public final Context context;
  public final VersionInfoParcel versionInfo;
  public final w signals;

  public AdSizeParcel adSize;
  /**
   * Null when the ad size is fluid; the constructor and onGlobalLayout both check for that before
   * using it.
   */
  public AdViewSwitcher viewSwitcher;

  public AdAsyncTask requestTask;
  public AdAsyncTask responseTask;

  public AdResponseResult adResponse;

  public AdRequestInfo adRequestInfo;

  public AdLoadState adLoadState = null;
  public View currentView = null;
  /**
   * Only the value 0 lets stopAdLoading stop the web view's loading.
   */
  public int state = 0;
  /**
   * Cleared by PurchaseResultRunnable once a purchase result has been handled, whatever its
   * response code.
   */
  public boolean purchaseInProgress = false;
  public boolean adShown = false;
  public ICorrelationIdProvider correlationIdProvider;
  HashSet trackedItems = null;
  // Last known position of the view, as converted by AdMainThreadHandler.pixelsToDp.
  private int lastX = -1;
  /**
   * Both start at -1, so a first tracked position such as (0, 0) counts as a change and is
   * reported.
   */
  private int lastY = -1;

  public AdLoadInfo adLoadInfo;

  public AdListener adListener;
  public PlayStorePurchaseListener playStorePurchaseListener;
  public InAppPurchaseListener inAppPurchaseListener;
  public PurchaseManager purchaseManager;

  public AppEventListener appEventListener;
  public AdClickListener adClickListener;
  public OnAppInstallAdLoadedListener onAppInstallAdLoadedListener;
  public OnContentAdLoadedListener onContentAdLoadedListener;
  public CustomRenderedAdListener customRenderedAdListener;
  public List adFormats;

  private AdLayoutCore(Context paramContext, AdSizeParcel paramAdSizeParcel, String paramString,
      VersionInfoParcel paramVersionInfoParcel, byte paramByte) {
    // A fluid size gets no switcher, so no minimum size is applied and no layout listener is
    // registered below.
    if (paramAdSizeParcel.fluid) {
      viewSwitcher = null;
    } else {
      viewSwitcher = new AdViewSwitcher(paramContext);
      viewSwitcher.setMinimumWidth(paramAdSizeParcel.widthPixels);
      viewSwitcher.setMinimumHeight(paramAdSizeParcel.heightPixels);
      // INVISIBLE: the switcher keeps its minimum size in layout but stays hidden until an ad is
      // shown.
      viewSwitcher.setVisibility(View.INVISIBLE);
    }
    // Position tracking is hooked up only for an Activity context that also has a switcher;
    // otherwise this constructor registers no listener.
    if ((paramContext != null)
        && ((paramContext instanceof Activity))
        && (viewSwitcher != null)) {
      AdsLogger.getLayoutListenerUtil();
      LayoutListenerUtil.addGlobalLayoutListener((Activity) paramContext, this);
    }
    adSize = paramAdSizeParcel;
    adUnitId = paramString;
    context = paramContext;
    versionInfo = paramVersionInfoParcel;
    // Assigned last because SignalsProvider may run on this thread straight away and read
    // versionInfo and context from this object, which must already be set.
    signals = new w(new SignalsProvider(this));
  }

  public AdLayoutCore(Context paramContext, AdSizeParcel paramAdSizeParcel, String paramString, VersionInfoParcel paramVersionInfoParcel) {
    this(paramContext, paramAdSizeParcel, paramString, paramVersionInfoParcel, (byte) 0);
  }

  public final void destroyWebView() {
    if ((adResponse != null) && (adResponse.webView != null)) {
      adResponse.webView.destroy();
    }
  }

  /**
   * A RemoteException from the adapter is logged and not rethrown, so callers carry on with their
   * teardown.
   */
  public final void destroyMediationAdapter() {
    if ((adResponse != null) && (adResponse.mediationAdapter != null)) {
      try {
        adResponse.mediationAdapter.destroy();
      } catch (RemoteException localRemoteException) {
        AdLogger.error("Could not destroy mediation adapter.");
      }
    }
  }

  /**
   * Runs on every global layout pass but does work only when the response's web view client asks
   * for position tracking. Screen pixels are converted to dp and compared with the last values, so
   * an unchanged position produces no callbacks.
   */
  @Override
  public final void onGlobalLayout() {
    if ((viewSwitcher != null)
        && (adResponse != null)
        && (adResponse.webView != null)
        && (adResponse.webView.getAdWebViewClient().shouldTrackPosition())) {
      int[] tmp = new int[2];

      viewSwitcher.getLocationOnScreen(tmp);

      AdsSingleton.getAdUtils();
      int x = AdMainThreadHandler.pixelsToDp(context, tmp[0]);
      AdsSingleton.getAdUtils();
      int y = AdMainThreadHandler.pixelsToDp(context, tmp[1]);
      // Example: a move from (10, 40) dp to (10, 52) dp changes y, so both values are stored and
      // reported; a later pass that still yields (10, 52) stops here.
      if ((x != lastX) || (y != lastY)) {
        lastX = x;
        lastY = y;

        AdWebViewClient client = adResponse.webView.getAdWebViewClient();
        int newX = lastX;
        int newY = lastY;
        client.positionListener.onPositionChanged(newX, newY);
        if ((client.popupController != null)) {
          PopupController popup = client.popupController;
          // The popup's position fields and its window update change together under the popup's
          // own lock.
          synchronized (popup.lock) {
            popup.positionX = newX;
            popup.positionY = newY;
            if (popup.popupWindow != null) {
              // A null location makes the popup dismiss itself instead of moving.
              int[] location = popup.getPopupLocation();
              if (location != null) {
                PopupWindow window = popup.popupWindow;
                AdsSingleton.getAdUtils();
                // The popup location is in dp while PopupWindow.update takes pixels, so both
                // coordinates are converted back; width and height stay as they are.
                int left = AdMainThreadHandler.dpToPixels(popup.context, location[0]);
                AdsSingleton.getAdUtils();
                window.update(left, AdMainThreadHandler.dpToPixels(popup.context, location[1]),
                    popup.popupWindow.getWidth(), popup.popupWindow.getHeight());
                popup.onPopupMoved(location[0], location[1]);
              } else {
                popup.dismiss(true);
              }
            }
          }
        }
      }
    }
  }

  /**
   * The web view's loading is stopped only while state is 0; request and response tasks are
   * cancelled in every case. Passing true also drops adResponse, after which the destroy methods
   * and onGlobalLayout find nothing to act on.
   */
  public final void stopAdLoading(boolean paramBoolean) {
    if ((state == 0) && (adResponse != null) && (adResponse.webView != null)) {
      adResponse.webView.stopLoading();
    }
    if (requestTask != null) {
      requestTask.cancel();
    }
    if ((responseTask != null)) {
      responseTask.cancel();
    }
    if (paramBoolean) {
      adResponse = null;
    }
  }
}
