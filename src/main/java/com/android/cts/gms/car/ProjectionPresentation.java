package com.android.cts.gms.car;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A presentation shown on a projected client's virtual display; touch input is injected into its
 * window while it is interactive, other input moves focus.
 */
class ProjectionPresentation extends Presentation {
    /**
     * Starts true, so a new presentation takes touch input.
     */
    boolean interactive = true;

    ProjectionPresentation(Context context, Display display) {
        super(context, display);
    }

    /** Lets the window take touch input, or not. */
    static void setWindowInteractive(Window window, boolean interactive) {
        // FLAG_NOT_TOUCHABLE lets touches pass through the window instead.
        if (interactive) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /** Moves focus by the scroll's steps, in the direction given. */
    void dispatchScroll(int steps, int direction) {
        View focused = getCurrentFocus();
        View root = getWindow().getDecorView();
        // Only the size of steps counts, and direction alone sets the way; steps 0 moves nothing.
        for (int i = 0; i < Math.abs(steps); i++) {
            View next = FocusFinder.getInstance().findNextFocus((ViewGroup) root, focused, direction);
            // No view lies further that way: the loop stops at the edge instead of wrapping.
            if (next == null) {
                break;
            }
            next.requestFocus(direction);
            // The next step searches from the newly focused view.
            focused = next;
        }
    }
}
