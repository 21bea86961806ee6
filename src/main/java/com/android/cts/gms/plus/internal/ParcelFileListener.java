package com.android.cts.gms.plus.internal;

import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.ConnectionResult;

/** Receives a file from the plus client on its thread. */
public interface ParcelFileListener {
    /**
     * result carries the call's status alongside the descriptor.
     */
    void onFileReceived(ConnectionResult result, ParcelFileDescriptor descriptor);
}
