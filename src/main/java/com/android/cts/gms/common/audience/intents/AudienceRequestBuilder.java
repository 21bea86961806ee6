package com.android.cts.gms.common.audience.intents;

import android.content.Intent;

import com.android.cts.gms.common.people.data.AudienceMember;

/**
 * The single-circle request: asks to change the one circle of the viewer's that holds a person.
 * Its answer names the circle picked under EXTRA_TARGET_CIRCLE_ID.
 */
public final class AudienceRequestBuilder {
    static final String ACTION_UPDATE_CIRCLE = "com.android.cts.gms.common.audience.ACTION_UPDATE_CIRCLE";

    /**
     * Every setter writes into this one intent and returns the builder; setting a key again
     * replaces its value.
     */
    public final Intent intent = new Intent(ACTION_UPDATE_CIRCLE);

    public AudienceRequestBuilder(String accountName, String clientApplicationId) {
        // These keys are bare names, unlike AudiencePicker's prefixed keys, so whoever reads them
        // must use these exact strings.
        intent.putExtra("EXTRA_ACCOUNT_NAME", accountName);
        intent.putExtra("EXTRA_CLIENT_APPLICATION_ID", clientApplicationId);
    }

    public AudienceRequestBuilder setPageId(String pageId) {
        intent.putExtra("EXTRA_PAGE_ID", pageId);
        return this;
    }

    /** The circle that holds the person now. */
    public AudienceRequestBuilder setCircleId(String circleId) {
        intent.putExtra("EXTRA_CIRCLE_ID", circleId);
        return this;
    }

    public AudienceRequestBuilder setTarget(AudienceMember member) {
        intent.putExtra("EXTRA_TARGET_MEMBER", member);
        return this;
    }
}
