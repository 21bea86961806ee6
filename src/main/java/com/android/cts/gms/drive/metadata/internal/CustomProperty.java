package com.android.cts.gms.drive.metadata.internal;

import com.android.cts.gms.drive.metadata.CustomPropertyKey;

/**
 * One custom property of an entry: its key and value (null to remove the property).
 */
public final class CustomProperty {
    /**
     * There is no equals of its own, so two properties compare by identity, though their keys
     * compare by value.
     */
    public final CustomPropertyKey key;
    public final String value;

    public CustomProperty(CustomPropertyKey key, String value) {
        this.key = key;
        this.value = value;
    }
}
