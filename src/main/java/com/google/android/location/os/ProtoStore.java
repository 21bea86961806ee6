package com.google.android.location.os;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A place a protocol-buffer message is saved to and read back from (copresence keeps its
 * accounts' obfuscated Gaia ids in one).
 */
public interface ProtoStore {
    /** Fills the message from the store. */
    void read(MessageNano message) throws IOException;

    /** Replaces what the store holds with the message. */
    void write(MessageNano message) throws IOException;
}
