package com.google.android.d.b;

import com.google.protobuf.nano.MessageNano;

/** The car's list of offered services (b). Fields only: the car's wire protocol is not in the program. */
public final class cp extends MessageNano {
    public co[] b = new co[0];
}
