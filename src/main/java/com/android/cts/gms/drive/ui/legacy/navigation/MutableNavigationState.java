/*
 * Adds to NavigationState a setter that replaces the current path element.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

public interface MutableNavigationState extends NavigationState {

    void setCurrentElement(NavigationPathElement currentElement);
}
