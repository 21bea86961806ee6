package com.android.cts.gms.people.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** The people service's settings (keys and defaults chosen: no file fixes them). */
public final class PeopleFlags {
    /** The size of the request processor's pool, read once when the processor is built. */
    public static final ConfigFlag<Integer> threadPoolSize =
            ConfigFlag.create("people.thread_pool_size", 4);
    /** Whether a change of a person's circles goes as one request (else one request a circle). */
    public static final ConfigFlag<Boolean> useMutateCircleMemberships =
            ConfigFlag.create("people.use_mutate_circle_memberships", true);

    private PeopleFlags() {
    }
}
