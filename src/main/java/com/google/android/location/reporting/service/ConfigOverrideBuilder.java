/*
 * Mutable holder for per-account config overrides, read by AccountConfigFactory.
 */
package com.google.android.location.reporting.service;

public final class ConfigOverrideBuilder
{

    public String accountName;
    public Boolean enabled;
    public Boolean ulrEnabled;
    public Long startTimeMillis;
    public Long endTimeMillis;
    final int key;

    /**
     * The byte argument is ignored; only the key is stored.
     */
    ConfigOverrideBuilder(int i, byte byte0)
    {
        this(i);
    }

    private ConfigOverrideBuilder(int i)
    {
        key = i;
    }
}
