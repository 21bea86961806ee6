/*
 * Copies device details between the Device class and the ReportTarget message. toProto fills one
 * message field from each Device field. fromProto rebuilds a Device from five message fields and
 * turns a null type or level into 0.
 */
package com.android.cts.gms.fitness.data.types;

import com.android.cts.gms.fitness.data.Device;
import com.google.ag.a.b.a.rpc.ReportTarget;

/** Converter between {@link Device} and its message form. */
public final class DeviceConverter {

  public static final DeviceConverter INSTANCE = new DeviceConverter();

  public static ReportTarget toProto(Device device) {
    ReportTarget outputDevice = new ReportTarget();
    outputDevice.token = device.manufacturer;
    outputDevice.path = device.model;
    outputDevice.key = device.uid;
    outputDevice.host = device.version;
    outputDevice.type = device.type;
    outputDevice.level = device.status;
    return outputDevice;
  }

  public static Device fromProto(ReportTarget input) {
    // For example, a message with type 3 and no level gives type 3 and status 0.
    int type = input.type != null ? input.type.intValue() : 0;
    int status = input.level != null ? input.level.intValue() : 0;
    return new Device(input.token, input.path, input.key, type, status);
  }
}
