package com.android.cts.gms.drive.sync.impressions;

/**
 * The flags an impression session is made with; each impression it writes carries them.
 */
final class Metadata {
    final int flags;

    private Metadata(int flags) {
        this.flags = flags;
    }

    static Metadata of(int flags) {
        return new Metadata(flags);
    }

    @Override
    public String toString() {
        return "flags=" + flags;
    }
}
