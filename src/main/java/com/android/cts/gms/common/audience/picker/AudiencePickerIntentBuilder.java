package com.android.cts.gms.common.audience.picker;

import android.content.Intent;

import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the audience picker's intent for an account, with the audience that starts selected.
 */
public final class AudiencePickerIntentBuilder {
    private final Intent intent = new Intent(AudiencePicker.ACTION_PICK);

    AudiencePickerIntentBuilder(String accountName) {
        // A null account is stored as a null extra; setAccountName replaces it later.
        intent.putExtra(AudiencePicker.EXTRA_ACCOUNT_NAME, accountName);
    }

    /** The selection part of the request. */
    public AudiencePickerIntentBuilder audienceSelection() {
        // Returns the builder unchanged, so the chain reads the same with or without this call.
        return this;
    }

    public AudiencePickerIntentBuilder setAudience(Audience audience) {
        intent.putExtra(AudiencePicker.EXTRA_AUDIENCE, audience);
        return this;
    }

    public AudiencePickerIntentBuilder setAccountName(String accountName) {
        intent.putExtra(AudiencePicker.EXTRA_ACCOUNT_NAME, accountName);
        return this;
    }

    public AudiencePickerIntentBuilder setClientApplicationId(String applicationId) {
        intent.putExtra(AudiencePicker.EXTRA_CLIENT_APPLICATION_ID, applicationId);
        return this;
    }

    public AudiencePickerIntentBuilder setPageId(String pageId) {
        intent.putExtra(AudiencePicker.EXTRA_PAGE_ID, pageId);
        return this;
    }

    /** The person whose circles are picked. */
    public AudiencePickerIntentBuilder setTargetMember(AudienceMember member) {
        intent.putExtra(AudiencePicker.EXTRA_TARGET_MEMBER, member);
        return this;
    }

    public AudiencePickerIntentBuilder setPrimaryColor(int color) {
        intent.putExtra(AudiencePicker.EXTRA_PRIMARY_COLOR, color);
        return this;
    }

    public AudiencePickerIntentBuilder setSecondaryColor(int color) {
        intent.putExtra(AudiencePicker.EXTRA_SECONDARY_COLOR, color);
        return this;
    }

    /** The ids of the circles that start selected. */
    public AudiencePickerIntentBuilder setInitialCircles(List<String> circleIds) {
        // Copied into a new ArrayList, as the extra needs one; later changes to the caller's list
        // do not reach the intent. A null list is stored as null.
        intent.putStringArrayListExtra(AudiencePicker.EXTRA_INITIAL_CIRCLES,
                circleIds == null ? null : new ArrayList<>(circleIds));
        return this;
    }

    public Intent build() {
        // Returns a copy, so changing this builder afterward leaves intents already handed out as
        // they were.
        return new Intent(intent);
    }
}
