package com.android.cts.gms.drive;

/**
 * The contents that a client hands to a file-creation call.
 */
public final class ContentsOptions {
    public final Contents contents;

    /**
     * Nothing checks contents, so null is stored as given.
     */
    public ContentsOptions(Contents contents) {
        this.contents = contents;
    }

    /** A copy that a queued call keeps, so that the caller's later changes do not reach it. */
    public static ContentsOptions copy(ContentsOptions options) {
        return new ContentsOptions(options.contents);
    }
}
