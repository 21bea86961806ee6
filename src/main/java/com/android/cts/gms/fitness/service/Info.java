package com.android.cts.gms.fitness.service;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.result.DataReadResult;

import java.util.Collections;
import java.util.List;

/** A read's answer: its data sets and buckets, handed to the client as results. */
public final class Info {
    private final List<DataSet> dataSets;
    private final List buckets;

    public Info(List<DataSet> dataSets, List buckets) {
        this.dataSets = dataSets;
        this.buckets = buckets;
    }

    public List<DataReadResult> toResults() {
        // Always exactly one result with SUCCESS. The lists go into it as given, not copied.
        return Collections.singletonList(new DataReadResult(dataSets, buckets, Status.SUCCESS));
    }
}
