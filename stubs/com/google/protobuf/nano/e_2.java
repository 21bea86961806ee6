// Stand-in for the nano protocol-buffer runtime: short name of Extension.
package com.google.protobuf.nano;

/** Its members are Extension's. */
public class e_2 extends Extension {

    e_2(Class<?> clazz, long tag) {
        super(clazz, tag);
    }
}
