package com.android.cts.gms.car;

/** The car's auxiliary channel; made when the car offers it. */
abstract class AuxiliaryService implements ChannelHost {
}
