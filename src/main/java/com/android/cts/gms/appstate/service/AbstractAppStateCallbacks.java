package com.android.cts.gms.appstate.service;

import com.android.cts.gms.common.data.DataHolder;

/**
 * An {@link AppStateCallbacks} base for clients to extend that implements all of the
 * sub methods defined in the interface, so clients only need to implement the callbacks they
 * are interested in.
 */
public abstract class AbstractAppStateCallbacks extends AppStateCallbacksStub {
    /**
     * No-op by default; subclasses may override to handle loaded state.
     */
    @Override
    public void onStateLoaded(int statusCode, DataHolder stateData) {
        /* NoOp */
    }

    @Override
    public void onStatesLoaded(DataHolder states) {
        /* NoOp */
    }

    @Override
    public void onStateChanged(int stateKey, int statusCode) {
        /* NoOp */
    }

    @Override
    public void onSynced() {
        /* NoOp */
    }

    /**
     * A callback for results that carry just a status code.
     */
    @Override
    public void onStatus(int statusCode) {
        /* NoOp */
    }

}
