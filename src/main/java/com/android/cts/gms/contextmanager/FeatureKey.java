/*
 * Identifies a feature by the key, value and label strings of a ContextLabelProto, which it
 * exposes as name, category and version. Each getter turns an empty string into null. equals and
 * hashCode both read the fields through the getters, so the two stay consistent.
 */
package com.android.cts.gms.contextmanager;

import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class FeatureKey {
    public final ContextLabelProto details;

    public FeatureKey(ContextLabelProto contextLabelProto) {
        this.details = Preconditions.checkNotNull(contextLabelProto);
    }

    public final boolean hasName() {
        return !TextUtils.isEmpty(this.details.key);
    }

    public final String getName() {
        if (hasName()) {
            return this.details.key;
        }
        return null;
    }

    public final boolean hasCategory() {
        return !TextUtils.isEmpty(this.details.value);
    }

    public final String getCategory() {
        if (hasCategory()) {
            return this.details.value;
        }
        return null;
    }

    public final boolean hasVersion() {
        return !TextUtils.isEmpty(this.details.label);
    }

    public final String getVersion() {
        if (hasVersion()) {
            return this.details.label;
        }
        return null;
    }

    public final int hashCode() {
        // For example, details whose key is "" and details whose key is null both give getName()
        // null, so the two keys are equal and hash alike.
        return Arrays.hashCode(new Object[]{getName(), getCategory(), getVersion()});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) obj;
        if (!TextUtils.equals(getName(), other.getName()) || !TextUtils.equals(getCategory(), other.getCategory()) || !TextUtils.equals(getVersion(), other.getVersion())) {
            return false;
        }
        return true;
    }
}
