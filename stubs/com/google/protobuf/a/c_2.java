// Stand-in for the micro protocol-buffer runtime: short name of CodedOutputStreamMicro.
package com.google.protobuf.a;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import java.io.OutputStream;

/** The writer's concrete class; its members are CodedOutputStreamMicro's. */
public class c_2 extends CodedOutputStreamMicro {

    public c_2(byte[] buffer, int offset, int length, OutputStream output) {
        super(buffer, offset, length, output);
    }

    /** A writer to the stream through a buffer; a() flushes it. */
    public static c_2 a(OutputStream output) {
        return new c_2(new byte[4096], 0, 4096, output);
    }
}
