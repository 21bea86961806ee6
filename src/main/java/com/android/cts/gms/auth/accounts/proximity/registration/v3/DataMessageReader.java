/*
 * Reads version-3 framed messages from a stream and turns them into EnableEasyUnlockMessage
 * objects. Each frame is one version byte, a two-byte unsigned big-endian length and that many
 * bytes of JSON whose "type" must be "enable_easyunlock"; every other version, length of zero,
 * malformed JSON or type raises IOException.
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.android.cts.gms.auth.accounts.proximity.messaging.MessageReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message reader implementation that reads data from an {@link InputStream}.
 */
public final class DataMessageReader implements MessageReader {
    private final DataInputStream input;
    DataMessageReader(InputStream inputStream) {
        this.input = new DataInputStream(inputStream);
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    /** Reads the next message, or returns null at the end of the stream. */
    public final EnableEasyUnlockMessage readMessage() throws IOException {
        // -1 means the stream ended cleanly before a new frame, reported as null rather than an
        // error.
        int read = this.input.read();
        if (read == -1) {
            return null;
        }
        // The first byte is the protocol version.
        if (read == 3) {
            // The length ranges from 0 to 65535; zero is rejected because an empty payload cannot
            // hold a JSON object.
            int length = this.input.readUnsignedShort();
            if (length == 0) {
                throw new IOException("Invalid length of message: " + length);
            }
            byte[] data = new byte[length];
            // Blocks until all bytes arrive and throws EOFException if the stream ends first.
            this.input.readFully(data);
            try {
                // The payload is decoded with the platform default charset.
                String type = new JSONObject(new String(data)).getString("type");
                if ("enable_easyunlock".equals(type)) {
                    return new EnableEasyUnlockMessage();
                }
                throw new IOException(String.format("Received a message with invalid type: %s.", type));
            } catch (JSONException e) {
                throw new IOException("Error when parsing JSON message.", e);
            }
        } else {
            throw new IOException("Received message with unsupported version: " + read);
        }
    }
}
