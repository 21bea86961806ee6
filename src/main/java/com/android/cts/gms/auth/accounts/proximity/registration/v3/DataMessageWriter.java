/*
 * Writes ProximityMessage objects as framed JSON: one version byte, a two-byte length and the
 * UTF-8 JSON payload, the same layout DataMessageReader parses. Output is buffered and flushed
 * after each message, so every frame is sent whole.
 */
package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.android.cts.gms.auth.accounts.proximity.messaging.MessageWriter;

import org.json.JSONException;

/**
 * Message writer implementation that writes data to an {@link OutputStream}.
 */
public final class DataMessageWriter implements MessageWriter<ProximityMessage> {
    private final DataOutputStream output;
    DataMessageWriter(OutputStream outputStream) {
        // Buffering collects the three parts of a frame so the flush below sends them together.
        this.output = new DataOutputStream(new BufferedOutputStream(outputStream));
    }

    @Override
    public final void close() throws IOException {
        this.output.close();
    }

    @Override
    public final void writeMessage(ProximityMessage proximityMessage) throws IOException {
        byte[] bytes;
        try {
            bytes = proximityMessage.toJson().toString().getBytes("UTF-8");
            // Frame: version byte, payload length, JSON payload.
            this.output.write(proximityMessage.version);
            // The length goes out as two bytes, and the reader reads it back as unsigned, so
            // payloads up to 65535 bytes round-trip.
            this.output.writeShort(bytes.length);
            this.output.write(bytes);
            // Flush is required because of the buffer; without it a message could stay unsent
            // until close.
            this.output.flush();
        } catch (JSONException e) {
            throw new IOException("Error in constructing JSON message.", e);
        }
    }

}
