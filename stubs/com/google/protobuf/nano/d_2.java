// Stand-in for the nano protocol-buffer runtime: short name of ExtendableMessageNano.
package com.google.protobuf.nano;

/** Its members are ExtendableMessageNano's. */
@SuppressWarnings("rawtypes")
public abstract class d_2 extends ExtendableMessageNano {
}
