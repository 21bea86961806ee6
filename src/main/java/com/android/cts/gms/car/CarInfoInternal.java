package com.android.cts.gms.car;

/** The car's information as the car service keeps it. */
public final class CarInfoInternal extends CarInfo {
}
