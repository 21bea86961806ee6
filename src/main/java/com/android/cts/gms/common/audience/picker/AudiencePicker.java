package com.android.cts.gms.common.audience.picker;

import android.content.Intent;

/**
 * Entry point of the audience picker screen: builds its intent and reads the audience that it
 * returns.
 */
public final class AudiencePicker {
    /**
     * Package-level so the builder and the result reader share one set of keys; the picker screen
     * must use the same strings.
     */
    static final String ACTION_PICK = "com.android.cts.gms.common.audience.ACTION_PICK_AUDIENCE";
    static final String EXTRA_ACCOUNT_NAME = "com.android.cts.gms.common.audience.EXTRA_ACCOUNT_NAME";
    static final String EXTRA_AUDIENCE = "com.android.cts.gms.common.audience.EXTRA_AUDIENCE";
    static final String EXTRA_CLIENT_APPLICATION_ID = "com.android.cts.gms.common.audience.EXTRA_CLIENT_APPLICATION_ID";
    static final String EXTRA_PAGE_ID = "com.android.cts.gms.common.audience.EXTRA_PAGE_ID";
    static final String EXTRA_TARGET_MEMBER = "com.android.cts.gms.common.audience.EXTRA_TARGET_MEMBER";
    static final String EXTRA_PRIMARY_COLOR = "com.android.cts.gms.common.audience.EXTRA_PRIMARY_COLOR";
    static final String EXTRA_SECONDARY_COLOR = "com.android.cts.gms.common.audience.EXTRA_SECONDARY_COLOR";
    static final String EXTRA_INITIAL_CIRCLES = "com.android.cts.gms.common.audience.EXTRA_INITIAL_CIRCLES";
    static final String EXTRA_ADDED_CIRCLES = "com.android.cts.gms.common.audience.EXTRA_ADDED_CIRCLES";
    static final String EXTRA_REMOVED_CIRCLES = "com.android.cts.gms.common.audience.EXTRA_REMOVED_CIRCLES";

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final AudiencePicker instance = new AudiencePicker();

    private AudiencePicker() {
    }

    public static AudiencePicker getInstance() {
        return instance;
    }

    /**
     * Each call gives a new builder with an intent of its own.
     */
    public AudiencePickerIntentBuilder newIntentBuilder(String accountName) {
        return new AudiencePickerIntentBuilder(accountName);
    }

    /** A picker intent with no account yet (the builder's setAccountName names it). */
    public static AudiencePickerIntentBuilder newPickerBuilder() {
        return new AudiencePickerIntentBuilder(null);
    }

    /** The picker's answer: the audience that the user chose, and the circles added and removed. */
    public static AudiencePickerResult getResult(Intent data) {
        // data must not be null. A missing circle list reads as null; a missing audience reaches
        // the result as null and reads as no members.
        return new AudiencePickerResult(data.getParcelableExtra(EXTRA_AUDIENCE),
                data.getStringArrayListExtra(EXTRA_ADDED_CIRCLES), data.getStringArrayListExtra(EXTRA_REMOVED_CIRCLES));
    }
}
