package com.android.cts.gms.common.security;

/**
 * Installs the fixes to the platform's random number provider that old releases needed before
 * keys are generated. From SDK 19 on the platform provider is sound, and this program's minimum
 * SDK is 21, so there is nothing to install.
 */
public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    /**
     * Does nothing, so callers may keep calling it before generating keys.
     */
    public static void install() {
    }
}
