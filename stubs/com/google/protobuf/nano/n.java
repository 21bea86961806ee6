// Stand-in for the nano protocol-buffer runtime: short name of WireFormatNano.
package com.google.protobuf.nano;

public class n extends WireFormatNano {

    private n() {
    }
}
