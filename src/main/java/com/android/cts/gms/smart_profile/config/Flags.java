package com.android.cts.gms.smart_profile.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the communicate card's chat action. */
public final class Flags {
    /** Whether chat is offered first, for the account at chatFirstAccountIndex. */
    public static final ConfigFlag<Boolean> chatFirst = ConfigFlag.of("smart_profile.chat_first", false);
    /**
     * Used with chatFirst; the default 0 picks the first account.
     */
    public static final ConfigFlag<Integer> chatFirstAccountIndex =
            ConfigFlag.of("smart_profile.chat_first_account_index", 0);

    private Flags() {
    }
}
