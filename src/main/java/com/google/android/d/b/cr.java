package com.google.android.d.b;

import com.google.protobuf.nano.MessageNano;

/** The car's answer to service discovery; e holds the offered services. Fields only: the car's wire protocol is not in the program. */
public final class cr extends MessageNano {
    public cp e;
}
