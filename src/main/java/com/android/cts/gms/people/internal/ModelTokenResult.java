package com.android.cts.gms.people.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.NamedProfileResult;
import com.android.cts.gms.people.model.ModelPersonData;

/**
 * Immutable NamedProfileResult that pairs a Status and a ModelPersonData with a next-page token.
 * getEtag returns that token, so the value passed as nextPageToken is what callers see as the
 * etag. release delegates cleanup to the model and skips it when the model is null; afterwards the
 * object from getModelPerson has been released too.
 */
final class ModelTokenResult implements NamedProfileResult {
    private final Status status;
    private final ModelPersonData model;
    private final String nextPageToken;

    public ModelTokenResult(Status status, ModelPersonData model, String nextPageToken) {
        this.status = status;
        this.model = model;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String getEtag() {
        return nextPageToken;
    }

    @Override
    public ModelPersonData getModelPerson() {
        return model;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void release() {
        if (model != null) {
            model.release();
        }
    }
}
