/*
 * Mutable bag of public session fields with preset defaults; the class holds no logic beyond field
 * initialization.
 */
package com.android.cts.gms.fitness.data;

/**
 * Public mutable subscription settings; maxDelay starts at -1 and accuracy at 2, and nothing here
 * checks them.
 */
public final class SubscriptionBuilder {
    public DataSource dataSource;
    public DataType dataType;
    public long maxDelay = -1;
    public int accuracy = 2;

    public SubscriptionBuilder() {
        super();
    }
}
