package com.android.cts.gms.wrapper;

import android.os.IInterface;

/**
 * Binder that stands for one local object, so it can be handed through an AIDL call and turned
 * back into the object on the same process's side (ObjectWrapper2.unwrap).
 */
public interface IObjectWrapper extends IInterface {
    /**
     * Must match the descriptor the remote side attaches, or asInterface falls back to a proxy.
     */
    String DESCRIPTOR = "com.android.cts.gms.dynamic.IObjectWrapper";
}
