package com.google.android.location.data;

import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.http.cache.proto.message.ProtoMessage;

/**
 * A serving cell tower's identity as the engine reads it: its radio type (1 GSM, 2 CDMA, 3 UMTS,
 * 4 LTE) and the mobile country codes of its primary and secondary network (-1 when unknown).
 */
public class ApIdCodec {
  private final int radioType;
  private final int primaryMcc;
  private final int secondaryMcc;
  /** When the cell was read (the platform's scan time, ms); -1 when not known. */
  private final long time;

  /**
   * The cell tower of a cell cache key (its id, as replies give it in field 8) as a cache refresh
   * asks for it; null for the unknown id -1.
   */
  public static ProtoMessage decode(long id) {
    // -1 marks an unknown id, and no message is built for it.
    if (id == -1L) {
      return null;
    }
    ProtoMessage cell = new ProtoMessage(ProtoFieldSpecs.cellKey);
    // Field 8 is where replies carry the id, so the request matches the cache key.
    cell.setLong(8, id);
    return cell;
  }

  /**
   * The identity as a collection request carries it (ProtoFieldSpecs.apIds). It has no time of its
   * own, so now changes nothing.
   */
  public com.google.serialization.proto.wire.io.ProtoMessage toProto(long now) {
    com.google.serialization.proto.wire.io.ProtoMessage ids =
        new com.google.serialization.proto.wire.io.ProtoMessage(ProtoFieldSpecs.apIds);
    // Fields 1 to 3 hold the radio type and the primary and secondary country codes; readers rely
    // on this numbering.
    ids.setInt(1, radioType);
    ids.setInt(2, primaryMcc);
    ids.setInt(3, secondaryMcc);
    return ids;
  }

  public ApIdCodec(int radioType, int primaryMcc, int secondaryMcc) {
    // A time of -1 means the scan time is not known.
    this(radioType, primaryMcc, secondaryMcc, -1L);
  }

  public ApIdCodec(int radioType, int primaryMcc, int secondaryMcc, long time) {
    this.radioType = radioType;
    this.primaryMcc = primaryMcc;
    this.secondaryMcc = secondaryMcc;
    this.time = time;
  }

  public long getTime() {
    return time;
  }

  /** The same serving network: radio type and both country codes (the time aside). */
  public boolean isSameCell(ApIdCodec other) {
    // Null is never the same cell. Example: (4, 310, -1) read at 100 ms and at 200 ms is the same
    // cell.
    return other != null && radioType == other.radioType && primaryMcc == other.primaryMcc
        && secondaryMcc == other.secondaryMcc;
  }

  public int getRadioType() {
    return radioType;
  }

  public int getPrimaryMcc() {
    return primaryMcc;
  }

  public int getSecondaryMcc() {
    return secondaryMcc;
  }
}
