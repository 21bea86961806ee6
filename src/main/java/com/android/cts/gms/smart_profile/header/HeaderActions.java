package com.android.cts.gms.smart_profile.header;

import android.view.View;

/**
 * Describes the UI actions that the header binding triggers.
 */
public interface HeaderActions {

    /** Called when the photo has been loaded. */
    public void onPhotoLoaded();

    /**
     * Called when the action trigger on the item at the specified position is
     * tapped.
     *
     * @param triggerView The view that is used as the trigger.
     * @param position The position of the item being engaged.
     */
    public void onItemAction(final View triggerView, final int position);
}
