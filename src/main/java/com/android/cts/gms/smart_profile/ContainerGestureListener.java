/*
 * Gesture listener for the container that claims each touch sequence on its first down event. On a
 * fling, it settles the container from whichever offset is active for the current scrollState,
 * using the vertical fling velocity.
 */
package com.android.cts.gms.smart_profile;

import android.support.v4.view.ay;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class ContainerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SmartProfileContainerView container;

    private ContainerGestureListener(SmartProfileContainerView smartProfileContainer) {
        container = smartProfileContainer;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    ContainerGestureListener(SmartProfileContainerView smartProfileContainer, byte b) {
        this(smartProfileContainer);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true claims the gesture from its first touch.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY here carries the vertical fling velocity of the gesture and is passed on as
        // yvel.
        SmartProfileContainerView.access$2800(container);
        settleAfterFling(distanceY);
        return true;
    }

    public final void settleAfterFling(float yvel) {
        // Stops any running scroll, so the settle below starts from a stopped scroller.
        container.scroller.forceFinished(true);
        int startTranslate = 0;
        // The start offset depends on scrollState: 1 uses the header height, 2 the scroll view's
        // scrollY with the velocity sign flipped, 3 the value access$1700 reads from
        // contentLayout, and any other value the header translation.
        switch (container.scrollState) {
            case 1:
                startTranslate = container.headerContainer.getLayoutParams().height;
                break;
            case 2:
                startTranslate = container.scrollView.getScrollY();
                yvel = -yvel;
                break;
            case 3:
                startTranslate = SmartProfileContainerView.access$1700(container.contentLayout);
                break;
            default:
                startTranslate = (int) container.getHeaderTranslation();
                break;
        }
        SmartProfileContainerView.access$2500(container, startTranslate, yvel);
        ay.d(container);
    }
}
