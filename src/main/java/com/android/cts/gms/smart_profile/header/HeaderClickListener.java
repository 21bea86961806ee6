package com.android.cts.gms.smart_profile.header;

import android.view.View;

/**
 * Forwards clicks to the {@link HeaderBinder}'s actions together with the item position.
 */
public final class HeaderClickListener implements View.OnClickListener {
    final HeaderBinder binder;
    final int position;

    public HeaderClickListener(HeaderBinder binder, int position) {
        this.binder = binder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // actions is used without a null check here, unlike in the photo callbacks.
        binder.actions.onItemAction(view, position);
    }
}
