package com.google.android.location.data;

import com.google.s.a.b.b.a_2;

/**
 * A cluster's model as the server's level-selector reply carries it. Used by
 * places.LevelSelectorCallback: it is read from the reply's message, which it keeps.
 */
public final class ModelCluster {
    public final a_2 message;

    private ModelCluster(a_2 message) {
        this.message = message;
    }

    public static ModelCluster fromProto(a_2 message) {
        return new ModelCluster(message);
    }
}
