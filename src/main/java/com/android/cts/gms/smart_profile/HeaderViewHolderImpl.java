/*
 * Pairs one HeaderView with a SmartProfileHeaderController built for it in the constructor, so
 * each holder owns its own controller. getIdentityBinder wraps the view itself with
 * ObjectWrapper2, and getController returns the same controller on every call.
 */
package com.android.cts.gms.smart_profile;

import android.content.Context;

import com.android.cts.gms.smart_profile.header.view.HeaderView;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

final class HeaderViewHolderImpl extends HeaderViewHolderStub {
    private final HeaderViewController controller;
    private final HeaderView headerView;

    HeaderViewHolderImpl(Context context, HeaderView headerView) {
        this.headerView = headerView;
        // The controller loads nothing until its initialize method is called.
        this.controller = new SmartProfileHeaderController(context, headerView);
    }

    @Override
    public final IObjectWrapper getIdentityBinder() {
        return ObjectWrapper2.wrap(this.headerView);
    }

    @Override
    public final HeaderViewController getController() {
        return this.controller;
    }
}
