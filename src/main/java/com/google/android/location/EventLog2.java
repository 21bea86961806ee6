package com.google.android.location;

import com.google.android.location.os.DeviceInfo;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.serialization.proto.wire.io.ProtoMessage;

/**
 * The network location engine's event log, which each collector is handed (Collector keeps it as
 * its sensors). It fills in the device's part of a collection upload.
 */
public final class EventLog2 {
  /**
   * Sets the upload's header (ProtoFieldSpecs.fieldSpec43 field 1, a requestHeader): the device's
   * fixed random number, by which the server tells one device's uploads apart (1), and the wall
   * clock time of the upload (2).
   */
  public void fillRequest(DeviceInfo platform, ProtoMessage upload) {
    ProtoMessage header = new ProtoMessage(ProtoFieldSpecs.requestHeader);
    header.setLong(1, platform.getRandomSeed());
    header.setLong(2, platform.getClock().wallClockMillis());
    upload.setMessage(1, header);
  }
}
