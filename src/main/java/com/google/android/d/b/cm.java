package com.google.android.d.b;

import com.google.protobuf.nano.MessageNano;

/** The car's sensor source service: the sensor types it reports (a). Fields only: the car's wire protocol is not in the program. */
public final class cm extends MessageNano {
    public int[] a = new int[0];
}
