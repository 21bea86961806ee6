package com.android.cts.gms.auth.accounts.proximity.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.cts.gms.auth.firstparty.proximity.data.Permit;
import com.android.cts.gms.auth.firstparty.proximity.data.PermitAccess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the accounts' permits on the device, one JSON record per permit id.
 */
public final class PermitStorage {
    private final SharedPreferences preferences;

    public PermitStorage(Context context) {
        // Keys are permit ids, and every entry in this file must be a permit record, because
        // loadPermits reads every key.
        this.preferences = context.getSharedPreferences("auth_proximity_permits", Context.MODE_PRIVATE);
    }

    private static JSONObject toJson(PermitAccess access) throws JSONException {
        // An access is stored as {"id", "type", "data"}, with data in Base64 without line breaks.
        return new JSONObject().put("id", access.id).put("type", access.type)
                .put("data", Base64.encodeToString(access.data, Base64.NO_WRAP));
    }

    private static PermitAccess fromJson(JSONObject json) throws JSONException {
        return new PermitAccess(json.getString("id"), json.getString("type"),
                Base64.decode(json.getString("data"), Base64.NO_WRAP));
    }

    public void savePermit(Permit permit) throws PermitStorageException {
        try {
            JSONArray remote = new JSONArray();
            for (PermitAccess access : permit.remoteAccesses) {
                remote.put(toJson(access));
            }
            // A permit is stored as {"access": its own access, "remote": [its remote accesses in
            // order]}.
            JSONObject json = new JSONObject().put("access", toJson(permit.access)).put("remote", remote);
            // commit writes synchronously and returns false when the write fails, and that failure
            // is reported here.
            if (!preferences.edit().putString(permit.id, json.toString()).commit()) {
                throw new PermitStorageException("failed to write permit " + permit.id, null);
            }
        } catch (JSONException e) {
            throw new PermitStorageException("failed to write permit " + permit.id, e);
        }
    }

    /** The stored permit with the given id, or null. */
    public Permit loadPermit(String permitId) throws PermitStorageException {
        // A missing id gives null rather than an exception; a record that does not parse throws.
        String stored = preferences.getString(permitId, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            Permit permit = new Permit(permitId, fromJson(json.getJSONObject("access")));
            JSONArray remote = json.getJSONArray("remote");
            for (int i = 0; i < remote.length(); i++) {
                // Remote accesses are added back in their stored order.
                permit.addAccess(fromJson(remote.getJSONObject(i)));
            }
            return permit;
        } catch (JSONException e) {
            throw new PermitStorageException("failed to read permit " + permitId, e);
        }
    }

    /** Every stored permit. */
    public List<Permit> loadPermits() throws PermitStorageException {
        List<Permit> permits = new ArrayList<>();
        // The order follows getAll's key set, which is not sorted.
        for (String permitId : preferences.getAll().keySet()) {
            permits.add(loadPermit(permitId));
        }
        return permits;
    }
}
