package com.google.ads.schema.targeting;

import com.google.ads.schema.empty.EmptySchema;
import com.google.schema.core.wire.types.Metadata;

/**
 * A one-field table whose only field nests the empty schema.
 */
public final class BidSchema {

    public static final Metadata schema = new Metadata();

    static {
        BidSchema.schema
            .add(1051, 1, EmptySchema.schema);
    }
}
