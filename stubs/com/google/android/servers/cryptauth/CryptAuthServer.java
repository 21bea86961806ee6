// Replacement of the CryptAuth server (the real one can't be had here): keeps the devices it is sent (a
// toggle of EasyUnlock registers the device under its public key, with its classifier and unlock setting),
// in memory, and answers a device sync with the devices it holds. A request without a public key is an error.
package com.google.android.servers.cryptauth;

import com.google.android.servers.HttpReplacement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CryptAuthServer extends HttpReplacement {
    /** The devices registered, by public key. */
    public final Map<String, JSONObject> devices = new LinkedHashMap<>();

    public CryptAuthServer() {
        super("/cryptauth");
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
        JSONObject response = new JSONObject();
        if (path.endsWith("deviceSync/toggleeasyunlock")) {
            JSONObject device = devices.computeIfAbsent(request.getString("publicKey"), key -> new JSONObject());
            for (String field : new String[] {"publicKey", "deviceClassifier", "applyToAll", "enable"}) {
                if (request.has(field)) {
                    device.put(field, request.get(field));
                }
            }
            return response.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (path.endsWith("deviceSync/syncdevices")) {
            response.put("devices", new JSONArray(devices.values()));
            return response.toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }
}
