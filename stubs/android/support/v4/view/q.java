// Stand-in for the support library's GestureDetectorCompat under its short name: the framework GestureDetector.
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class q {
    private final GestureDetector detector;

    public q(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    /** Feeds a touch event; true if it was used. */
    public boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    /** Turns long-press detection on or off. */
    public void a(boolean enabled) {
        detector.setIsLongpressEnabled(enabled);
    }
}
