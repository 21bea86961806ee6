// Stand-in for the nano protocol-buffer runtime: short name of CodedOutputByteBufferNano.
package com.google.protobuf.nano;

/** The writer's concrete class; its members are CodedOutputByteBufferNano's. */
public class b_2 extends CodedOutputByteBufferNano {

    b_2(byte[] data, int offset, int length) {
        super(data, offset, length);
    }
}
