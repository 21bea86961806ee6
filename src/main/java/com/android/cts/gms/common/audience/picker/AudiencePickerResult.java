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
    private final List<String> addedCircles;
    private final List<String> removedCircles;

    AudiencePickerResult(Parcelable audience, List<String> addedCircles, List<String> removedCircles) {
        // The extra must hold an Audience or be null; anything else throws ClassCastException
        // here.
        this.audience = (Audience) audience;
        this.addedCircles = addedCircles;
        this.removedCircles = removedCircles;
    }

    /** Ids of the circles the person was added to (null when the picker names none). */
    public List<String> getAddedCircles() {
        return addedCircles;
    }

    /**
     * null when the picker names no removed circles.
     */
    public List<String> getRemovedCircles() {
        return removedCircles;
    }

    /** The chosen members. */
    public List getAudience() {
        // With no audience, each call returns a new empty list; otherwise it returns the
        // audience's members field itself.
        return audience == null ? new ArrayList() : audience.members;
    }
}
