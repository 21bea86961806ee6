package com.android.cts.gms.drive;

/**
 * Builds the spec that a file-creation request is made with.
 */
public final class ChangeSequenceNumberImpl {
    /**
     * Each call returns a new SortSpec, and nothing from this builder goes into it.
     */
    public SortSpec build() {
        return new SortSpec();
    }
}
