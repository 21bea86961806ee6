package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.Device;
import com.google.ag.a.b.a.rpc.g_2;

/** Converter between {@link Device} and its message form. */
public final class DeviceConverter {

  public static final DeviceConverter INSTANCE = new DeviceConverter();

  /**
   * Copies every field one-to-one; a null device throws.
   */
  public static g_2 toProto(Device device) {
    g_2 outputDevice = new g_2();
    outputDevice.e = device.manufacturer;
    outputDevice.d = device.model;
    outputDevice.a = device.uid;
    outputDevice.c = device.version;
    outputDevice.b = device.type;
    outputDevice.f = device.status;
    return outputDevice;
  }

  /**
   * Missing type or status becomes 0 because the Device constructor takes primitive ints; the
   * other fields pass through as they are, null included.
   */
  public static Device fromProto(g_2 input) {
    int type = input.b != null ? input.b.intValue() : 0;
    int status = input.f != null ? input.f.intValue() : 0;
    return new Device(input.e, input.d, input.a, type, status);
  }
}
