/*
 * A message with no content except protocol version 3, which DataMessageReader returns when a
 * frame's type is "enable_easyunlock".
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import com.android.cts.gms.auth.accounts.proximity.messaging.BaseMessage;

/**
 * Message requesting that Easy Unlock be enabled.
 */
public final class EnableEasyUnlockMessage extends BaseMessage {
    public EnableEasyUnlockMessage() {
        super((byte) 3);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EnableEasyUnlockMessage;
    }

    @Override
    public final int hashCode() {
        // Every instance equals every other, so a constant hash keeps hashCode consistent with
        // equals.
        return 0;
    }
}
