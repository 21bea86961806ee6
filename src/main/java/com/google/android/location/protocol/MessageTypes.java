package com.google.android.location.protocol;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Message schemas of the network location caches, with the fields their callers read and write:
 * each entry is (field type code, tag, default), as in ProtoFieldSpecs.
 */
public final class MessageTypes {
  /**
   * A cell tower's cache entry and a Wi-Fi access point's (TowerCacheEntryCodec,
   * WifiCacheEntryCodec): no caller reads or writes a field of either, so their tables name none;
   * an entry keeps every field it was read with and is written back unchanged.
   */
  public static final Metadata TOWER_CACHE_ENTRY = new Metadata();
  public static final Metadata WIFI_CACHE_ENTRY = new Metadata();
  /**
   * A device the Wi-Fi scans saw: MAC address (1), last seen day (2), first seen day (3), low and
   * high signal strength (4, 7), channel (5), times seen (6).
   */
  public static final Metadata SEEN_DEVICE = new Metadata();
  /**
   * The seen-devices cache file: when it was written (1), the last refresh (2), the devices (3),
   * whether the cache was loaded while online (4).
   */
  public static final Metadata SEEN_DEVICES = new Metadata();
  /**
   * The model statistics file (cache.NlpStats): its entries (1), each a key, the statistics and
   * the entry's two times (ProtoFieldSpecs.fieldSpec132, as ModelExecutionStatsConverter writes it).
   */
  public static final Metadata NLP_STATS = new Metadata();
  /**
   * One model's statistics as a refresh request carries them (NlpStats.toProtos): the record kind
   * (1, always 3), the model's key (2), its statistics (3, ProtoFieldSpecs.fieldSpec33).
   */
  public static final Metadata STATS_RECORD = new Metadata();
  /**
   * The network locator's request for the positions of access points its cache lacks
   * (AdSettings): request time (1), the access points (2, GLS_WIFI).
   */
  public static final Metadata GLS_LOOKUP = new Metadata();
  /** An access point in a request or a reply: its MAC address (1). */
  public static final Metadata GLS_WIFI = new Metadata();
  /**
   * A position in a reply, as PersistentState.loadProto reads it: latitude/longitude in degrees
   * times 10^7 (1, ProtoFieldSpecs.latLng), accuracy in metres (3), confidence 0-100 (4), kind (8,
   * 3: not to be cached), radius in metres (20).
   */
  public static final Metadata GLS_POSITION = new Metadata();
  /** One answered device: its position (1), the access point (2) or cell (3) it is for. */
  public static final Metadata GLS_RESULT = new Metadata();
  /** One answer of a reply: status (1, 0 = OK), the devices (3). */
  public static final Metadata GLS_REPLY_ELEMENT = new Metadata();
  /** The server's reply: status (1, 0 = OK), its answers (2). */
  public static final Metadata GLS_REPLY = new Metadata();

  static {
    // Every table is built in its field initializer before this block. ProtoFieldSpecs reads
    // STATS_RECORD during its own set-up, so the fields must stay declared above this block or a
    // cyclic start would see null.
    SEEN_DEVICE.add(531, 1, null).add(531, 2, null).add(531, 3, null).add(530, 4, null)
        .add(531, 5, null).add(531, 6, null).add(530, 7, null);
    // Field 3 holds SEEN_DEVICE entries.
    SEEN_DEVICES.add(531, 1, null).add(531, 2, null).add(1051, 3, SEEN_DEVICE)
        .add(536, 4, null);
    NLP_STATS.add(1051, 1, ProtoFieldSpecs.fieldSpec132);
    // ProtoFieldSpecs.cacheRefreshRequest uses this table for its field 12, so changing it changes
    // refresh requests too.
    STATS_RECORD.add(531, 1, null).add(537, 2, null).add(539, 3, ProtoFieldSpecs.fieldSpec33);
    GLS_WIFI.add(531, 1, null);
    GLS_LOOKUP.add(531, 1, null).add(1051, 2, GLS_WIFI);
    // Field 1 uses the collected fix's point table in degrees times 10^7, so 51.5° is 515000000.
    GLS_POSITION.add(539, 1, ProtoFieldSpecs.latLng).add(531, 3, null).add(531, 4, null)
        .add(531, 8, null).add(531, 20, null);
    // The cell (3) shares ProtoFieldSpecs.cellKey with refresh requests, so a reply's cell is read
    // the same way as a request's.
    GLS_RESULT.add(539, 1, GLS_POSITION).add(539, 2, GLS_WIFI).add(539, 3, ProtoFieldSpecs.cellKey);
    GLS_REPLY_ELEMENT.add(531, 1, null).add(1051, 3, GLS_RESULT);
    GLS_REPLY.add(531, 1, null).add(1051, 2, GLS_REPLY_ELEMENT);
  }

  /**
   * Holds only static tables; no instances.
   */
  private MessageTypes() {}
}
