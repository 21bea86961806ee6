/*
 * Base for the people callbacks that extends Info, so each subclass overrides only the reply kinds
 * it handles. The bundle, data holder and descriptor-with-content handlers stay empty and
 * overridable.
 */
package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.data.DataHolder;

/** Callback base whose handlers do nothing by default; a lone file descriptor is never expected. */
public class PeopleCallbackAdapter extends Info {

    /**
     * Final and empty, so data holder arrays delivered to any subclass are dropped, and no
     * subclass can handle them.
     */
    @Override
    public final void onDataHolders(int statusCode, Bundle resolutionIntent, DataHolder[] dh) {
    }

    /**
     * Final, so no subclass can accept a bare descriptor; any such delivery throws a
     * RuntimeException back to the caller.
     */
    @Override
    public final void onFileDescriptor(int statusCode, Bundle resolutionIntent, ParcelFileDescriptor fd) {
        throw new RuntimeException("Shouldn't be called");
    }

    @Override
    public void onFileDescriptorWithContent(int statusCode, Bundle resolutionIntent, ParcelFileDescriptor fd, Bundle content) {
    }

    @Override
    public void onDataHolder(int statusCode, Bundle resolutionIntent, DataHolder dh) {
    }

    @Override
    public void onBundle(int statusCode, Bundle resolutionIntent, Bundle content) {
    }
}
