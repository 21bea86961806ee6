package com.android.cts.gms.common.audience.picker;

import android.content.Intent;

import com.android.cts.gms.common.people.data.Audience;

/**
 * Builds the audience picker's intent for an account, with the audience that starts selected.
 */
public final class AudiencePickerIntentBuilder {
    private final Intent intent = new Intent(AudiencePicker.ACTION_PICK);

    AudiencePickerIntentBuilder(String accountName) {
        intent.putExtra(AudiencePicker.EXTRA_ACCOUNT_NAME, accountName);
    }

    /** The selection part of the request. */
    public AudiencePickerIntentBuilder audienceSelection() {
        return this;
    }

    public AudiencePickerIntentBuilder setAudience(Audience audience) {
        intent.putExtra(AudiencePicker.EXTRA_AUDIENCE, audience);
        return this;
    }

    public Intent build() {
        return new Intent(intent);
    }
}
