package com.android.cts.gms.common.audience.picker;

import android.os.Parcelable;

import com.android.cts.gms.common.people.data.Audience;

import java.util.ArrayList;
import java.util.List;

/**
 * The audience that the picker returned; no audience reads as no members.
 */
public final class AudiencePickerResult {
    private final Audience audience;

    AudiencePickerResult(Parcelable audience) {
        this.audience = (Audience) audience;
    }

    /** The chosen members. */
    public List getAudience() {
        return audience == null ? new ArrayList() : audience.members;
    }
}
