package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.cts.gms.auth.accounts.proximity.messaging.BaseMessage;

/**
 * Base class of JSON messages exchanged during a registration session.
 */
public abstract class ProximityMessage extends BaseMessage {
    /**
     * All JSON messages use frame version 3.
     */
    public ProximityMessage() {
        super((byte) 3);
    }

    public abstract JSONObject toJson() throws JSONException;
}
