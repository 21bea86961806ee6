package com.android.cts.gms.drive;

/**
 * The options of a metadata change that a client commits with its contents: the change's tag and
 * flags, none unless set.
 */
public final class MetadataChangeBuilder {
    public String tag;
    public int flags;

    /**
     * build returns this same object, not a copy. The tag is null and flags are 0 unless set.
     */
    public MetadataChangeBuilder build() {
        return this;
    }
}
