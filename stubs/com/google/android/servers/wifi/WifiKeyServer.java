// Replacement of the Wi-Fi credentials server (the real one can't be had here): holds each account's keys
// by its account matching token (AMT), in memory, and answers a key request (the AMT in the request's
// third blob) with the message key, mac key, AMT and time of that account's keys; an unknown AMT is a 404.
package com.google.android.servers.wifi;

import com.google.ag.logging.event.BlobTimestampRecord;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WifiKeyServer extends HttpReplacement {
    private final Map<String, BlobTimestampRecord> keys = new LinkedHashMap<>();

    public WifiKeyServer() {
        super("/nova");
    }

    /** Gives the account that the AMT names its keys, as the server does before it pushes to it. */
    public synchronized void putKey(byte[] amt, byte[] messageKey, byte[] macKey) {
        BlobTimestampRecord key = new BlobTimestampRecord();
        key.firstBlob = messageKey;
        key.secondBlob = macKey;
        key.thirdBlob = amt;
        key.count = System.currentTimeMillis();
        keys.put(Base64.getEncoder().encodeToString(amt), key);
    }

    /** Forgets every account's keys. */
    public synchronized void clear() {
        keys.clear();
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (!path.equals("accountkey")) {
            return null;
        }
        BlobTimestampRecord request = MessageNano.mergeFrom(new BlobTimestampRecord(), body);
        BlobTimestampRecord key = request.thirdBlob == null ? null
                : keys.get(Base64.getEncoder().encodeToString(request.thirdBlob));
        return key == null ? null : MessageNano.toByteArray(key);
    }
}
