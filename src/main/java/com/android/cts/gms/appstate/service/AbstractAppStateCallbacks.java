package com.android.cts.gms.appstate.service;

import com.android.cts.gms.common.data.DataHolder;

/**
 * An {@link AppStateCallbacks} base for clients to extend that implements all of the
 * sub methods defined in the interface, so clients only need to implement the callbacks they
 * are interested in.
 */
public abstract class AbstractAppStateCallbacks extends AppStateCallbacksStub {
    /**
     * Final no-op, so subclasses cannot handle loaded state; only onStatus stays overridable.
     */
    @Override
    public final void onStateLoaded(int statusCode, DataHolder stateData) {
        /* NoOp */
    }

    @Override
    public final void onStatesLoaded(DataHolder states) {
        /* NoOp */
    }

    @Override
    public final void onStateChanged(int stateKey, int statusCode) {
        /* NoOp */
    }

    @Override
    public final void onSynced() {
        /* NoOp */
    }

    /**
     * The only callback left open, for results that carry just a status code.
     */
    @Override
    public void onStatus(int statusCode) {
        /* NoOp */
    }

}
