package com.android.cts.gms.people.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.GroupResult;
import com.android.cts.gms.people.model.ModelGroupData;

/**
 * Immutable GroupResult that pairs a Status with a ModelGroupData. release delegates cleanup to
 * the model's own release and does nothing when no model was supplied. Because getModelGroup
 * returns the same object, the model it returned has also been released once release runs.
 */
final class ModelResult implements GroupResult {
    private final Status status;
    private final ModelGroupData model;

    public ModelResult(Status status, ModelGroupData model) {
        this.status = status;
        this.model = model;
    }

    @Override
    public ModelGroupData getModelGroup() {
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
