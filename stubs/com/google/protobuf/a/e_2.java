// Stand-in for the micro protocol-buffer runtime: thrown when the input is not a valid message (short name).
package com.google.protobuf.a;

import java.io.IOException;

public class e_2 extends IOException {

    public e_2(String description) {
        super(description);
    }

    /** Throws t, checked or not, from a method that declares no checked exception. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
