/*
 * Adapts the owning connection's input stream to ByteReader, so that StreamBuffer reads go
 * straight to that stream and return its results unchanged.
 */
package com.android.cts.gms.car.senderprotocol;

import com.google.android.d.buffer.ByteReader;

import java.io.IOException;

final class SocketReadAdapter implements ByteReader {
    final FrameDecoder decoder;
    
    SocketReadAdapter(FrameDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final int read(byte[] bytes, int off, int len) throws IOException {
        return this.decoder.owner.inputStream.read(bytes, off, len);
    }
}
