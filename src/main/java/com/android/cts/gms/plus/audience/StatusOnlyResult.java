/*
 * ProfileInfo that carries only a Status: isPrimary returns false and the type, label and value
 * getters return null, so getStatus is its sole content.
 */
package com.android.cts.gms.plus.audience;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.ProfileInfo;

final class StatusOnlyResult implements ProfileInfo {
    final CircleCreationActivity activity;
    private final Status status;

    StatusOnlyResult(CircleCreationActivity circleCreationActivity, Status status) {
        this.activity = circleCreationActivity;
        this.status = status;
    }

    public final boolean isPrimary() {
        return false;
    }

    public final String getType() {
        return null;
    }

    public final String getLabel() {
        return null;
    }

    public final String getValue() {
        return null;
    }

    public final Status getStatus() {
        return this.status;
    }
}
