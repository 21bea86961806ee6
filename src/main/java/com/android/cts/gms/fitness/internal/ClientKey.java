/*
 * Keys a client by an int code and a tag string, and keeps an enabled flag that equals and
 * hashCode ignore, so keys that differ only in enabled count as the same key.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.internal.ObjectUtils;

public final class ClientKey {

    public final int code;
    public final String tag;
    public final boolean enabled;

    public ClientKey(int code, String tag, boolean enabled) {
        this.code = code;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        // Hashing on code alone stays consistent with equals, because equal keys always share a
        // code. Keys with the same code but different tags share a bucket.
        return this.code;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = false;
        if((o instanceof ClientKey)) {
            if(((ClientKey)o).code == this.code && ObjectUtils.equal(((ClientKey)o).tag, this.tag)) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    @Override
    public final String toString() {
        // For example, code 5 with tag "abc" prints as "5:abc".
        return String.format("%d:%s", Integer.valueOf(this.code), this.tag);
    }
}
