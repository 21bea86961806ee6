package com.android.cts.gms.drive.action.json;

import com.android.cts.gms.drive.action.FilterSpec;
import com.android.cts.gms.drive.action.PendingAction;
import com.android.cts.gms.drive.action.PendingDeleteAction;
import com.android.cts.gms.drive.action.PendingUploadAction;
import com.android.cts.gms.drive.database.model.EntryRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a pending action from its JSON (one half of an actions row's payload): its operation type
 * ("operationType", a FilterSpec's serialized name) and the pending upload it works on
 * ("pendingUploadId").
 */
public final class Detail {
    private Detail() {
    }

    /** The action of the account that the JSON describes; an operation type it does not know is an error. */
    public static PendingAction fromJson(EntryRecord account, JSONObject json) throws JSONException {
        String operationType = json.getString("operationType");
        if (FilterSpec.CONTENT_AND_METADATA.serializedName.equals(operationType)) {
            return new PendingUploadAction(account, json.getLong("pendingUploadId"));
        }
        if (FilterSpec.DELETE.serializedName.equals(operationType)) {
            return new PendingDeleteAction(account, json.getLong("pendingUploadId"));
        }
        throw new JSONException("Unknown operation type: " + operationType);
    }
}
