// Stand-in for the support library's ViewCompat: view helpers that call the framework directly.
package android.support.v4.view;

import android.view.View;

public class ViewCompat extends ay {
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static int getOverScrollMode(View view) {
        return view.getOverScrollMode();
    }
}
