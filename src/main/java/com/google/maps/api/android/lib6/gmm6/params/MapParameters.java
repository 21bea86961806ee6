/*
 * Turns a parameters message into map settings; ParameterManager builds a default from an empty
 * message and replaces it once stored parameters load. Field 24 becomes variant, 25 enabled, 26
 * maxLevel, 33 reportOnly and 34 verbose; reportOnly and verbose stay writable afterwards.
 */
package com.google.maps.api.android.lib6.gmm6.params;

import com.google.protos.maps.api.descriptors.ParameterTypes;
import com.google.shared.core.data.proto.ProtoMessage;

/**
 * Map parameters parsed from a parameters message.
 */
@SuppressWarnings("javadoc")
public final class MapParameters {
  private final int variant;
  public final boolean enabled;
  public boolean reportOnly;
  public final int maxLevel;
  public boolean verbose;

  MapParameters(ProtoMessage mapParams) {
    // Only the fields assigned below are kept; the other reads are discarded.
    Math.pow(10, -0.1 * mapParams.getInt(1));
    readScaled(mapParams, 2);
    mapParams.getInt(3);
    mapParams.getInt(4);
    mapParams.getInt(5);
    mapParams.getInt(6);
    mapParams.getInt(7);
    readScaled(mapParams, 8);
    mapParams.getInt(9);
    mapParams.getInt(10);
    mapParams.getInt(11);
    mapParams.getInt(12);
    mapParams.getInt(13);
    mapParams.getInt(14);
    mapParams.getInt(27);
    mapParams.getInt(16);
    mapParams.getInt(17);
    mapParams.getInt(18);
    readScaled(mapParams, 19);
    mapParams.getInt(20);
    mapParams.getInt(21);
    mapParams.getInt(22);
    mapParams.getInt(23);
    this.variant = mapParams.getInt(24);
    this.enabled = mapParams.getBool(25);
    this.maxLevel = mapParams.getInt(26);
    mapParams.getInt(28);
    mapParams.getInt(30);
    // Field 29 holds a nested zoom message; when it is absent, an empty zoom-group message is read
    // instead, so ZoomConfig always receives a message.
    new ZoomConfig(mapParams.has(29)
        ? mapParams.getProto(29) : new ProtoMessage(ParameterTypes.zoomGroup));
    mapParams.getBool(31);
    mapParams.getInt(32);
    this.reportOnly = mapParams.getBool(33);
    this.verbose = mapParams.getBool(34);
  }

  private static final double readScaled(
    ProtoMessage params, int fieldNumber) {
    // Treats the stored int as millionths: 2500000 becomes 2.5.
    return params.getInt(fieldNumber) * 1e-6;
  }
}
