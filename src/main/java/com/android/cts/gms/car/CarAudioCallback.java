package com.android.cts.gms.car;

import android.os.IInterface;

/** The binder an audio client registers with the car audio service; its death ends the client. */
interface CarAudioCallback extends IInterface {
}
