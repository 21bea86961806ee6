package com.google.android.location.os;

import com.google.android.location.data.CipherStore;
import com.google.android.location.data.DoublePair;
import com.google.protobuf.nano.MessageNano;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A ProtoStore in one file: the format version, then the message sealed by the cipher store. A
 * missing file reads as an empty message.
 */
public final class SecureFileStore implements ProtoStore {
    private final int version;
    private final File file;
    private final CipherStore cipher;

    public SecureFileStore(int version, File file, CipherStore cipher) {
        this.version = version;
        this.file = file;
        this.cipher = cipher;
    }

    @Override
    public void read(MessageNano message) throws IOException {
        // A missing file leaves the message untouched, so a first run reads an empty state without
        // error.
        if (!file.exists()) {
            return;
        }
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            int stored = in.readInt();
            // A file of another version is refused rather than parsed, so a change of format needs
            // a new version number.
            if (stored != version) {
                throw new IOException("Unknown version " + stored + " in " + file);
            }
            DoublePair plain = cipher.read(in);
            // mergeFrom merges into the message passed in, so fields that were already set stay
            // unless the stored bytes set them.
            MessageNano.mergeFrom(message, (byte[]) plain.second);
        } finally {
            in.close();
        }
    }

    @Override
    public void write(MessageNano message) throws IOException {
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            // The version goes first, because read() expects it before the sealed bytes.
            out.writeInt(version);
            cipher.write(out, MessageNano.toByteArray(message));
        } finally {
            out.close();
        }
    }
}
