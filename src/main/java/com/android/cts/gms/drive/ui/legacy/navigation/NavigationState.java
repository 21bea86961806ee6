/*
 * Read-only view of navigation: the current path element and its criterion set.
 */
package com.android.cts.gms.drive.ui.legacy.navigation;

public interface NavigationState {

    NavigationPathElement getCurrentElement();

    CriterionSet getCriterionSet();
}
