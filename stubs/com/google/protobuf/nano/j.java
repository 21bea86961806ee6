// Stand-in for the nano protocol-buffer runtime: short name of InvalidProtocolBufferNanoException.
package com.google.protobuf.nano;

public class j extends InvalidProtocolBufferNanoException {

    public j(String description) {
        super(description);
    }
}
