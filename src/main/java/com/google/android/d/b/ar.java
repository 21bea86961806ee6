package com.google.android.d.b;

import com.google.protobuf.nano.MessageNano;

/** A key event from the car: key code (a), key down (b). Fields only: the car's wire protocol is not in the program. */
public final class ar extends MessageNano {
    public int a;
    public boolean b;
}
