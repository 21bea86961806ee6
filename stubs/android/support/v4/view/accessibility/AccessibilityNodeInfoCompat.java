// Stand-in for the support library's AccessibilityNodeInfoCompat: wraps a framework AccessibilityNodeInfo.
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** Sets the text. */
    public void a(CharSequence text) {
        info.setText(text);
    }

    /** Sets the content description. */
    public void b(CharSequence description) {
        info.setContentDescription(description);
    }

    /** Sets the class name. */
    public void c(CharSequence className) {
        info.setClassName(className);
    }
}
