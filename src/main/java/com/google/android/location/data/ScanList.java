package com.google.android.location.data;

import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.util.List;

/**
 * A wifi scan: the time it was taken and the access points it saw.
 */
public final class ScanList {
  public final long timestampMillis;
  public final List entries;

  public ScanList(long timestampMillis, List entries) {
    this.timestampMillis = timestampMillis;
    this.entries = entries;
  }

  /**
   * The scan as a collection request carries it (ProtoFieldSpecs.wifiScan): its age at now, then
   * each access point's MAC, with its signal strength and frequency when asked for.
   */
  public ProtoMessage toProto(long now, boolean withStrength, boolean withFrequency) {
    ProtoMessage scan = new ProtoMessage(ProtoFieldSpecs.wifiScan);
    // The age is now minus the scan time, so both must use the same clock. A now earlier than the
    // scan gives a negative age.
    scan.setLong(1, now - timestampMillis);
    for (int i = 0; i < entries.size(); i++) {
      // get casts, so any element of entries that is not a ScanEntry throws ClassCastException
      // here.
      ScanEntry entry = get(i);
      ProtoMessage ap = new ProtoMessage(ProtoFieldSpecs.scannedAp);
      ap.setLong(1, entry.bssid);
      if (withStrength) {
        ap.setInt(2, entry.strength);
      }
      if (withFrequency) {
        ap.setInt(3, entry.frequency);
      }
      // Field 2 repeats once per access point, in list order. An empty list gives a scan holding
      // only its age.
      scan.addMessage(2, ap);
    }
    return scan;
  }

  public ScanEntry get(int index) {
    return (ScanEntry) entries.get(index);
  }
}
