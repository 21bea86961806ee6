package com.google.s.a.b.b;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * The field tables of the Wi-Fi metric model file (nlp_metricmodel.bin, read by
 * localizer.MetricModel), by the number of the message: 3 is the model, whose field 1 holds its
 * clusters. No caller fixes a cluster's field numbers, so they follow
 * ClusterEntry's members: cluster id (1), sample count (2), base distance in metres (3), the
 * weight at each metre from the base distance on (4, repeated).
 */
public final class c_2 extends Metadata {

    public static final int MODEL = 3;

    static final Metadata CLUSTER = new Metadata()
            .add(OPTIONAL | INT32, 1, null)
            .add(OPTIONAL | INT32, 2, null)
            .add(OPTIONAL | INT32, 3, null)
            .add(REPEATED | DOUBLE, 4, null);

    public c_2(int message) {
        if (message != MODEL) {
            throw new IllegalArgumentException("No table for message " + message);
        }
        add(REPEATED | MESSAGE, 1, CLUSTER);
    }
}
