package com.android.cts.gms.common.security;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags of the program's HTTPS connections, each with a key and the default used when no
 * override is set.
 */
public final class SecurityConfig {
    /**
     * Constants only. Both flags default to the stricter setting: strict checks on, SSL not
     * disabled.
     */
    private SecurityConfig() {
    }

    /** Whether HTTP clients check certificates strictly. */
    public static final ConfigFlag<Boolean> strictSsl = ConfigFlag.create("gms:security:strict_ssl", true);

    /** Whether auth requests go without SSL (a debugging setting). */
    public static final ConfigFlag<Boolean> disableSsl = ConfigFlag.create("gms:security:disable_ssl", false);
}
