/*
 * Subclass of q created with a context and a gesture listener, and holding the container; its
 * override of a adds nothing and returns the superclass result for the same event.
 */
package com.android.cts.gms.smart_profile;

import android.content.Context;
import android.support.v4.view.q;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class ContainerGestureDetector extends q {
    final SmartProfileContainerView container;

    ContainerGestureDetector(SmartProfileContainerView smartProfileContainer, Context context,
            GestureDetector.OnGestureListener gestureListener) {
        super(context, gestureListener);
        container = smartProfileContainer;
    }

    @Override
    public final boolean a(MotionEvent ev) {
        return super.a(ev);
    }
}
