package com.android.cts.gms.auth.accounts.proximity.registration.v1;

import android.util.Base64;

import com.android.cts.gms.auth.accounts.proximity.messaging.MessageReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads registration responses in the proximity frame: version byte 1, payload length, JSON.
 */
public final class RegistrationMessageReader implements MessageReader {
    private final DataInputStream input;

    public RegistrationMessageReader(InputStream inputStream) {
        this.input = new DataInputStream(inputStream);
    }

    /** The next response, or null at the end of the stream. */
    public RegistrationResponse readMessage() throws IOException {
        // -1 means the stream ended between frames, which is reported as null. An end inside a
        // frame throws EOFException from readUnsignedShort or readFully.
        int version = input.read();
        if (version == -1) {
            return null;
        }
        if (version != 1) {
            throw new IOException("Received message with unsupported version: " + version);
        }
        // The length is two bytes, big-endian, from 1 to 65535, and zero is rejected. For example,
        // the bytes 00 2A announce 42 bytes of JSON.
        int length = input.readUnsignedShort();
        if (length == 0) {
            throw new IOException("Invalid length of message: " + length);
        }
        byte[] data = new byte[length];
        input.readFully(data);
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            if (!"registration_response".equals(json.getString("type"))) {
                throw new IOException("Received a message with invalid type: " + json.getString("type"));
            }
            return new RegistrationResponse(json.getString("permit_id"),
                    json.getString("permit_access_id"),
                    Base64.decode(json.getString("encrypted_permit_id"), Base64.NO_WRAP));
        } catch (JSONException | IllegalArgumentException e) {
            throw new IOException("Error when parsing JSON message.", e);
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
