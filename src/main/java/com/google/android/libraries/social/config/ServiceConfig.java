package com.google.android.libraries.social.config;

/**
 * Configuration of a service key; RefreshModule only reads it.
 */
public class ServiceConfig {
}
