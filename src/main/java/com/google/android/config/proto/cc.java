package com.google.android.config.proto;

import com.google.protobuf.nano.MessageNano;

/** The car's ping request: its timestamp (a). Fields only: the car's wire protocol is not in the program. */
public final class cc extends MessageNano {
    public long a;
}
