// Stand-in for the micro protocol-buffer runtime: short name of CodedInputStreamMicro.
package com.google.protobuf.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import java.io.IOException;
import java.io.InputStream;

/** The reader's concrete class; its members are CodedInputStreamMicro's. */
public class b_2 extends CodedInputStreamMicro {

    public b_2(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    /** A reader over what is left of the stream, read whole first. */
    public static b_2 a(InputStream input) throws IOException {
        byte[] data = input.readAllBytes();
        return new b_2(data, 0, data.length);
    }
}
