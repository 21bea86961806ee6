package com.android.cts.gms.playlog.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Settings of the logged events: the key they are encrypted with before upload (none: sent as
 * stored).
 */
public final class LogFlags {
    public static final ConfigFlag<String> encryptionKey =
            ConfigFlag.create("playlog.encryption_key", "");

    private LogFlags() {
    }
}
