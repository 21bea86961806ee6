/*
 * Exposes a MetadataBundle through the ScopeSpec interface: values are looked up by FieldType in
 * the wrapped bundle, and copy wraps a bundle produced by MetadataBundle.copyOf.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataImpl extends ScopeSpec {
    private final MetadataBundle bundle;

    @Override
    public final Object copy() {
        // copy wraps the bundle returned by MetadataBundle.copyOf in a new MetadataImpl instead of
        // reusing this.bundle.
        return new MetadataImpl(MetadataBundle.copyOf(this.bundle));
    }

    public MetadataImpl(MetadataBundle metadataBundle) {
        this.bundle = metadataBundle;
    }

    @Override
    public final Object get(FieldType fieldType) {
        return this.bundle.get(fieldType);
    }

    @Override
    public final String toString() {
        return "Metadata [mImpl=" + this.bundle + "]";
    }

    @Override
    public final boolean isValid() {
        // The constructor accepts null, so validity means only that a bundle was supplied.
        return this.bundle != null;
    }
}
