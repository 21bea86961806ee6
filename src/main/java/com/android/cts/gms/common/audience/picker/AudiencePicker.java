package com.android.cts.gms.common.audience.picker;

import android.content.Intent;

/**
 * Entry point of the audience picker screen: builds its intent and reads the audience that it
 * returns.
 */
public final class AudiencePicker {
    static final String ACTION_PICK = "com.android.cts.gms.common.audience.ACTION_PICK_AUDIENCE";
    static final String EXTRA_ACCOUNT_NAME = "com.android.cts.gms.common.audience.EXTRA_ACCOUNT_NAME";
    static final String EXTRA_AUDIENCE = "com.android.cts.gms.common.audience.EXTRA_AUDIENCE";

    private static final AudiencePicker instance = new AudiencePicker();

    private AudiencePicker() {
    }

    public static AudiencePicker getInstance() {
        return instance;
    }

    public AudiencePickerIntentBuilder newIntentBuilder(String accountName) {
        return new AudiencePickerIntentBuilder(accountName);
    }

    /** The picker's answer: the audience that the user chose. */
    public static AudiencePickerResult getResult(Intent data) {
        return new AudiencePickerResult(data.getParcelableExtra(EXTRA_AUDIENCE));
    }
}
