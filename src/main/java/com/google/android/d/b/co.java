package com.google.android.d.b;

import com.google.protobuf.nano.MessageNano;

/** One service the car offers at discovery: its channel id (a), its sensor source if it is one (b). Fields only: the car's wire protocol is not in the program. */
public final class co extends MessageNano {
    public int a;
    public cm b;
}
