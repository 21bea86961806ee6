// Stand-in for the nano protocol-buffer runtime: short name of CodedInputByteBufferNano.
package com.google.protobuf.nano;

/** The reader's concrete class; its members are CodedInputByteBufferNano's. */
public class a_2 extends CodedInputByteBufferNano {

    a_2(byte[] data, int offset, int length) {
        super(data, offset, length);
    }
}
