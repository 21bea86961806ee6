package com.android.cts.gms.people.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.data.DataHolder;

/** The client side of a people callback: each onResult form reaches its own handler. */
public abstract class Info extends Binder implements PeopleAccount {
    public abstract void onBundle(int statusCode, Bundle resolutionIntent, Bundle content);

    public abstract void onDataHolder(int statusCode, Bundle resolutionIntent, DataHolder dh);

    public abstract void onDataHolders(int statusCode, Bundle resolutionIntent, DataHolder[] dh);

    public abstract void onFileDescriptor(
            int statusCode, Bundle resolutionIntent, ParcelFileDescriptor fd);

    public abstract void onFileDescriptorWithContent(
            int statusCode, Bundle resolutionIntent, ParcelFileDescriptor fd, Bundle content);

    @Override
    public final void onResult(int errorCode, Bundle extras, Bundle results) {
        onBundle(errorCode, extras, results);
    }

    @Override
    public final void onResult(int errorCode, Bundle extras, DataHolder dataHolder) {
        onDataHolder(errorCode, extras, dataHolder);
    }

    @Override
    public final void onResult(int errorCode, Bundle extras, DataHolder[] results) {
        onDataHolders(errorCode, extras, results);
    }

    @Override
    public final void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results) {
        onFileDescriptor(errorCode, extras, results);
    }

    @Override
    public final void onResult(
            int errorCode, Bundle extras, ParcelFileDescriptor results, Bundle cookies) {
        onFileDescriptorWithContent(errorCode, extras, results, cookies);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
