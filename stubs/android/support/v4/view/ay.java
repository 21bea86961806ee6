// Stand-in for the support library's ViewCompat under its short name: d(view) redraws on the next frame, a(view) is the over-scroll mode.
package android.support.v4.view;

import android.view.View;

public class ay {
    public static void d(View view) {
        view.postInvalidateOnAnimation();
    }

    public static int a(View view) {
        return view.getOverScrollMode();
    }
}
