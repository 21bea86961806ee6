package com.android.cts.gms.car;

/** Listens to the phone's calls through the phone adapter. */
interface PhoneListener {
}
