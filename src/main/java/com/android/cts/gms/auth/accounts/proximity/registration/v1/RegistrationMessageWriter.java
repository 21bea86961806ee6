package com.android.cts.gms.auth.accounts.proximity.registration.v1;

import android.util.Base64;

import com.android.cts.gms.auth.accounts.proximity.messaging.MessageWriter;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes registration requests in the proximity frame: version byte, payload length, JSON payload.
 */
public final class RegistrationMessageWriter implements MessageWriter<RegistrationRequest> {
    private final DataOutputStream output;

    public RegistrationMessageWriter(OutputStream outputStream) {
        // Buffered so that a frame's three writes go out together at the flush.
        this.output = new DataOutputStream(new BufferedOutputStream(outputStream));
    }

    @Override
    public void writeMessage(RegistrationRequest request) throws IOException {
        byte[] bytes;
        try {
            bytes = new JSONObject().put("type", "registration_request")
                    .put("permit_id", request.permitId)
                    .put("permit_access_id", request.permitAccessId)
                    .put("auth_token", Base64.encodeToString(request.encryptedAuthToken, Base64.NO_WRAP))
                    .toString().getBytes("UTF-8");
        } catch (JSONException e) {
            throw new IOException("Error in constructing JSON message.", e);
        }
        // write(int) sends only the low byte, here the message version (1 for requests).
        output.write(request.version);
        // Two bytes, big-endian, matching the readUnsignedShort on the reading side.
        output.writeShort(bytes.length);
        output.write(bytes);
        // Flushed per message so the request does not sit in the buffer while the peer waits for
        // it.
        output.flush();
    }

    @Override
    public void close() throws IOException {
        output.close();
    }
}
