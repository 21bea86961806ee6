package com.google.network;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** A body held in a byte array. */
public final class BlockTransform implements Info {
    private final byte[] content;

    public BlockTransform(byte[] content) {
        // Null becomes an empty body; the array is held, not copied.
        this.content = content != null ? content : new byte[0];
    }

    /**
     * Nothing to undo, because every stream starts at byte 0.
     */
    @Override
    public void reset() {
    }

    @Override
    public int getLength() {
        return content.length;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }
}
