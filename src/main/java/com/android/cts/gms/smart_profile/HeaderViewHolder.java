/*
 * Binder interface that exposes a wrapped identity object for a header view and the controller
 * that drives it.
 */
package com.android.cts.gms.smart_profile;

import android.os.IInterface;

import com.android.cts.gms.wrapper.IObjectWrapper;

public interface HeaderViewHolder extends IInterface {
    IObjectWrapper getIdentityBinder();

    HeaderViewController getController();
}
