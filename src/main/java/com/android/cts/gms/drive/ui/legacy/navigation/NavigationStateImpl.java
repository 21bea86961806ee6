/*
 * Holds the current navigation path element and may only be used from the thread that constructed
 * it; each getter and the setter checks the calling thread first. setCurrentElement must run
 * before getCriterionSet, which otherwise dereferences a null element.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

import com.android.cts.gms.common.internal.Preconditions;

public final class NavigationStateImpl implements MutableNavigationState {

    private NavigationPathElement currentElement;

    private final Thread ownerThread;

    public NavigationStateImpl() {
        ownerThread = Thread.currentThread();
    }

    @Override
    public final CriterionSet getCriterionSet() {
        checkThread();
        return currentElement.criterionSet;
    }

    @Override
    public final NavigationPathElement getCurrentElement() {
        checkThread();
        return currentElement;
    }

    @Override
    public final void setCurrentElement(NavigationPathElement currentElement) {
        checkThread();
        this.currentElement = currentElement;
    }

    private void checkThread() {
        // Fails the precondition for any thread other than the constructing one.
        Preconditions.checkArgument(ownerThread.equals(Thread.currentThread()));
    }

}
