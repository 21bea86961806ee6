package com.android.cts.gms.icing.impl.storage;

import com.android.cts.gms.icing.IcingLog;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A file of length-prefixed messages of one class, written between commits of the index so that
 * counters survive a restart.
 */
public final class ScratchFile {
    public final File file;
    public final String name;
    private final Class messageClass;

    public ScratchFile(File file, Class messageClass) {
        this.file = file;
        this.name = file.getName();
        this.messageClass = messageClass;
    }

    /** The messages in the file, or null when there is no file or it cannot be read. */
    public List readAll() {
        // A missing file gives null, like an unreadable one; an existing empty file gives an empty
        // list.
        if (!file.exists()) {
            return null;
        }
        List messages = new ArrayList();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // available() counts the bytes left in the file, so the loop ends at its end. A
            // truncated last record makes readFully throw EOFException, and the whole read returns
            // null, not the records before it.
            while (in.available() > 0) {
                // Each record is a 4-byte big-endian length, then that many bytes of one message.
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                // messageClass needs a public no-argument constructor. A new instance per record
                // keeps records from merging into one another.
                MessageNano message = (MessageNano) messageClass.newInstance();
                message.mergeFrom(CodedInputByteBufferNano.newInstance(bytes));
                messages.add(message);
            }
        } catch (IOException | ReflectiveOperationException e) {
            IcingLog.error("Cannot read scratch file %s", name);
            return null;
        }
        return messages;
    }
}
