/*
 * Animator listener tied to one container and one target state; only the end of an animation
 * toward state 0 has an effect, notifying the container's stateListener of the collapse and then
 * calling access$2600 on the container.
 */
package com.android.cts.gms.smart_profile;

import android.animation.Animator;

final class ContainerAnimatorListener implements Animator.AnimatorListener {
    final SmartProfileContainerView container;
    final int targetState;

    ContainerAnimatorListener(SmartProfileContainerView smartProfileContainer, int newTargetState) {
        container = smartProfileContainer;
        targetState = newTargetState;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Other target states need nothing at the end; the Animator end callback also follows a
        // cancel.
        if (targetState == 0) {
            container.stateListener.onCollapsed();
            SmartProfileContainerView.access$2600(container);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
