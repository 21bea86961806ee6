/*
 * A HeadedRequest whose body is a header, then optional gzip-compressed block data, then two zero
 * bytes. The header is written with DataOutputStream, built lazily and cached while the object's
 * monitor is held. It is rebuilt after setId or reset, because it embeds the id. openBody and
 * getBodyLength both build the header first, so the reported length matches the bytes streamed.
 */
package com.google.android.location.util2;

import com.google.net.Info;
import com.google.network.protocol.HeadedRequest;
import com.google.http.cache.ConcatInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MultipartRequest extends HeadedRequest
{
    private Info blockData;
    private static final byte[] trailerBytes;
    /**
     * Cached header bytes; null means they must be rebuilt on the next body or length request.
     */
    private byte[] payloadHeader;

    static {
        trailerBytes = new byte[] { 0, 0 };
    }

    public MultipartRequest(final String s, final byte[] blockData) {
        super(s, 0);
        this.setPriority(257);
        // Null or empty data means the body carries no data section.
        this.setBlockData(blockData);
    }

    @Override
    public final synchronized void setId(final int id) {
        super.setId(id);
        // The id is written into the header, so the cached copy is dropped.
        this.payloadHeader = null;
    }

    private synchronized void setBlockData(final byte[] array) {
        if (array != null && array.length > 0) {
            this.blockData = new GzipByteSource(array);
        }
        else {
            this.blockData = null;
        }
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        this.payloadHeader = null;
        // Also drops the block data, so any later body has no data section.
        this.blockData = null;
    }

    private void serialize() throws IOException {
        // Callers must hold the monitor on this object; both public callers are synchronized.
        assertMonitorHeld("MultipartRequest.generateBlockData(): monitor on 'this' must be held by the current thread", this);
        if (this.payloadHeader == null) {
            assertMonitorHeld("MultipartRequest.generatePayloadHeader(): monitor on 'this' must be held by the current thread", this);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(out);
            dataOutputStream.writeShort(this.getId());
            // writeUTF writes a two-byte length and then modified UTF-8, so each string field is
            // self-delimiting.
            dataOutputStream.writeUTF(this.getKey());
            dataOutputStream.writeShort(this.getFlags());
            dataOutputStream.writeUTF("POST");
            dataOutputStream.writeShort(28018);
            dataOutputStream.writeUTF("");
            dataOutputStream.writeUTF("ROOT");
            dataOutputStream.writeByte(0);
            // getLength triggers compression, so the length written is the compressed size.
            if (this.blockData != null && this.blockData.getLength() > 0) {
                // A non-empty data section is announced by its compressed length followed by the
                // "g" marker; otherwise only a zero length is written.
                dataOutputStream.writeInt(this.blockData.getLength());
                dataOutputStream.writeUTF("g");
            }
            else {
                dataOutputStream.writeInt(0);
            }
            dataOutputStream.close();
            out.close();
            this.payloadHeader = out.toByteArray();
        }
    }

    @Override
    public final synchronized InputStream openBody() throws IOException {
        this.serialize();
        InputStream inputStream;
        if (this.blockData == null || this.blockData.getLength() == 0) {
            inputStream = new ConcatInputStream(new ByteArrayInputStream(this.payloadHeader), new ByteArrayInputStream(MultipartRequest.trailerBytes));
        }
        else {
            inputStream = new ConcatInputStream(new ByteArrayInputStream(this.payloadHeader), this.blockData.openStream(), new ByteArrayInputStream(MultipartRequest.trailerBytes));
        }
        return inputStream;
    }

    @Override
    public final synchronized int getBodyLength() throws IOException {
        this.serialize();
        // Header plus 2 trailer bytes plus the compressed data, for example 40 + 2 + 100 = 142.
        final int length = this.payloadHeader.length + MultipartRequest.trailerBytes.length;
        int totalLength;
        if (this.blockData != null) {
            totalLength = length + this.blockData.getLength();
        }
        else {
            totalLength = length;
        }
        return totalLength;
    }

    // notify() throws IllegalMonitorStateException when the caller does not hold the monitor
    private static void assertMonitorHeld(final String message, final Object obj) {
        // When the monitor is held, the notify call also wakes one thread waiting on the object,
        // if there is one.
        if (obj == null) {
            throw new AssertionError(message + "::object is null.");
        }
        try {
            obj.notify();
        }
        catch (IllegalMonitorStateException ex) {
            throw new AssertionError(message + "::monitor on [" + obj + "] is not held by current thread");
        }
    }
}
