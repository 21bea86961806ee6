// Stand-in for the nano protocol-buffer runtime: base class of the generated message classes.
package com.google.protobuf.nano;

import java.io.IOException;

/** Base of the generated messages; its members are declared in k (see there). */
public abstract class MessageNano extends k {

    /** As k's, typed as a MessageNano. */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return (MessageNano) super.mergeFrom(input);
    }
}
