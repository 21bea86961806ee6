/*
 * A ViewSwitcher that hosts ad views, records each intercepted touch in a TouchTracker and
 * destroys AdWebView children when all views are removed.
 */
package com.android.cts.gms.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewSwitcher;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.TouchTracker;
import com.android.cts.gms.ads.internal.webview.AdWebView;

@AdSdkKeep
public final class AdViewSwitcher extends ViewSwitcher {

  final TouchTracker touchHelper;

  public AdViewSwitcher(Context paramContext) {
    super(paramContext);
    touchHelper = new TouchTracker(paramContext);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
    touchHelper.recordTouch(paramMotionEvent);
    // Returning false leaves the touch with the children; interception here only records it.
    return false;
  }

  @Override
  public final void removeAllViews() {
    // AdWebView children are destroyed before removal, so removing the views also releases them.
    for (int i = 0; i < getChildCount(); i++) {
      View childAtIndex = getChildAt(i);
      if ((childAtIndex != null) && ((childAtIndex instanceof AdWebView))) {
        ((AdWebView) childAtIndex).destroy();
      }
    }
    super.removeAllViews();
  }
}
