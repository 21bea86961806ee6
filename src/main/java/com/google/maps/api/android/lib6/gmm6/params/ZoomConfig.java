package com.google.maps.api.android.lib6.gmm6.params;

import com.google.shared.core.data.proto.ProtoMessage;

/**
 * Reads the zoom configuration message.
 */
public final class ZoomConfig {
  /**
   * Fields 1 through 13 are read, and none is stored.
   */
  public ZoomConfig(ProtoMessage zConfig) {
    // Each field is read; the values are not kept.
    zConfig.getInt(1);
    zConfig.getInt(2);
    zConfig.getInt(3);
    zConfig.getInt(4);
    zConfig.getInt(5);
    zConfig.getInt(6);
    zConfig.getInt(7);
    zConfig.getInt(8);
    zConfig.getInt(9);
    zConfig.getInt(10);
    zConfig.getInt(11);
    zConfig.getInt(12);
    zConfig.getInt(13);
  }
}
