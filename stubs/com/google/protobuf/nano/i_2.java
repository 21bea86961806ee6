// Stand-in for the nano protocol-buffer runtime: short name of InternalNano.
package com.google.protobuf.nano;

/** Its members are InternalNano's. */
public class i_2 extends InternalNano {

    private i_2() {
    }
}
