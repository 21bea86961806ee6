package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A device that data comes from: manufacturer, model, its id, its type and who made the id. */
public final class Device implements Parcelable {
    public static final Parcelable.Creator<Device> CREATOR = new DeviceCreator();

    final int a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final int f;
    public final int g;
    public final String manufacturer;
    public final String model;
    public final String version;
    public final String uid;
    public final int type;
    public final int status;

    /**
     * The version string d is always empty here. platformType is kept both as g and as status.
     */
    Device(int version, String manufacturer, String model, String uid, int type, int platformType) {
        a = version;
        b = manufacturer;
        c = model;
        d = "";
        e = uid;
        f = type;
        g = platformType;
        this.manufacturer = b;
        this.model = c;
        this.version = d;
        this.uid = e;
        this.type = f;
        this.status = g;
    }

    /**
     * The byte parameter only selects this overload, which records a status of 0.
     */
    public Device(String manufacturer, String model, String uid, int type, byte unused) {
        this(1, manufacturer, model, uid, type, 0);
    }

    public Device(String manufacturer, String model, String uid, int type, int status) {
        this(1, manufacturer, model, uid, type, status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DeviceCreator.writeToParcel(this, dest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Device)) {
            return false;
        }
        Device other = (Device) o;
        // Compares manufacturer, model, uid and type. The version string and status take no part.
        return b.equals(other.b) && c.equals(other.c) && e.equals(other.e) && f == other.f;
    }

    @Override
    public int hashCode() {
        // Type is left out of the hash, which stays consistent with equals. For example, ("m",
        // "x", "u") hashes the string "m:x:u".
        return (b + ":" + c + ":" + e).hashCode();
    }

    @Override
    public String toString() {
        return String.format("Device{%s:%s:%s}", b, c, e);
    }
}
