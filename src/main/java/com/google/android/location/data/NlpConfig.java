package com.google.android.location.data;

import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.http.cache.proto.message.ProtoMessage;

/**
 * The network location configuration the caches are built with: the versions of the Wi-Fi and
 * cell models that cached positions are tagged with, and the server's client parameters.
 */
public final class NlpConfig {
  private final int wifiVersion;
  private final int cellVersion;
  /** The server's client parameters (ProtoFieldSpecs.clientParamsType); unset fields read as the table's defaults. */
  private final ProtoMessage parameters = new ProtoMessage(ProtoFieldSpecs.clientParamsType);

  /**
   * The versions are stored as given, with no range check.
   */
  public NlpConfig(int wifiVersion, int cellVersion) {
    this.wifiVersion = wifiVersion;
    this.cellVersion = cellVersion;
  }

  public int getWifiVersion() {
    return wifiVersion;
  }

  public int getCellVersion() {
    return cellVersion;
  }

  /**
   * Returns the same mutable message on every call, so a change made through it is seen by every
   * later reader of this config.
   */
  public ProtoMessage nlpParameters() {
    return parameters;
  }
}
