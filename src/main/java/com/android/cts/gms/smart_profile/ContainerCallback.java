package com.android.cts.gms.smart_profile;

/**
 * Callback interface for the SmartProfileContainerView.
 */
public interface ContainerCallback {
    /**
     * Called when the animation to the collapsed state has ended.
     */
    void onCollapsed();

    /**
     * Counterpart of onCollapsed.
     */
    void onExpanded();
}
