package com.android.cts.gms.car;

import android.os.IInterface;

/** What a projected activity registers besides its callbacks: the car service (CarProjectionListenerStub.asInterface). */
public interface CarInputCallback extends IInterface {
}
