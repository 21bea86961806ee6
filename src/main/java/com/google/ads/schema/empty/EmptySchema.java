/*
 * Exposes one shared Metadata table that this class never fills.
 */
package com.google.ads.schema.empty;

import com.google.schema.core.wire.types.Metadata;

public final class EmptySchema {

    public static final Metadata schema = new Metadata();
}
