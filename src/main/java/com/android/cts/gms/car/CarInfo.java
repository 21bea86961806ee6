package com.android.cts.gms.car;

/** What the car told about itself at connection. */
public class CarInfo {
    /** Identifies the car in the car database. */
    public String vehicleId;
    public boolean canSkipSetup;
    public int allowedState;
    public int defaultAllowedState;

}
