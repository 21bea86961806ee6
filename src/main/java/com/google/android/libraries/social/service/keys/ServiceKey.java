package com.google.android.libraries.social.service.keys;

import com.google.android.libraries.social.config.ServiceConfig;

/**
 * Registry key for the services' configuration.
 */
public final class ServiceKey {
    /**
     * A static, mutable slot that is null until something assigns it.
     */
    public static ServiceConfig config;
}
